package oracle.iam.identity.exception;

/**
 * Base of the user management exceptions; subclasses keep their error code in the inherited
 * m_errorCode.
 */
public class UserManagerException extends IdentityException {
    /**
     * The four constructors match those of IdentityException, and each passes its arguments on
     * unchanged.
     */
    public UserManagerException() {
        super();
    }

    public UserManagerException(String string) {
        super(string);
    }

    public UserManagerException(String string, Throwable cause) {
        super(string, cause);
    }

    public UserManagerException(Throwable cause) {
        super(cause);
    }
}
