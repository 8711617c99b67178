/*
 * Declares the role-management service contract: creating, changing, deleting and looking up
 * roles, granting roles to users, and linking roles into parent-child hierarchies. Most operations
 * come in two forms: one addresses entities by internal key, and the other by an attribute name
 * and value pair (flexName/flexValue) that must first resolve to one entity. Mutations return a
 * RoleManagerResult, while reads return Role, Relationship, or lists of User and Role filtered by
 * SearchCriteria. As an interface it holds no state and imposes no call order; each failure kind
 * has its own declared checked exception.
 */
package oracle.iam.identity.rolemgmt.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchRoleGrantException;
import oracle.iam.identity.exception.NoSuchRoleRelationshipException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RoleAlreadyExistsException;
import oracle.iam.identity.exception.RoleCreateException;
import oracle.iam.identity.exception.RoleDeleteException;
import oracle.iam.identity.exception.RoleGrantException;
import oracle.iam.identity.exception.RoleGrantLookupException;
import oracle.iam.identity.exception.RoleGrantRevokeException;
import oracle.iam.identity.exception.RoleGrantUpdateException;
import oracle.iam.identity.exception.RoleLookupException;
import oracle.iam.identity.exception.RoleMemberException;
import oracle.iam.identity.exception.RoleModifyException;
import oracle.iam.identity.exception.RoleRelationshipException;
import oracle.iam.identity.exception.RoleRelationshipLookupException;
import oracle.iam.identity.exception.RoleRelationshipRemoveException;
import oracle.iam.identity.exception.RoleRelationshipUpdateException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Every caller sees only these signatures, so adding a checked exception to any method forces
 * every caller to handle it.
 */
@Service
public interface RoleManager {

    // CRUD

    public RoleManagerResult create(Role role) throws ValidationFailedException, AccessDeniedException, RoleAlreadyExistsException,
            RoleCreateException;

    /**
     * Declares NoSuchRoleException, unlike create, so callers must handle the case where the role
     * named inside the Role value is absent.
     */
    public RoleManagerResult modify(Role role) throws ValidationFailedException, AccessDeniedException, RoleModifyException,
            NoSuchRoleException;

    /**
     * Targets the role by an attribute match instead of a key, so on top of the keyed modify it
     * also declares SearchKeyNotUniqueException and RoleLookupException for a match that is
     * ambiguous or fails.
     */
    public RoleManagerResult modify(String flexName, Object flexValue, Role role) throws ValidationFailedException,
            AccessDeniedException, RoleModifyException, NoSuchRoleException, SearchKeyNotUniqueException, RoleLookupException;

    /**
     * Attribute-addressed delete; the exceptions it declares mirror the attribute-addressed modify
     * above.
     */
    public RoleManagerResult delete(String flexName, Object flexValue) throws SearchKeyNotUniqueException,
            ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException, RoleLookupException;

    // Batching operations

    public RoleManagerResult modify(Set<String> roleKeys, Role role) throws ValidationFailedException, AccessDeniedException,
            RoleModifyException, NoSuchRoleException;

    /**
     * Single-key delete, grouped with the batch calls; it declares exactly the same exceptions as
     * the set-based delete below.
     */
    public RoleManagerResult delete(String roleKey) throws ValidationFailedException, AccessDeniedException,
            RoleDeleteException, NoSuchRoleException;

    /**
     * Declares one NoSuchRoleException for the whole call, so the signature has no per-key failure
     * type for a set with several keys.
     */
    public RoleManagerResult delete(Set<String> roleKeys) throws ValidationFailedException, AccessDeniedException,
            RoleDeleteException, NoSuchRoleException;

    // Searching

    public Role getDetails(String roleKey, Set<String> returnedAttributes) throws AccessDeniedException, NoSuchRoleException,
            RoleLookupException;

    /**
     * Declares no NoSuchRoleException, so a search with no matches must be expressed through the
     * returned list, not through an exception.
     */
    public List<Role> search(SearchCriteria criteria, Set<String> returnedAttributes, Map<String, Object> params)
            throws AccessDeniedException, RoleSearchException;

    /**
     * Attribute lookup counterpart of getDetails; SearchKeyNotUniqueException is declared for the
     * case where the attribute value matches more than one role.
     */
    public Role getDetails(String flexName, Object flexValue, Set<String> returnedAttributes) throws SearchKeyNotUniqueException,
            AccessDeniedException, NoSuchRoleException, RoleLookupException;

    // role to user operations with or without associating policy

    public RoleManagerResult grantRole(String userKey, Set<String> roleKeys) throws ValidationFailedException, AccessDeniedException,
            RoleGrantException;

