/*
 * UserManagerException subclass; each constructor passes message and cause upward, then sets
 * inherited m_errorCode from its error code argument.
 */
package oracle.iam.identity.exception;

public class UserDeleteException extends UserManagerException {
    public UserDeleteException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UserDeleteException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UserDeleteException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
