/*
 * Checked exception extending Exception directly, built from a message, an underlying exception,
 * or both.
 */
package oracle.iam.request.exception;

public class ApprovalServiceException extends Exception {
    public ApprovalServiceException(Exception e) {
        super(e);
    }

    public ApprovalServiceException(String string) {
        super(string);
    }

    public ApprovalServiceException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
