package oracle.iam.platform.utils;

/**
 * The application cannot start because a resource it needs is missing.
 */
public class OIMAppInitializationException extends SuperRuntimeException {

    /**
     * Unchecked, so it can be thrown from startup code that declares nothing.
     */
    public OIMAppInitializationException(String message) {
        super(message);
    }
}
