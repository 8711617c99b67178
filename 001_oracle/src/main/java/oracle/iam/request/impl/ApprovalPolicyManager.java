package oracle.iam.request.impl;

import java.util.List;

import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;

/**
 * Picks approval processes from approval policies.
 */
public class ApprovalPolicyManager {

    private static volatile ApprovalPolicyManager instance;

    /**
     * The single manager, created on first use.
     */
    public static ApprovalPolicyManager getInstance() {
        if (instance == null) {
            synchronized (ApprovalPolicyManager.class) {
                if (instance == null)
                    instance = new ApprovalPolicyManager();
            }
        }
        return instance;
    }

    /**
     * The approval process of the first policy, in the given order, whose rule the evaluation
     * data meets. The rule language (how an element compares an attribute and how a rule joins
     * its parts) is not defined in this code base.
     */
    public String getApprovalProcess(List<ApprovalPolicy> policies, ApprovalEvaluationData data)
            throws ApprovalPolicyServiceException {
        throw new UnsupportedOperationException("ApprovalPolicyManager.getApprovalProcess");
    }
}
