package oracle.iam.platformservice.exception;

/**
 * Thrown when the caller may not perform a platform service operation.
 */
public class PlatformServiceAccessDeniedException extends PlatformServiceException {

    /**
     * A PlatformServiceException, so handlers of that also catch this.
     */
    public PlatformServiceAccessDeniedException(String message) {
        super(message);
    }
}
