/*
 * Every PolicyDefinitionService method appears here with an x suffix and the same checked
 * exception, overloads included, so a change to one interface has to be made in the other too.
 */
package oracle.iam.authzpolicydefn.api;

import java.util.List;
import java.util.Map;

import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.authzpolicydefn.vo.AuthzPolicy;
import oracle.iam.authzpolicydefn.vo.DMAuthzPolicy;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Remote form of PolicyDefinitionService: each method takes the same arguments plus a trailing
 * ctx string, the caller context made by ContextManager.wrapContext in
 * PolicyDefinitionServiceDelegate (null when wrapping failed).
 */
public interface PolicyDefinitionServiceExtended {

    /**
     * ctx comes after the parameters map, so the two searchx overloads differ by argument count,
     * three against two.
     */
    public List searchx(SearchCriteria criteria,Map parameters, String ctx)
            throws PolicySearchException;

    public List searchx(SearchCriteria criteria, String ctx) throws PolicySearchException;

    public AuthzPolicy getPolicyx(String policyName, String ctx) throws PolicySearchException;

    public void createPolicyx(AuthzPolicy authzPolicy, String ctx) throws PolicyCreateException;

    public void modifyPolicyx(AuthzPolicy authzPolicy, String ctx) throws PolicyUpdateException;

    /**
     * The two deletePolicyx overloads are told apart by the static type of the first argument,
     * String or List; a null literal there does not compile without a cast.
     */
    public void deletePolicyx(String policyName, String ctx) throws PolicyUpdateException;

    public void deletePolicyx(List policyNames, String ctx) throws PolicyUpdateException;

    public List getPoliciesForDMx(String dataMonitorKey, String ctx) throws PolicySearchException;

    /**
     * The DM forms keep the same exception split: creation throws PolicyCreateException and
     * modification throws PolicyUpdateException.
     */
    public void createPolicyForDMx(DMAuthzPolicy dmAuthzPolicy, String ctx)
            throws PolicyCreateException;

    public void modifyPolicyForDMx(DMAuthzPolicy dmAuthzPolicy, String ctx)
            throws PolicyUpdateException;
}
