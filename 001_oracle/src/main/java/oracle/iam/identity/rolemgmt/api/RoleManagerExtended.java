/*
 * Declares role operations that, except for updateEntityDefinitionx, all take a trailing String
 * context after their business arguments. The operations cover role create, modify, delete and
 * search, user role grants, parent-child role relationships, and membership queries. Many come in
 * pairs: one form addresses a role, user or grant by a single String key, and the other by an
 * attribute name plus value. The name-plus-value form also declares SearchKeyNotUniqueException
 * and not-found exceptions for each entity it must resolve. Mutations return RoleManagerResult,
 * lookups return Role or Relationship, and collections use raw List, Set and Map types, so element
 * types are not checked by the compiler.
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
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * The context is a plain String, so this interface puts no constraint on its contents; callers and
 * implementations must agree on its encoding.
 */
public abstract interface RoleManagerExtended
{

	/**
	 * Finds the role by attribute name and value rather than by key, so it also declares
	 * SearchKeyNotUniqueException and RoleLookupException, which the key-only overload below does
	 * not.
	 */
	public abstract RoleManagerResult deletex(
			String				key,
			Object				value,
			String				context)
	throws SearchKeyNotUniqueException,
	ValidationFailedException,
	AccessDeniedException,
	RoleDeleteException,
	NoSuchRoleException,
	RoleLookupException;

