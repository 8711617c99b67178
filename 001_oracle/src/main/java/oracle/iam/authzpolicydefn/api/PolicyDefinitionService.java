/*
 * Reads and searches throw PolicySearchException, creates throw PolicyCreateException, and
 * modifies and deletes throw PolicyUpdateException; the DM methods follow the same split.
 */
package oracle.iam.authzpolicydefn.api;

import java.util.List;
import java.util.Map;

import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.authzpolicydefn.vo.AuthzPolicy;
import oracle.iam.authzpolicydefn.vo.DMAuthzPolicy;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Creates, modifies, deletes, reads and searches authorization policies, including the forms
 * used by the deployment manager.
 */
@Service
public interface PolicyDefinitionService {

    /**
     * parameters is a raw Map whose keys and values this contract leaves open.
     */
    public List search(SearchCriteria criteria,Map parameters) throws PolicySearchException;

    public List search(SearchCriteria criteria) throws PolicySearchException;

    public AuthzPolicy getPolicy(String policyName) throws PolicySearchException;

    public void createPolicy(AuthzPolicy authzPolicy) throws PolicyCreateException;

    public void modifyPolicy(AuthzPolicy authzPolicy) throws PolicyUpdateException;

    public void deletePolicy(String policyName) throws PolicyUpdateException;

    /**
     * A null literal passed as the only argument to deletePolicy is ambiguous between the String
     * and List overloads and needs a cast.
     */
    public void deletePolicy(List policyNames) throws PolicyUpdateException;

    /**
     * DMAuthzPolicy carries an AuthzPolicy plus role assignees and data constraints given only by
     * name, as lists of strings.
     */
    public List getPoliciesForDM(String dataMonitorKey) throws PolicySearchException;

    public void createPolicyForDM(DMAuthzPolicy dmAuthzPolicy) throws PolicyCreateException;

    public void modifyPolicyForDM(DMAuthzPolicy dmAuthzPolicy) throws PolicyUpdateException;
}
