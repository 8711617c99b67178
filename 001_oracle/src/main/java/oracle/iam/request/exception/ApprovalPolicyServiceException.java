/*
 * Checked exception carrying a message, a wrapped exception, or both;
 * ApprovalPolicyAccessDeniedException extends it, so one catch covers both.
 */
package oracle.iam.request.exception;

public class ApprovalPolicyServiceException extends Exception {
    public ApprovalPolicyServiceException(Exception e) {
        super(e);
    }

    public ApprovalPolicyServiceException(String string) {
        super(string);
    }

    public ApprovalPolicyServiceException(String string, Exception cnfe) {
        super(string, cnfe);
    }
}
