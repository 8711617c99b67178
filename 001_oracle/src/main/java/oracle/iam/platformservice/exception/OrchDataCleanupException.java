package oracle.iam.platformservice.exception;

/**
 * Thrown when the data of an orchestration cannot be cleaned up.
 */
public class OrchDataCleanupException extends PlatformServiceException {

    /**
     * A PlatformServiceException, so handlers of that also catch this.
     */
    public OrchDataCleanupException(String message) {
        super(message);
    }
}
