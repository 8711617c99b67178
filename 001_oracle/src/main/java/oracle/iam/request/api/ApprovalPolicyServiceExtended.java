/*
 * Each method is named after its ApprovalPolicyService counterpart with an x appended, with the
 * same return type and the same declared exceptions, so a delegate can forward one to the other by
 * adding only the context string.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;

/**
 * Remote form of ApprovalPolicyService: each method takes the same arguments plus a trailing ctx
 * string, the caller context made by ContextManager.wrapContext in ApprovalPolicyServiceDelegate
 * (null when wrapping failed).
 */
public interface ApprovalPolicyServiceExtended {

    /**
     * Returns a raw list like search, so element types are fixed by the implementation.
     */
    public List searchx(ApprovalPolicySearchCriteria criteria, String ctx)
            throws ApprovalPolicyServiceException;

    public ApprovalPolicy getApprovalPolicyx(String policyKey, String ctx)
            throws ApprovalPolicyServiceException;

    public String createApprovalPolicyx(ApprovalPolicy approvalPolicy, String ctx)
            throws ApprovalPolicyServiceException;

    /**
     * Keeps StaleDataException so a stale-policy failure reaches remote callers as the same type.
     */
    public boolean modifyApprovalPolicyx(ApprovalPolicy approvalPolicy, String ctx)
            throws ApprovalPolicyServiceException, StaleDataException;

    public List getApprovalRuleEntityx(String entityId, String entityType, boolean all, String ctx)
            throws ApprovalPolicyServiceException;

    public boolean deleteApprovalPolicyx(List approvalPolicy, String ctx)
            throws ApprovalPolicyServiceException;

    /**
     * Still declares plain Exception, like updateApprovalResult.
     */
    public void updateApprovalResultx(String requestID, String approvalResult, String ctx)
            throws Exception;

    public List getDatasetNamesx(String templateName, String ctx)
            throws ApprovalPolicyServiceException;

    public List getApprovalPoliciesx(String entityName, String ctx)
            throws ApprovalPolicyServiceException;
}