    /**
     * Same as the two-argument grantRole, plus an explicit evaluatePolicies flag; the exceptions
     * are identical.
     */
    public RoleManagerResult grantRole(String userKey, Set<String> roleKeys, boolean evaluatePolicies)
            throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    /**
     * Mirrors grantRole: the same userKey and set of role keys, with RoleGrantRevokeException in
     * place of RoleGrantException.
     */
    public RoleManagerResult revokeRoleGrant(String userKey, Set<String> roleKeys) throws ValidationFailedException,
            AccessDeniedException, RoleGrantRevokeException;

    /**
     * Revoke counterpart of the flagged grantRole, taking the same evaluatePolicies switch.
     */
    public RoleManagerResult revokeRoleGrant(String userKey, Set<String> roleKeys, boolean evaluatePolicies)
            throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException;

    // role grants

    public Relationship getRoleGrantDetails(String userKey, String roleKey, Set<String> returnedAttributes)
            throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException;

    /**
     * Its parameter and exception lists match the two-argument grantRole exactly; the signature
     * alone does not distinguish the two.
     */
    public RoleManagerResult grantRoles(String userKey, Set<String> roleKeys) throws ValidationFailedException,
            AccessDeniedException, RoleGrantException;

    /**
     * Its signature matches the two-argument revokeRoleGrant; choose between them by the
     * implementation, not by the declaration.
     */
    public RoleManagerResult revokeRoleGrants(String userKey, Set<String> roleKeys) throws ValidationFailedException,
            AccessDeniedException, RoleGrantRevokeException;

    /**
     * Updates attributes stored on the user-role grant itself, given as a name-to-value map, and
     * not on the user or the role.
     */
    public RoleManagerResult updateRoleGrant(String userKey, String roleKey, Map<String, Object> flexAttributes)
            throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException;

    /**
     * includeIndirectMembership chooses whether the list covers only direct grants or also wider
     * membership.
     */
    public List<User> getRoleMembers(String roleKey, boolean includeIndirectMembership) throws AccessDeniedException,
            RoleMemberException;

