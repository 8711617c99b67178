package oracle.iam.grc.sod.exception;

/**
 * Raised when the SoD topology cannot be read.
 */
public class SILTopologyException extends SILException {

    /**
     * Message and cause go unchanged to SILException; either may be null.
     */
    public SILTopologyException(String message, Throwable cause) {
        super(message, cause);
    }

}
