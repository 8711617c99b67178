/*
 * Declares the four SeedOIMDataInLDAP operations again with an x suffix and a trailing
 * wrappedContext string, keeping each counterpart's arguments and exception.
 */
package oracle.iam.oimtoldap.api;

import oracle.iam.oimtoldap.exception.LDAPRoleCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleHierarchyCreationException;
import oracle.iam.oimtoldap.exception.LDAPRoleMembershipCreationException;
import oracle.iam.oimtoldap.exception.LDAPUserCreationException;

/**
 * Remote-facing variant of SeedOIMDataInLDAP in which every method takes the wrapped caller
 * context string as its last argument.
 */
public interface SeedOIMDataInLDAPExtended {
    /**
     * Same arguments and exception as createUserInLDAP, with the context string added last; the
     * three methods below follow the same pattern.
     */
    public void createUserInLDAPx(String usrKey, boolean rollbackOnError, String wrappedContext) throws LDAPUserCreationException;

    public void createRoleInLDAPx(String roleKey, boolean rollbackOnError, String wrappedContext) throws LDAPRoleCreationException;

    public void addRoleMembershipInLDAPx(String parentRoleKey, String childRoleKey, boolean rollbackOnError, String wrappedContext) throws LDAPRoleMembershipCreationException;

    public void addRoleHierarchyInLDAPx(String parentRoleKey, String childRoleKey, boolean rollbackOnError, String wrappedContext) throws LDAPRoleHierarchyCreationException;
}
