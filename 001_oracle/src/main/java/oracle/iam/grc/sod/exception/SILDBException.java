package oracle.iam.grc.sod.exception;

/**
 * Raised when a database operation of the SIL service fails.
 */
public class SILDBException extends SILException {

    /**
     * Message and cause are passed to SILException unchanged.
     */
    public SILDBException(String message, Throwable cause) {
        super(message, cause);
    }

}
