/*
 * UserManagerException subclass; each constructor hands message and cause upward, then saves the
 * given error code in inherited m_errorCode.
 */
package oracle.iam.identity.exception;

public class UserLookupException extends UserManagerException {
    public UserLookupException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UserLookupException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UserLookupException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
