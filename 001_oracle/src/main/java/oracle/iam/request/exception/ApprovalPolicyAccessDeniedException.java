/*
 * Extends ApprovalPolicyServiceException, so a catch of that type also handles it; it is built
 * from a message, an exception, or both.
 */
package oracle.iam.request.exception;

public class ApprovalPolicyAccessDeniedException extends ApprovalPolicyServiceException {
    public ApprovalPolicyAccessDeniedException(Exception e) {
        super(e);
    }

    public ApprovalPolicyAccessDeniedException(String string) {
        super(string);
    }

    public ApprovalPolicyAccessDeniedException(String string, Exception e) {
        super(string, e);
    }
}
