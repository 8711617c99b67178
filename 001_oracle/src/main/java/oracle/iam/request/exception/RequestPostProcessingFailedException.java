/*
 * When this is the cause of a failed request orchestration, RequestFailed marks the request
 * "Request Completed with Errors" rather than "Request Failed"; the Throwable constructor accepts
 * any cause.
 */
package oracle.iam.request.exception;

public class RequestPostProcessingFailedException extends Exception {
    public RequestPostProcessingFailedException(Exception e) {
        super(e);
    }

    public RequestPostProcessingFailedException(String string) {
        super(string);
    }

    public RequestPostProcessingFailedException(String string, Exception cnfe) {
        super(string, cnfe);
    }
    public RequestPostProcessingFailedException(String string, Throwable cnfe) {
        super(string, cnfe);
    }

}
