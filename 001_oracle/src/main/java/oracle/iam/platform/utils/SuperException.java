/*
 * Abstract root of the platform's checked exceptions; each of the four constructors passes its
 * message and cause unchanged to Exception, so subclasses choose which ones to expose.
 */
package oracle.iam.platform.utils;

/**
 * Base of the platform's checked exceptions.
 */
public abstract class SuperException extends Exception {

    public SuperException() {
        super();
    }

    public SuperException(String message) {
        super(message);
    }

    public SuperException(Throwable cause) {
        super(cause);
    }

    public SuperException(String message, Throwable cause) {
        super(message, cause);
    }
}
