/*
 * UserManagerException subclass whose three constructors forward message and cause upward, then
 * set the inherited m_errorCode from the error code argument.
 */
package oracle.iam.identity.exception;

public class UserAlreadyExistsException extends UserManagerException {
    public UserAlreadyExistsException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UserAlreadyExistsException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UserAlreadyExistsException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
