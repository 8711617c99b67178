/*
 * Checked exception taking a message, a wrapped exception, or both, as its three constructors
 * show.
 */
package oracle.iam.request.exception;

public class InvalidRequestException extends Exception {
    public InvalidRequestException(Exception e) {
        super(e);
    }

    public InvalidRequestException(String string) {
        super(string);
    }

    public InvalidRequestException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
