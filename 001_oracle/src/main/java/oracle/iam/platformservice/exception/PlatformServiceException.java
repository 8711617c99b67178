package oracle.iam.platformservice.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Failure of a platform service operation.
 */
public class PlatformServiceException extends SuperException {

    /**
     * There is only a message constructor, so no cause can be kept.
     */
    public PlatformServiceException(String message) {
        super(message);
    }
}
