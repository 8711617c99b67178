package oracle.iam.rolesod.exception;

/**
 * General exception thrown by RoleSODService APIs to indicate a non-security related error.
 * 
 */
public class RoleSODServiceException extends Exception {

    public RoleSODServiceException(Exception e) {
        super(e);
    }

    public RoleSODServiceException(String message) {
        super(message);
    }

    public RoleSODServiceException(String message, Exception e) {
        super(message, e);
    }

    /**
     * Takes any Throwable. When the cause is typed as Exception, the overload above is chosen
     * instead.
     */
    public RoleSODServiceException(String message, Throwable e) {
        super(message, e);
    }

}
