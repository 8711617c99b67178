package oracle.iam.authzpolicydefn.migration;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.DMImportOperation;
import com.selmedor.xl.ddm.engine.repository.intf.ICache;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaInstanceIntf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.authzpolicydefn.api.PolicyDefinitionService;
import oracle.iam.authzpolicydefn.exception.PolicyCreateException;
import oracle.iam.authzpolicydefn.exception.PolicyUpdateException;
import oracle.iam.authzpolicydefn.vo.AuthzPolicy;
import oracle.iam.authzpolicydefn.vo.DMAuthzPolicy;
import oracle.iam.authzpolicydefn.vo.DataConstraint;
import oracle.iam.authzpolicydefn.vo.RoleDataConstraint;
import oracle.iam.authzpolicydefn.vo.UserDataConstraint;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.w3c.dom.Document;

/**
 * PostImport hook for policy.
 *
 * Post import, this implementation class fixes the membership and data constraint mappings of the imported policies
 * by looking up the Role and Organization Ids for the stored names.
 */
public class OESPolicyDMPostImportImpl implements DMImportOperation {
    
    /**
     * Looked up lazily on first use and kept for later calls; the field type is the public API but
     * the service fetched is the internal one.
     */
    private RoleManager roleManager;
    private OrganizationManager orgManager;

    // Nothing to do.
    @Override
    public void preImport(SchemaInstanceIntf schemaInstanceIntf, ICache iCache) {

    }

    // Nothing to do.
    @Override
    public void postImport(SchemaInstanceIntf schemaInstanceIntf, ICache iCache) {

    }

