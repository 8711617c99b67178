/*
 * Declares four directory writes, each taking the record keys to write and a rollbackOnError flag,
 * and each declaring its own checked exception.
 */
package oracle.iam.oimtoldap.api;

import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;

/**
 * Service contract for writing existing users, roles, role memberships and role hierarchies into
 * the directory.
 */
public interface SeedOIMDataInLDAP {
    public void createUserInLDAP(String usrKey, boolean rollbackOnError) throws LDAPUserCreationException;

    public void createRoleInLDAP(String roleKey, boolean rollbackOnError) throws LDAPRoleCreationException;

    /**
     * Membership and hierarchy take the same parent and child role keys and differ only in name
     * and in the exception they declare.
     */
    public void addRoleMembershipInLDAP(String parentRoleKey, String childRoleKey, boolean rollbackOnError) throws LDAPRoleMembershipCreationException;

    public void addRoleHierarchyInLDAP(String parentRoleKey, String childRoleKey, boolean rollbackOnError) throws LDAPRoleHierarchyCreationException;
}
