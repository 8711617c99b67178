package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * The name contains a character that is not allowed.
 */
public class InvalidCharacterException extends ValidationFailedException {

    public InvalidCharacterException() {
        super();
    }

    public InvalidCharacterException(String message) {
        super(message);
    }

    public InvalidCharacterException(Throwable cause) {
        super(cause);
    }

    public InvalidCharacterException(String message, Throwable cause) {
        super(message, cause);
    }
}