    /*
     * Post import, this implementation class fixes the policy membership and data constraint mappings.
     * It iterates through the SchemaInstanceIntf objects to find the AuthzPolicy DM objects and, for each one,
     * replaces the membership and data constraint (Role and Organization) names with the current Role and
     * Organization Ids. Errors are logged and skipped.
     */
    @Override
    public void postImport(List<SchemaInstanceIntf> list, ICache iCache, Document document) {
        // Every attribute of every instance is scanned; only columns named AuthzPolicy (compared
        // case-insensitively) are acted on, so other imported data passes through untouched.
        Iterator<SchemaInstanceIntf> inIterator = list.iterator();
        while (inIterator.hasNext()) {
            SchemaInstanceIntf instanceIntf = inIterator.next();
            Map<String, AttributeDataInstanceIntf> map = instanceIntf.getAttributeValueMap();
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext()) {
                AttributeDataInstanceIntf attributeDataInstanceIntf = map.get(iter.next());
                if (attributeDataInstanceIntf.getColumnName().equalsIgnoreCase("AuthzPolicy")) {
                    // The new value is assumed to be a DMAuthzPolicy; any other type fails with a
                    // ClassCastException that the catches below do not handle.
                    DMAuthzPolicy dmPolicy = (DMAuthzPolicy) attributeDataInstanceIntf.getNewValue();
                    try {
                        // A failure for one policy is logged at FINE and the loop goes on, so one
                        // bad policy never stops the rest of the import.
                        updatePolicy(dmPolicy);
                    } catch (RoleSearchException e) {
                        __.LOGGER.log(Level.FINE, e.getMessage(), e);
                    } catch (AccessDeniedException e) {
                        __.LOGGER.log(Level.FINE, e.getMessage(), e);
                    } catch (OrganizationManagerException e) {
                        __.LOGGER.log(Level.FINE, e.getMessage(), e);
                    } catch (PolicyUpdateException e) {
                        __.LOGGER.log(Level.FINE, e.getMessage(), e);
                    } catch (PolicyCreateException e) {
                        __.LOGGER.log(Level.FINE, e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * Update policy membership and data constraint objects with the Role and Organization Ids looked up by name,
     * then recreate the policy.
     * @param dmPolicy DM object holding the policy and the membership and data constraint names
     * @throws AccessDeniedException 
     * @throws RoleSearchException 
     * @throws OrganizationManagerException 
     */
    public void updatePolicy(DMAuthzPolicy dmPolicy) throws  AccessDeniedException, RoleSearchException, OrganizationManagerException, PolicyUpdateException, PolicyCreateException {
        // The imported policy object itself is modified and reused as the object to create again.
        AuthzPolicy oldPolicy = dmPolicy.getPolicy();
        List<String> roleAssigneeNames = dmPolicy.getRoleAssigneeNames();
        List<String> dcNames = dmPolicy.getDataConstraintNames();

        PolicyDefinitionService ps = Platform.getService(PolicyDefinitionService.class);

        ArrayList<Identity> roleAssignees = new ArrayList<Identity>();
        // A name matching no role adds nothing, and a name matching several roles adds all of
        // them; a null name list throws a NullPointerException.
        for (String roleName : roleAssigneeNames) {
            roleAssignees.addAll(getRoleIdForRoleName(roleName));
        }
        oldPolicy.setRoleAssignees(roleAssignees);

        ArrayList<Identity> dataConstraints = new ArrayList<Identity>();
        DataConstraint oldDc = oldPolicy.getDataSecurity();
        // Only role and user data constraints are remapped; any other constraint type keeps its
        // stored values, and the name list is then ignored.
        if (oldDc instanceof RoleDataConstraint) {
            for (String dcName : dcNames) {
                dataConstraints.addAll(getRoleIdForRoleName(dcName));
            }
            ((RoleDataConstraint) oldDc).setRoles(dataConstraints);
        } 
        else if (oldDc instanceof UserDataConstraint) {
            for (String dcName : dcNames) {
                dataConstraints.addAll(getOrgIdForOrgName(dcName));
            }
            ((UserDataConstraint) oldDc).setOrganizations(dataConstraints);
        }

        // Deleted only once the lookups succeeded, so a failed lookup leaves the policy in place;
        // created again from the same object, with assignees and constraints now holding the ids
        // found on this system.
        ps.deletePolicy(oldPolicy.getName());
        ps.createPolicy(oldPolicy);
    }

    /**
     * Get a role based on role name
     * @param roleName Name of the role
     * @return Role list 
     * @throws AccessDeniedException
     * @throws RoleSearchException
     */
    public List<Role> getRoleIdForRoleName(String roleName) throws AccessDeniedException, RoleSearchException {
        // Exact match on role name; only the key attribute is requested, since callers need
        // nothing beyond the id.
        SearchCriteria roleCriteria = new SearchCriteria(RoleManagerConstants.RoleAttributeName.NAME.getId(), roleName, SearchCriteria.Operator.EQUAL);
        
        if (roleManager == null) {
            roleManager = Platform.getService(RoleManagerInternal.class);
        }
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(RoleManagerConstants.RoleAttributeName.KEY.getId());

        // Returns an empty list when no role matches the name.
        List<Role> roleList = roleManager.search(roleCriteria, retAttrs, null);
        return roleList;
    }
    
    /**
     * Get organization based on org name
     * @param orgName Name of the organization
     * @return Organization list
     * @throws OrganizationManagerException 
     * @throws AccessDeniedException 
     */
    private List<Identity> getOrgIdForOrgName(String orgName) throws OrganizationManagerException, AccessDeniedException {
        // Exact match on organization name; only the id attribute is requested.
        SearchCriteria orgCriteria = new SearchCriteria(OrganizationManagerConstants.AttributeName.ORG_NAME.getId(), orgName, SearchCriteria.Operator.EQUAL);
        if (orgManager == null) {
            orgManager = Platform.getService(OrganizationManagerInternal.class);
        }
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());

        List<Organization> orgList = orgManager.search(orgCriteria, retAttrs, null);
        // Copied into a new list of Identity so that callers can add it to the data constraint
        // list.
        return new ArrayList<Identity>(orgList);
    }
}
