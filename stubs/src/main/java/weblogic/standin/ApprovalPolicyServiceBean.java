// Stand-in for the identity server's approval policy service bean, bound by weblogic.standin.Server:
// the outcome of a request's approval, handed on to the project's approval manager.
package weblogic.standin;

import oracle.iam.request.impl.ApprovalManager;

public class ApprovalPolicyServiceBean {

    public void updateApprovalResultx(String requestID, String approvalResult, String ctx) throws Exception {
        ApprovalManager.getInstance().updateApprovalResult(requestID, approvalResult);
    }
}
