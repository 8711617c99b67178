package oracle.iam.grc.sod.exception;

/**
 * Raised when a SIL service component fails.
 */
public class SILServiceComponentException extends SILException {

    /**
     * The only constructor; pass null as cause when there is none.
     */
    public SILServiceComponentException(String message, Throwable cause) {
        super(message, cause);
    }

}
