/*
 * UserManagerException subclass whose three constructors pass message and cause up and then store
 * the given error code in the inherited m_errorCode field.
 */
package oracle.iam.identity.exception;

public class UnsearchableAttributeException extends UserManagerException {
    public UnsearchableAttributeException(String string, String errorCode) {
        super(string);
        m_errorCode = errorCode;
    }

    public UnsearchableAttributeException(String string, Throwable cause, String errorCode) {
        super(string, cause);
        m_errorCode = errorCode;
    }

    public UnsearchableAttributeException(Throwable cause, String errorCode) {
        super(cause);
        m_errorCode = errorCode;
    }
}
