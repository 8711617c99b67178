/*
 * UserManagerException subclass, separate from the platform AccessDeniedException; each
 * constructor forwards message and cause, then stores the error code in inherited m_errorCode.
 */
package oracle.iam.identity.exception;

public class UserManagerAccessDeniedException extends UserManagerException {
    public UserManagerAccessDeniedException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UserManagerAccessDeniedException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UserManagerAccessDeniedException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
