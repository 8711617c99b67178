/*
 * UserManagerException subclass; each constructor forwards message and cause, then writes the
 * error code argument into inherited m_errorCode.
 */
package oracle.iam.identity.exception;

public class UserLockException extends UserManagerException {
    public UserLockException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UserLockException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UserLockException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
