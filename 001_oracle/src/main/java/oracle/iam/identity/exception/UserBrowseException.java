/*
 * UserManagerException subclass; each constructor forwards message and cause, then writes the
 * supplied error code into the inherited m_errorCode.
 */
package oracle.iam.identity.exception;

public class UserBrowseException extends UserManagerException {
    public UserBrowseException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UserBrowseException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UserBrowseException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