    /**
     * Filtered, projected form of getRoleMembers: criteria narrows the users, returnAttributes
     * limits the fields, and params carries additional options.
     */
    public List<User> getRoleMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> params, boolean includeIndirectMembership) throws AccessDeniedException, RoleMemberException;

    /**
     * Takes no includeIndirectMembership flag; the indirect scope is fixed by the method itself.
     */
    public List<User> getRoleIndirectMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> params) throws AccessDeniedException, RoleMemberException;

    /**
     * Paired with getRoleMembers; it takes only a role key, with no criteria or attribute
     * projection.
     */
    public List<User> getUnassignedRoleMembers(String roleKey) throws AccessDeniedException, RoleMemberException;

    /**
     * Same query as the one-argument form, with the usual criteria, returnAttributes and params
     * narrowing.
     */
    public List<User> getUnassignedRoleMembers(String roleKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> params) throws AccessDeniedException, RoleMemberException;

    // role for user operations

    public boolean isRoleGranted(String userKey, String roleKey, boolean includeIndirectMembership) throws AccessDeniedException,
            UserMembershipException;

    /**
     * User-side mirror of getRoleMembers: it returns Role values for one user, not User values for
     * one role.
     */
    public List<Role> getUserMemberships(String userKey, boolean includeIndirectMembership) throws AccessDeniedException,
            UserMembershipException;

    /**
     * Filtered form; the argument order matches getRoleMembers so that call sites stay
     * symmetrical.
     */
    public List<Role> getUserMemberships(String userKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> params, boolean includeIndirectMembership) throws AccessDeniedException, UserMembershipException;

    /**
     * User-side counterpart of getUnassignedRoleMembers; like that method, it takes no
     * indirect-membership flag.
     */
    public List<Role> getUnassignedUserMemberships(String userKey, SearchCriteria criteria, Set<String> returnAttributes,
            Map<String, Object> params) throws AccessDeniedException, UserMembershipException;

    // role to role operations

    public RoleManagerResult addRoleRelationship(String parentRoleKey, String childRoleKey) throws ValidationFailedException,
            AccessDeniedException, RoleRelationshipException;

    /**
     * Takes the parent key first and the child key second, the same order as addRoleRelationship.
     */
    public RoleManagerResult removeRoleRelationship(String parentRoleKey, String childRoleKey) throws ValidationFailedException,
            AccessDeniedException, RoleRelationshipRemoveException;

    // role relationships

    public Relationship getRoleRelationshipDetails(String parentRoleKey, String childRoleKey, Set<String> returnedAttributes)
            throws AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException;

    /**
     * The child parameter is named roleChildKey here and childRoleKey elsewhere, but it is still
     * the second argument after the parent.
     */
    public RoleManagerResult updateRoleRelationship(String parentRoleKey, String roleChildKey, Map<String, Object> flexAttributes)
            throws ValidationFailedException, AccessDeniedException, RoleRelationshipUpdateException,
            NoSuchRoleRelationshipException;

    /**
     * The flag is named includeIndirectParentAdministration rather than includeIndirectMembership,
     * yet it plays the same direct-versus-indirect role.
     */
    public List<Role> getRoleChildren(String parentRoleKey, boolean includeIndirectParentAdministration) throws AccessDeniedException,
            RoleMemberException;

    /**
     * Direct-only form: there is no indirect flag, but it takes returnAttributes and params like
     * the other projected queries.
     */
    public List<Role> getDirectRoleChildren(String parentRoleKey, Set<String> returnAttributes, Map<String, Object> params)
            throws AccessDeniedException, RoleMemberException;

    /**
     * The argument order is reversed from addRoleRelationship: the child key comes first and the
     * parent key second, so swapping them changes the question.
     */
    public boolean isRoleParent(String roleChildKey, String roleParentKey, boolean isParentAdmin) throws AccessDeniedException,
            RoleMemberException;

    /**
     * Upward counterpart of getRoleChildren, starting from a child key.
     */
    public List<Role> getRoleParents(String roleChildKey, boolean includeIndirectChildAdministration) throws AccessDeniedException,
            RoleMemberException;

    /**
     * Direct-only parent lookup, taking the same projection arguments as getDirectRoleChildren.
     */
    public List<Role> getDirectRoleParents(String roleChildKey, Set<String> returnAttributes, Map<String, Object> params)
            throws AccessDeniedException, RoleMemberException;

    /**
     * Declares no checked exceptions and returns nothing, so callers get no failure signal through
     * the signature.
     */
    public void updateEntityDefinition();

    // role to user operations based on attribute values

    public RoleManagerResult grantRole(String userFlexName, Object userFlexValue, String roleFlexName, Object roleFlexValue)
            throws ValidationFailedException, AccessDeniedException, RoleGrantException, SearchKeyNotUniqueException,
            NoSuchRoleException, NoSuchUserException;

    /**
     * Both user and role are resolved by attribute, so the declared exceptions cover either side
     * being missing or matching more than one entity.
     */
    public Relationship getRoleGrantDetails(String userFlexName, Object userFlexValue, String roleFlexName, Object roleFlexValue,
            Set<String> returnedAttributes) throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException,
            SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

    /**
     * Attribute-addressed form of updateRoleGrant; flexAttributes is still applied to the grant
     * once both ends resolve.
     */
    public RoleManagerResult updateRoleGrant(String userFlexName, Object userFlexValue, String roleFlexName, Object roleFlexValue,
            Map<String, Object> flexAttributes) throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException,
            NoSuchRoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;

    /**
     * Attribute-addressed revoke with no evaluatePolicies variant, unlike the key-based
     * revokeRoleGrant.
     */
    public RoleManagerResult revokeRoleGrant(String userFlexName, Object userFlexValue, String roleFlexName, Object roleFlexValue)
            throws ValidationFailedException, AccessDeniedException, RoleGrantRevokeException, SearchKeyNotUniqueException,
            NoSuchRoleException, NoSuchUserException;

    // role to role operations based on attribute values

    public Relationship getRoleRelationshipDetails(String flexNameParent, Object flexValueParent, String flexNameChild,
            Object flexValueChild, Set<String> returnedAttributes) throws AccessDeniedException, NoSuchRoleRelationshipException,
            RoleRelationshipLookupException, SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * Both ends are roles, so unlike the user-role attribute calls it declares NoSuchRoleException
     * but not NoSuchUserException.
     */
    public RoleManagerResult addRoleRelationship(String flexNameParent, Object flexValueParent, String flexNameChild,
            Object flexValueChild) throws ValidationFailedException, AccessDeniedException, RoleRelationshipException,
            SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * Takes the same parent-then-child attribute pairs as the attribute-based addRoleRelationship.
     */
    public RoleManagerResult removeRoleRelationship(String flexNameParent, Object flexValueParent, String flexNameChild,
            Object flexValueChild) throws ValidationFailedException, AccessDeniedException, RoleRelationshipRemoveException,
            SearchKeyNotUniqueException, NoSuchRoleException;

    /**
     * Attribute-addressed form of updateRoleRelationship; of the role-to-role calls, only the
     * update methods declare NoSuchRoleRelationshipException.
     */
    public RoleManagerResult updateRoleRelationship(String flexNameParent, Object flexValueParent, String flexNameChild,
            Object flexValueChild, Map<String, Object> flexAttributes) throws ValidationFailedException, AccessDeniedException,
            RoleRelationshipUpdateException, NoSuchRoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException;

}
