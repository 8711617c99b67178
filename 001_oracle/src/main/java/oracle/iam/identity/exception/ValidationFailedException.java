package oracle.iam.identity.exception;

/**
  The <code>ValidationFailedException</code> class will thrown whenever
  a validation fails.
 */
public class ValidationFailedException extends UserManagerException {

/**
  Constructs a new <code>ValidationFailedException</code> with the specified
  detail message and application specific error code.
 */
  public ValidationFailedException(final String message, final String errorCode) {
    // The error code is set after super(message), because Java requires the superclass call first.
    // It identifies which validation rule failed.
    super(message);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>ValidationFailedException</code> with the specified
  detail message, cause and application specific error code.
 */
  public ValidationFailedException(final String message, final Throwable cause, final String errorCode) {
    // Keeps the exception that triggered the validation failure as the cause.
    super(message, cause);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>ValidationFailedException</code> with the specified cause
  and application specific error code.
 */
  public ValidationFailedException(final Throwable cause, final String errorCode) {
    // Cause-only form. The message is left to the superclass constructor.
    super(cause);
    m_errorCode = errorCode;
  }
}
