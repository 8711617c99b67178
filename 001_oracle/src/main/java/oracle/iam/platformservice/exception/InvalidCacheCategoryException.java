package oracle.iam.platformservice.exception;

/**
 * Thrown when a cache category is not one the server knows.
 */
public class InvalidCacheCategoryException extends PlatformServiceException {

    /**
     * A PlatformServiceException, so handlers of that also catch this.
     */
    public InvalidCacheCategoryException(String message) {
        super(message);
    }
}
