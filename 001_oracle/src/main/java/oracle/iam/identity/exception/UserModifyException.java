package oracle.iam.identity.exception;

/**
  The <code>UserModifyException</code> class will thrown whenever
  the modify user operation is not successful.
 */
public class UserModifyException extends UserManagerException {

/**
  Constructs an <code>UserModifyException</code> with the specified detail message
  and application specific error code.
 */
  public UserModifyException(final String message, final String errorCode) {
    // The error code is stored after the superclass constructor runs, because Java requires
    // super(...) to be the first statement. Callers get the message and the code together.
    super(message);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserModifyException</code> with the specified detail
  message, cause and application specific error code.
 */
  public UserModifyException(final String message, final Throwable cause, final String errorCode) {
    // Keeps the original cause so the underlying failure stays in the stack trace.
    super(message, cause);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserModifyException</code> with the specified cause
  and application specific error code.
 */
  public UserModifyException(final Throwable cause, final String errorCode) {
    // With no explicit message, the superclass constructor decides the message from the cause.
    super(cause);
    m_errorCode = errorCode;
  }
}
