package oracle.iam.selfservice.exception;

/**
 * Self service exception for an unauthenticated caller
 */
public class UnauthenticatedSelfServiceException extends
        SelfServiceException {
    /**
     * Construct the UnauthenticatedSelfServiceException
     */
    public UnauthenticatedSelfServiceException() {
        super();
    }

    /**
     * Construct the UnauthenticatedSelfServiceException
     *
     * @param message the error message
     */
    public UnauthenticatedSelfServiceException(String message) {
        super(message);
    }

    /**
     * Construct the UnauthenticatedSelfServiceException
     *
     * @param message the error message
     * @param cause   Throwable object
     */
    public UnauthenticatedSelfServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Construct the UnauthenticatedSelfServiceException
     *
     * @param cause Throwable object
     */
    public UnauthenticatedSelfServiceException(Throwable cause) {
        // Adds no state. With a ValidationFailedException or EventFailedException cause, the error
        // code and parameters are read from that cause.
        super(cause);
    }
}
