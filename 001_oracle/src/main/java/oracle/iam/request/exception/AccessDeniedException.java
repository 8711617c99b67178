/*
 * A RequestServiceException subtype, so any catch of RequestServiceException also receives it; it
 * can carry a message, a cause, or both.
 */
package oracle.iam.request.exception;

public class AccessDeniedException extends RequestServiceException {
    public AccessDeniedException(Exception e) {
        super(e);
    }
    public AccessDeniedException(String string) {
        super(string);
    }

    public AccessDeniedException(String string, Exception e) {
        super(string, e);
    }

    public AccessDeniedException(String string, Throwable e) {
        super(string, e);
    }
}
