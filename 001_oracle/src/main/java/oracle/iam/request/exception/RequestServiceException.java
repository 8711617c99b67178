/*
 * Checked exception that AccessDeniedException extends and that RequestFailed rethrows as an
 * EventFailedException; its Throwable overload accepts causes that are not Exceptions.
 */
package oracle.iam.request.exception;

public class RequestServiceException extends Exception {
    public RequestServiceException(Exception e) {
        super(e);
    }

    public RequestServiceException(String string) {
        super(string);
    }

    public RequestServiceException(String string, Exception cnfe) {
        super(string, cnfe);
    }
    public RequestServiceException(String string, Throwable cnfe) {
        super(string, cnfe);
    }
}
