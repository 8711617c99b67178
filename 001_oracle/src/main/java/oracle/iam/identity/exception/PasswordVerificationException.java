/*
 * UserManagerException subclass whose three constructors hand message and cause upward, then store
 * the given error code in the inherited m_errorCode field.
 */
package oracle.iam.identity.exception;

public class PasswordVerificationException extends UserManagerException {
    public PasswordVerificationException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public PasswordVerificationException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public PasswordVerificationException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
