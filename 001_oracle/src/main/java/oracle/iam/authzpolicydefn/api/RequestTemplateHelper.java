/*
 * Reads of roles, templates and a user's permissions throw PolicySearchException, and template
 * deletion throws PolicyUpdateException.
 */
package oracle.iam.authzpolicydefn.api;

import java.util.List;
import java.util.Map;

import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.platform.annotations.Service;

/**
 * Keeps the authorization policies behind request templates: roles granted a template, template
 * search, and policy updates.
 */
@Service
public interface RequestTemplateHelper {

    public List getRoles(String policyName) throws PolicySearchException;

    public List searchTemplates() throws PolicySearchException;

    /**
     * Failures here surface as PolicyCreateException, not PolicyUpdateException, so callers
     * catching only the update exception do not cover this method.
     */
    public void modifyRequestTemplate(String name, String desc, List roles)
            throws PolicyCreateException;

    public void deleteRequestTemplate(String templateName) throws PolicyUpdateException;

    /**
     * The Map returned here and the List returned by permissionListForUser are raw types, so their
     * element types are not fixed by the contract.
     */
    public Map allPermissionListForUser(String userId) throws PolicySearchException;

    public List permissionListForUser(String userId, String namedTemplate)
            throws PolicySearchException;
}
