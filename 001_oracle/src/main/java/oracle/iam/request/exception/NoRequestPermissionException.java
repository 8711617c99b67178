package oracle.iam.request.exception;

/**
 * This exception is thrown when the user tries to access the request on which
 * the user has no permissions
 */
public class NoRequestPermissionException extends Exception {
    /**
     * Wraps a cause; the message is derived from the cause.
     */
    public NoRequestPermissionException(Exception e) {
        super(e);
    }

    public NoRequestPermissionException(String string) {
        super(string);
    }

    public NoRequestPermissionException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
