/*
 * Unchecked counterpart of SuperException that is not abstract and so can be thrown directly; each
 * constructor hands its message and cause unchanged to RuntimeException.
 */
package oracle.iam.platform.utils;

/**
 * Base of the platform's unchecked exceptions.
 */
public class SuperRuntimeException extends RuntimeException {

    public SuperRuntimeException() {
        super();
    }

    public SuperRuntimeException(String message) {
        super(message);
    }

    public SuperRuntimeException(Throwable cause) {
        super(cause);
    }

    public SuperRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
