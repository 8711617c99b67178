/*
 * Defines the target that RequestTemplateHelperDelegate forwards to. Each method mirrors one
 * delegate method, with an x suffix and a trailing wrappedData string holding the caller's wrapped
 * context. Any signature change here must be matched in the delegate's calls.
 */
package oracle.iam.authzpolicydefn.api;

import java.util.List;
import java.util.Map;

import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;

public interface RequestTemplateHelperExtended {

  public abstract List getRolesx(String policyName,String wrappedData)
    throws PolicySearchException;

  public abstract List searchTemplatesx(String wrappedData)
    throws PolicySearchException;

  public abstract void modifyRequestTemplatex(String name, String desc, List roles,String wrappedData)
    throws PolicyCreateException;

  public abstract void deleteRequestTemplatex(String templateName,String wrappedData)
    throws PolicyUpdateException;

  public abstract Map allPermissionListForUserx(String userId,String wrappedData)
    throws PolicySearchException;

  public abstract List permissionListForUserx(String userId, String namedTemplate,String wrappedData)
    throws PolicySearchException;
}
