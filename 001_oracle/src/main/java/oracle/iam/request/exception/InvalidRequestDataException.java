/*
 * Checked exception extending Exception directly, built from a message, a cause, or both.
 */
package oracle.iam.request.exception;

public class InvalidRequestDataException extends Exception {
    public InvalidRequestDataException(Exception e) {
        super(e);
    }

    public InvalidRequestDataException(String string) {
        super(string);
    }

    public InvalidRequestDataException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
