/*
 * Local service contract for approval policies, mirrored method for method by
 * ApprovalPolicyServiceExtended with a trailing context string; the lists are raw, so their
 * element types are not checked by the compiler.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;

/**
 * Creates, modifies, deletes and searches approval policies and reads what they are built from.
 */
@Service
public interface ApprovalPolicyService {

    public List search(ApprovalPolicySearchCriteria criteria) throws ApprovalPolicyServiceException;

    public ApprovalPolicy getApprovalPolicy(String policyKey) throws ApprovalPolicyServiceException;

    public String createApprovalPolicy(ApprovalPolicy approvalPolicy)
            throws ApprovalPolicyServiceException;

    /**
     * Only modification also declares StaleDataException, so callers must handle a stale copy of
     * the policy apart from service failures.
     */
    public boolean modifyApprovalPolicy(ApprovalPolicy approvalPolicy)
            throws ApprovalPolicyServiceException, StaleDataException;

    public List getApprovalRuleEntity(String entityId, String entityType, boolean all)
            throws ApprovalPolicyServiceException;

    /**
     * Takes a list, so several policies can be removed in one call.
     */
    public boolean deleteApprovalPolicy(List approvalPolicy) throws ApprovalPolicyServiceException;

    /**
     * Declares plain Exception, so callers must catch it broadly.
     */
    public void updateApprovalResult(String requestID, String approvalResult) throws Exception;

    public List getDatasetNames(String templateName) throws ApprovalPolicyServiceException;

    public List getApprovalPolicies(String entityName) throws ApprovalPolicyServiceException;
}
