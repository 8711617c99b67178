package oracle.iam.platform.utils;

/**
 * A locale could not be read or resolved.
 */
public class LocaleOperationException extends SuperException {

    /**
     * The cause may be null, as getDefaultLanguage passes it.
     */
    public LocaleOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
