package oracle.iam.identity.exception;

/**
  The <code>UserUnlockException</code> class will thrown whenever
  the unlock user operation is not successful.
 */
public class UserUnlockException extends UserManagerException {

/**
  Constructs an <code>UserUnlockException</code> with the specified detail message
  and application specific error code.
 */
  public UserUnlockException(final String message, final String errorCode) {
    // The error code is assigned after the mandatory super(message) call. It travels with the
    // exception so callers can identify why the unlock failed.
    super(message);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserUnlockException</code> with the specified detail
  message, cause and application specific error code.
 */
  public UserUnlockException(final String message, final Throwable cause, final String errorCode) {
    // Wraps the failure that stopped the unlock and keeps it as the cause.
    super(message, cause);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserUnlockException</code> with the specified cause
  and application specific error code.
 */
  public UserUnlockException(final Throwable cause, final String errorCode) {
    // Cause-only form. No detail message is supplied here, so any message comes from the
    // superclass.
    super(cause);
    m_errorCode = errorCode;
  }
}
