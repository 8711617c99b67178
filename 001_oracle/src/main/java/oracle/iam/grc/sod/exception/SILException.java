package oracle.iam.grc.sod.exception;

/**
 * Base of the exceptions raised by the SIL (SoD integration layer) service.
 */
public class SILException extends Exception {

    /**
     * Keeps the cause, so callers can reach the original failure through getCause.
     */
    public SILException(String message, Throwable cause) {
        super(message, cause);
    }

}
