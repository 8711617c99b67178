package oracle.iam.passwordmgmt.exception;

/**
 * Signals that the user a password operation names does not exist or cannot be read.
 */
public class UserNotFoundException extends RuntimeException {
    /**
     * Unchecked; the second constructor keeps the underlying failure as its cause.
     */
    public UserNotFoundException() {
    }

    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