	public abstract RoleManagerResult deletex(
			String				key,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleDeleteException,
	NoSuchRoleException;

	/**
	 * Bulk form over a raw Set of keys, with the same exception list as the single-key form.
	 */
	public abstract RoleManagerResult deletex(
			Set					keys,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleDeleteException,
	NoSuchRoleException;

	/**
	 * Declares no not-found exception, so a search with no match can only be reported through the
	 * returned list, not a checked exception.
	 */
	public abstract List searchx(
			SearchCriteria 		criteria,
			Set					attributes,
			Map 				requestParams,
			String				context)
	throws AccessDeniedException,
	RoleSearchException;

	public abstract RoleManagerResult createx(
			Role 				role,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleAlreadyExistsException,
	RoleCreateException;

	public abstract Role getDetailsx(
			String				key,
			Set					attributes,
			String				context)
	throws AccessDeniedException,
	NoSuchRoleException,
	RoleLookupException;

	/**
	 * Name-plus-value lookup; it adds SearchKeyNotUniqueException for an attribute value shared by
	 * several roles.
	 */
	public abstract Role getDetailsx(
			String				key,
			Object				value,
			Set					attributes,
			String				context)
	throws SearchKeyNotUniqueException,
	AccessDeniedException,
	NoSuchRoleException,
	RoleLookupException;

	/**
	 * Takes a user key rather than a role key and reports failures as UserMembershipException.
	 */
	public abstract List getUnassignedUserMembershipsx(
			String				userKey,
			SearchCriteria		criteria,
			Set					attributes,
			Map					requestParams,
			String				context)
	throws AccessDeniedException,
	UserMembershipException;

	/**
	 * Unlike the overload below, this form takes no criteria, attribute set or request map, only
	 * the isFullCount flag.
	 */
	public abstract List getUserMembershipsx(
			String				userKey,
			boolean 			isFullCount,
			String				context)
	throws AccessDeniedException,
	UserMembershipException;

	public abstract List getUserMembershipsx(
			String				userKey,
			SearchCriteria		searchCriteria,
			Set					retAttrs,
			Map					requestParams,
			boolean				isFullCount,
			String				context)
	throws AccessDeniedException,
	UserMembershipException;

	public abstract RoleManagerResult modifyx(
			Role				roleVO,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleModifyException,
	NoSuchRoleException;

	/**
	 * Identifies the target by attribute name and value and carries the changes in roleVO, so it
	 * declares both lookup and modify failures.
	 */
	public abstract RoleManagerResult modifyx(
			String  			attrName,
			Object				attrValue,
			Role				roleVO,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleModifyException,
	NoSuchRoleException,
	SearchKeyNotUniqueException,
	RoleLookupException;

	/**
	 * Applies one roleVO to every key in the raw Set.
	 */
	public abstract RoleManagerResult modifyx(
			Set					keys,
			Role				roleVO,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleModifyException,
	NoSuchRoleException;

	/**
	 * Returns a plain boolean; only AccessDeniedException and UserMembershipException are
	 * declared, so an unknown key has no checked not-found exception of its own.
	 */
	public abstract boolean isRoleGrantedx(
			String				userKey,
			String				roleKey,
			boolean				directOnly,
			String				context)
	throws AccessDeniedException,
	UserMembershipException;

	public abstract RoleManagerResult addRoleRelationshipx(
			String 				parentKey,
			String 				childKey,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleRelationshipException;

	/**
	 * Both ends are roles found by name and value, so only NoSuchRoleException is declared as a
	 * not-found case, next to SearchKeyNotUniqueException.
	 */
	public abstract RoleManagerResult addRoleRelationshipx(
			String				parentKeyName,
			Object				parentKeyValue,
			String				childKeyName,
			Object				childKeyValue,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleRelationshipException,
	SearchKeyNotUniqueException,
	NoSuchRoleException;

	public abstract RoleManagerResult grantRolex(
			String 				userKey,
			Set					roleRefKeys,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantException;

	/**
	 * Same as the three-argument form plus the overwriteInheritedMappings flag, with an identical
	 * exception list.
	 */
	public abstract RoleManagerResult grantRolex(
			String				userKey,
			Set					roleRefKeys,
			boolean 			overwriteInheritedMappings,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantException;

	/**
	 * Resolves both a role and a user by attribute name and value, so it declares
	 * NoSuchRoleException and NoSuchUserException as well as SearchKeyNotUniqueException.
	 */
	public abstract RoleManagerResult grantRolex(
			String 				roleKeyName,
			Object				roleKeyValue,
			String				userKeyName,
			Object				userKeyValue,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantException,
	SearchKeyNotUniqueException,
	NoSuchRoleException,
	NoSuchUserException;

	public abstract List getRoleMembersx(
			String 				roleKey,
			boolean 			isFullCount,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	/**
	 * Unlike the short form, it has no isFullCount flag but takes criteria, return attributes, a
	 * request map and includeDescendantMembers.
	 */
	public abstract List getRoleMembersx(
			String 				roleKey,
			SearchCriteria 		criteria,
			Set 				retAttrs,
			Map 				requestParams,
			boolean 			includeDescendantMembers,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	public abstract List getRoleChildrenx(
			String 				roleKey,
			boolean 			isFullCount,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	public abstract List getRoleParentsx(
			String 				roleKey,
			boolean 			isFullCount,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	/**
	 * The grant is addressed by a composite key together with the user key, and the result is a
	 * Relationship rather than a Role.
	 */
	public abstract Relationship getRoleGrantDetailsx(
			String 				grantCompositeKey,
			String 				userKey,
			Set 				attrNames,
			String				context)
	throws AccessDeniedException,
	NoSuchRoleGrantException,
	RoleGrantLookupException;

	/**
	 * Resolves role and user by name and value before the grant lookup, so user, role and grant
	 * not-found exceptions can all arise.
	 */
	public abstract Relationship getRoleGrantDetailsx(
			String				roleKeyName,
			Object				roleKeyValue,
			String				userKeyName,
			Object				userKeyValue,
			Set					attrNames,
			String				context)
	throws AccessDeniedException,
	NoSuchRoleGrantException,
	RoleGrantLookupException,
	SearchKeyNotUniqueException,
	NoSuchRoleException,
	NoSuchUserException;

	public abstract RoleManagerResult removeRoleRelationshipx(
			String 				parentKey,
			String 				childKey,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleRelationshipRemoveException;

	/**
	 * Mirrors the name-plus-value addRoleRelationshipx but reports failure as
	 * RoleRelationshipRemoveException.
	 */
	public abstract RoleManagerResult removeRoleRelationshipx(
			String				parentKeyName,
			Object				parentKeyValue,
			String				childKeyName,
			Object				childKeyValue,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleRelationshipRemoveException,
	SearchKeyNotUniqueException,
	NoSuchRoleException;

	public abstract RoleManagerResult revokeRoleGrantx(
			String 				userKey,
			Set					roleRefKeys,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantRevokeException;

	/**
	 * Adds the removeInheritedMappings flag to the three-argument revoke, keeping the same
	 * exceptions.
	 */
	public abstract RoleManagerResult revokeRoleGrantx(
			String				userKey,
			Set					roleRefKeys,
			boolean 			removeInheritedMappings,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantRevokeException;

	/**
	 * Like the name-plus-value grantRolex, it resolves both role and user, hence the extra lookup
	 * exceptions.
	 */
	public abstract RoleManagerResult revokeRoleGrantx(
			String 				roleKeyName,
			Object				roleKeyValue,
			String				userKeyName,
			Object				userKeyValue,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantRevokeException,
	SearchKeyNotUniqueException,
	NoSuchRoleException,
	NoSuchUserException;

	/**
	 * Takes no criteria or count flag, only return attributes and a request map.
	 */
	public abstract List getDirectRoleParentsx(
			String 				roleKey,
			Set 				retAttrs,
			Map 				requestParams,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	public abstract List getDirectRoleChildrenx(
			String 				roleKey,
			Set 				retAttrs,
			Map 				requestParams,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	/**
	 * Boolean test between two role keys, with a directOnly flag as in isRoleGrantedx.
	 */
	public abstract boolean isRoleParentx(
			String 				parentKey,
			String 				childKey,
			boolean				directOnly,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	/**
	 * Same parameters and exceptions as the three-argument grantRolex; the two differ only by
	 * name.
	 */
	public abstract RoleManagerResult grantRolesx(
			String 				userKey,
			Set					roleRefKeys,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantException;

	/**
	 * Same parameters and exceptions as the three-argument revokeRoleGrantx; the two differ only
	 * by name.
	 */
	public abstract RoleManagerResult revokeRoleGrantsx(
			String				userKey,
			Set					roleRefKeys,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantRevokeException;

	/**
	 * Updates the grant given by composite key and user key from a raw Map of attributes; a
	 * missing grant is NoSuchRoleGrantException.
	 */
	public abstract RoleManagerResult updateRoleGrantx(
			String 				grantCompositeKey,
			String 				userKey,
			Map 				attrsToBeUpdated,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantUpdateException,
	NoSuchRoleGrantException;

	public abstract RoleManagerResult updateRoleGrantx(
			String				roleKeyName,
			Object				roleKeyValue,
			String				userKeyName,
			Object				userKeyValue,
			Map					attrsToBeUpdated,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleGrantUpdateException,
	NoSuchRoleGrantException,
	SearchKeyNotUniqueException,
	NoSuchRoleException,
	NoSuchUserException;

	/**
	 * Same argument shape as searchx plus a role key, reporting failures as RoleMemberException.
	 */
	public abstract List getRoleIndirectMembersx(
			String 				roleKey,
			SearchCriteria 		criteria,
			Set 				retAttrs,
			Map 				requestParams,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	/**
	 * Short form taking only the role key and context.
	 */
	public abstract List getUnassignedRoleMembersx(
			String 				roleKey,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	public abstract List getUnassignedRoleMembersx(
			String 				roleKey,
			SearchCriteria		criteria,
			Set					attributes,
			Map 				requestParams,
			String				context)
	throws AccessDeniedException,
	RoleMemberException;

	/**
	 * Relationship lookup addressed by composite key plus child key, parallel to
	 * getRoleGrantDetailsx.
	 */
	public abstract Relationship getRoleRelationshipDetailsx(
			String 				relationshipCompositeKey,
			String 				childKey,
			Set 				attrNames,
			String				context)
	throws AccessDeniedException,
	NoSuchRoleRelationshipException,
	RoleRelationshipLookupException;

	public abstract Relationship getRoleRelationshipDetailsx(
			String				parentKeyName,
			Object				parentKeyValue,
			String				childKeyName,
			Object				childKeyValue,
			Set					attrNames,
			String				context)
	throws AccessDeniedException,
	NoSuchRoleRelationshipException,
	RoleRelationshipLookupException,
	SearchKeyNotUniqueException,
	NoSuchRoleException;

	/**
	 * Relationship counterpart of updateRoleGrantx, with relationship-specific exceptions.
	 */
	public abstract RoleManagerResult updateRoleRelationshipx(
			String 				relationshipCompositeKey,
			String 				childKey,
			Map 				attrsToBeUpdated,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleRelationshipUpdateException,
	NoSuchRoleRelationshipException;

	public abstract RoleManagerResult updateRoleRelationshipx(
			String				parentKeyName,
			Object				parentKeyValue,
			String				childKeyName,
			Object				childKeyValue,
			Map					attrsToBeUpdated,
			String				context)
	throws ValidationFailedException,
	AccessDeniedException,
	RoleRelationshipUpdateException,
	NoSuchRoleRelationshipException,
	SearchKeyNotUniqueException,
	NoSuchRoleException;

	/**
	 * The only method with neither a context parameter nor any declared checked exception, and it
	 * returns nothing.
	 */
	public abstract void updateEntityDefinitionx(String profileName);
}
