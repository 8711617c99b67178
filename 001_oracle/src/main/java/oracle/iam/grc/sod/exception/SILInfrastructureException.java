package oracle.iam.grc.sod.exception;

/**
 * Raised when the SIL service infrastructure cannot be reached or set up.
 */
public class SILInfrastructureException extends SILException {

    /**
     * Pass the underlying failure as cause so getCause reaches it.
     */
    public SILInfrastructureException(String message, Throwable cause) {
        super(message, cause);
    }

}
