package oracle.iam.identity.exception;

/**
  The <code>UserNameGenerationException</code> class will thrown whenever
  the create user operation is not successful because username generation
  fails.
 */
public class UserNameGenerationException extends UserManagerException {

/**
  Constructs a new <code>UserNameGenerationException</code> with the specified
  detail message and application specific error code.
 */
  public UserNameGenerationException(final String message, final String errorCode) {
    // The error code is set only after super(message), because Java requires the superclass call
    // first. This lets callers tell apart the reasons username generation failed.
    super(message);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserNameGenerationException</code> with the specified
  detail message, cause and application specific error code.
 */
  public UserNameGenerationException(final String message, final Throwable cause, final String errorCode) {
    // Wraps the lower-level failure that stopped username generation and keeps it as the cause.
    super(message, cause);
    m_errorCode = errorCode;
  }

/**
  Constructs a new <code>UserNameGenerationException</code> with the specified cause
  and application specific error code.
 */
  public UserNameGenerationException(final Throwable cause, final String errorCode) {
    // Cause-only form. The message comes from whatever the superclass constructor derives from the
    // cause.
    super(cause);
    m_errorCode = errorCode;
  }
}
