package oracle.iam.identity.exception;

/**
  The <code>UserSearchException</code> class will thrown whenever
  the user search operation is not successful.
 */
public class UserSearchException extends UserManagerException {

/**
  Constructs a new <code>UserSearchException</code> with the specified
  detail message and application specific error code.
 */
  public UserSearchException(final String message, final String errorCode) {
    // The error code is assigned after super(message), because the superclass call must come
    // first. Handlers can then branch on the code rather than on the message text.
    super(message);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserSearchException</code> with the specified
  detail message, cause and application specific error code.
 */
  public UserSearchException(final String message, final Throwable cause, final String errorCode) {
    // Keeps the underlying search failure as the cause for diagnosis.
    super(message, cause);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserSearchException</code> with the specified cause
  and application specific error code.
 */
  public UserSearchException(final Throwable cause, final String errorCode) {
    // Cause-only form. The message comes from the superclass constructor's handling of the cause.
    super(cause);
    m_errorCode = errorCode;
  }
}
