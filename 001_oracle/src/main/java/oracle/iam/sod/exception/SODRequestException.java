package oracle.iam.sod.exception;

/**
 * Raised when the request behind an SoD check cannot be read.
 */
public class SODRequestException extends Exception {

    /**
     * Keeps the failure that stopped the request from being read as its cause.
     */
    public SODRequestException(String message, Throwable cause) {
        super(message, cause);
    }

}
