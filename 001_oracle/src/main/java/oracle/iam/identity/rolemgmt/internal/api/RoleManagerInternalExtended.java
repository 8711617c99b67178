package oracle.iam.identity.rolemgmt.internal.api;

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
 * This interface provides extended methods of the 
 * RoleManagerInternal interface, to cover role usages
 * scenarios not supported by RoleManager interface. 
 */
public interface RoleManagerInternalExtended {

    /**
     * Searches for the Role based on the search criteria using the
     * "Include Indirect" extended option defined in search criteria.
     *
     * @param criteria the Search Expression
     * @param retAttrs the Attribute names corresponding to the Role's attributes 
     *        that need to be returned in the list of Role
     * @param extendedParams a map of operation-specific extended search keys/values. 
     *        Refer RoleManagerConstants.java for a list of possible extended search 
     *        options to be used during Role search.
     * @param loginUser the login name of the Logged on actor
     * @return a List of Role objects that match the given criteria, containing 
     *        only the requested Role attributes in the return list.
     * @throws RoleSearchException if Search fails
     * @throws AccessDeniedException If the actor has no permission for searching roles
     */
    public List searchx(SearchCriteria criteria, Set retAttrs, Map extendedParams, String loginUser) throws RoleSearchException, AccessDeniedException;

    
    
    /**
     * Returns the list of unassigned Roles for User specified by the specified userKey
     *
     * @param userKey Key for User whose unassigned Roles are to be returned
     * @param criteria the Search Expression
     * @param retAttrs the Attribute names corresponding to the Role's attributes 
     *        that need to be returned in the list of Role
     * @param extendedParams a map of operation-specific extended search keys/values. 
     *        Refer RoleManagerConstants.java for a list of possible extended search 
     *        options to be used during Role search.
     * @param loginUser the login name of the Logged on actor
     * @return a List of Role objects that match the given criteria, containing 
     *        only the requested Role attributes in the return list.
     * @throws UserMembershipException if Search fails
     * @throws AccessDeniedException If the actor has no permission for searching roles
     */
    public List getUnassignedUserMembershipsx(String userKey, SearchCriteria criteria, Set retAttrs, Map extendedParams, String loginUser) throws UserMembershipException, AccessDeniedException;   

    /**
     * Returns the list of Roles for User specified by the specified userKey
     *
     * @param userKey Key for User whose Roles are to be returned
     * @param criteria the Search Expression
     * @param retAttrs the Attribute names corresponding to the Role's attributes 
     *        that need to be returned in the list of Role
     * @param extendedParams a map of operation-specific extended search keys/values. 
     *        Refer RoleManagerConstants.java for a list of possible extended search 
     *        options to be used during Role 
     * @param includeIndirect Include indirect roles if true 
     * @param loginUser the login name of the Logged on actor
     * @return a List of Role objects that match the given criteria, containing 
     *        only the requested Role attributes in the return list.
     * @throws UserMembershipException if Search fails
     * @throws AccessDeniedException If the actor has no permission for searching roles
     */
    public List getUserMembershipsx(String userKey, SearchCriteria criteria, Set retAttrs, Map extendedParams, boolean includeIndirect, String loginUser) throws UserMembershipException, AccessDeniedException;   

    
    /**
     * Returns the list of Roles for User specified by the userKey
     *
     * @param userKey the Key for specified user
     * @param includeIndirect Include indirect(inherited) roles if true
     * @param loginUser User to authorize the action
     * @return the Roles for specified User
     * @throws UserMembershipException if lookup fails.
     * @throws AccessDeniedException If actor has not permission for role lookup.
     */
    public List getUserMembershipsx(String userKey, boolean includeIndirect, String loginUser) throws UserMembershipException, AccessDeniedException;
    
    
    /**
     * Creates the passed-in role and returns a RoleManagerResult in the 
     * event of API level failures.
     *
     * @param newRole the Role object to persist to data store
     * @param loginUser the user to authorize the operation
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If passed in data is invalid
     * @throws AccessDeniedException If actor has no permission for creating role
     * @throws RoleAlreadyExistsException If a role with the same unique name, 
     *           display name,
     * 			 or key already exists in the same namespace as the Role being 
     * 			 created.
     * @throws RoleCreateException If the operation fails otherwise.
     */
    public RoleManagerResult createx(Role newRole, String loginUser) throws ValidationFailedException, AccessDeniedException, RoleAlreadyExistsException, RoleCreateException;
    
    /**
     * Returns a Role object's details
     *
     * @param roleKey the Key for specified Role
     * @param retAttrs requested Attribute names to return
     * @param loginUser the user to authorize the action
     * @return a Role object
     * @throws AccessDeniedException If actor has no permission for role lookup
     * @throws NoSuchRoleException If Role referenced doesn't exist
     * @throws RoleLookupException If the operation fails otherwise
     */
    public Role getDetailsx(String roleKey, Set retAttrs, String loginUser) throws AccessDeniedException, NoSuchRoleException, RoleLookupException;
    
    /**
     * Returns a Role object's details
     *
     * @param attrName attribute name of a role (other than ID)
     * @param attrValue attribute value for attribute name attrName
     * @param retAttrs requested attribute names to return
     * @param loginUser the user to authorize the action
     * @return a Role object
     * @throws AccessDeniedException If actor has no permission for role lookup
     * @throws NoSuchRoleException If Role referenced doesn't exist
     * @throws RoleLookupException If the operation fails otherwise
     * @throws SearchKeyNotUniqueException If searchKey is not unique (search returns > 1 entity)
     */
    public Role getDetailsx(String attrName, Object attrValue, Set retAttrs, 
            String loginUser) throws AccessDeniedException, NoSuchRoleException, RoleLookupException, SearchKeyNotUniqueException;
    
    
    /**
     * Modifies the specified Role by id. Uses the Role thechObjectId attribute 
     * to identify the attribute
     * The Role{@link Role} has to contain the required attributes to update.
     * for the same. If no id is assigned to the specified Role object a 
     * ValidationFailedException is thrown.
     *
     * @param updatedRole a Role object that contain the attributes name,
     *        description and display which to update in roleobject.getName()'s 
     *        record.
     * @param loginUser  a String representing the login name of the actor logged
     *        on
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If the Role object is invalid, or has 
     *        equivalent null or empty String values for the Role object's 
     *        getName() or getDisplayName() methods
     * @throws AccessDeniedException If the actor has no permission to modify 
     *        this Role
     * @throws NoSuchRoleException If the Role specified can't be found in the 
     *        store
     * @throws RoleModifyException If the operation fails otherwise
     */ 
    public RoleManagerResult modifyx(Role updatedRole, String loginUser) throws ValidationFailedException, AccessDeniedException, RoleModifyException, NoSuchRoleException;
    
    
    /**
     * Modifies the specified Role by using search key and its value.
     * The Role{@link Role} has to contain the required attributes to update.
     * for the same. If no id is assigned to the specified Role object a 
     * ValidationFailedException is thrown.
     *
     * @param searchKey the attribute name of the Role.
     * @param searchValue the value of the attribute for the matching Role
     * @param updatedRole a Role object that contain the attributes name,
     *        description and display which to update in roleobject.getName()'s 
     *        record.
     * @param loginUser  a String representing the login name of the actor logged
     *        on
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If the Role object is invalid, or has 
     *         equivalent null or empty String values for the Role object's 
     *         getName() or getDisplayName() methods
     * @throws AccessDeniedException If the actor has no permission to modify 
     *         this Role
     * @throws NoSuchRoleException If the Role specified can't be found in the 
     *         store
     * @throws RoleModifyException If the operation fails otherwise
     */ 
    public RoleManagerResult modifyx(String searchKey, Object searchValue, 
            Role updatedRole, String loginUser) 
            throws ValidationFailedException, AccessDeniedException, 
                   RoleModifyException, NoSuchRoleException, 
                   SearchKeyNotUniqueException, RoleLookupException;
    
    /**
     * Modifies one or more given roles with the Roles attributes
     * provided.
     * Roles can be identified by key or other attributes like
     * unique name. For
     * example, if the unique name of a Role is not provided, an
     * error listing will be generated.
     * The returned Role collection includes or omits the
     * modified roles depending on the configuration settings. The object
     * specified by the updatedRole parameter must state the changes to be
     * made to the roles using the delta setting for each attribute. The
     * delta indicates if a value should be ADDED, DELETED or REPLACED.
     * 
     * @param keySet a collection of key attribute values from objects
     * identifying the roles to be modified.
     * @param updatedRole a Role object that describes the changes to be made to the specified
     * Role. This Role needs to have only key values specified for the member variables.
     * @param actorLogin the login of the caller performing the modification.
     * @return the modification result
     * @throws ValidationFailedException If there is invalid input.
     * @throws AccessDeniedException If the actor does not have permission to modify this Role.
     * @throws RoleModifyException If the operation fails otherwise.
     * @throws NoSuchRoleException If the Role to be modifed can't be found.
     */
    public RoleManagerResult modifyx(Set keySet, Role updatedRole, String actorLogin) 
                                    throws ValidationFailedException, 
                                    AccessDeniedException, 
                                    RoleModifyException,
                                    NoSuchRoleException;
    
    
    /**
     * Deletes the passed-in Role and returns a RoleManagerResult in the 
     * event of API level failures.
     *
     * @param roleKey the key of the Role entity to delete
     * @param loginUser the user to authorize the operation
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If passed in data is invalid
     * @throws AccessDeniedException If actor has no permission for deleting the
     *         role
     * @throws NoSuchRoleException If the Role to delete does not exist
     *           (or delete authorization fails)
     * @throws RoleDeleteException If the operation fails otherwise.
     */
    public RoleManagerResult deletex(String roleKey, String loginUser) throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException;
    
    /**
     * Deletes the passed-in Role and returns a RoleManagerResult in the 
     * event of API level failures.
     *
     * @param attrName name of attribute to search unique role to delete
     * @param attrValue value of attribute to search unique role to delete
     * @param loginUser the user to authorize the operation
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If passed in data is invalid
     * @throws AccessDeniedException If actor has no permission for deleting the
     *         role
     * @throws NoSuchRoleException If the Role to delete does not exist
     *         (or delete authorization fails)
     * @throws RoleDeleteException If the operation fails otherwise.
     * @throws SearchKeyNotUniqueException If searchKey is not unique (search returns > 1 entity)
     * @throws RoleLookupException If the operation fails otherwise
     */
    public RoleManagerResult deletex(String attrName, Object attrValue,
            String loginUser) throws ValidationFailedException, AccessDeniedException, RoleDeleteException, NoSuchRoleException, SearchKeyNotUniqueException, RoleLookupException;
    
    /**
     * Deletes the roles using the given rolekeys and returns a RoleManagerResult in the 
     * event of API level failures.
     *
     * @param roleKeySet collection of the keys of the Role entities 
     *         to delete
     * @param loginUser the user to authorize the operation
     * @return a RoleManagerResult object with appropriate error listings
     * @throws ValidationFailedException If passed in data is invalid
     * @throws AccessDeniedException If actor has no permission for deleting the Role
     * @throws NoSuchRoleException If any of the Role entries to delete does not 
     *           exist (or the user has no permission to delete any one of the 
     *           Roles). For such failures, the RoleManagerResult of 
     *           the returned object will contain "noSuchRole" error listing
     * @throws RoleDeleteException If the operation fails otherwise.
     */
    public RoleManagerResult deletex(Set roleKeySet, String loginUser) 
                            throws ValidationFailedException, 
                                   AccessDeniedException, 
                                   RoleDeleteException,
                                   NoSuchRoleException;

    /**
     * Retrieves the role grant details for the given keys and returns only
     * the requested attributes
     *
     * @param userGrandKey key of the user in OIM
     * @param roleKey the key of Role in OIM
     * @param retAttrs attribute names to return
     * @param loginUser Login name of user making the call
     * @return relationship if role granted
     * @throws AccessDeniedException If actor has no permission for the role grant lookup.
     * @throws NoSuchRoleGrantException If role grant between keys does not exist
     * @throws RoleGrantLookupException
     */
    public Relationship getRoleGrantDetailsx(String userGrandKey, 
            String roleKey, Set retAttrs, String loginUser) throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException;
    
    
    /**
     * Retrieves the role grant details for the user and role found by the
     * given search criteria and returns only the requested attributes
     *
     * @param userGrandSearchKey User search key
     * @param userGrandSearchValue User search value
     * @param roleSearchKey Role search key
     * @param roleSearchValue Role search value
     * @param retAttrs attribute names to return
     * @param loginUser Login name of user making the call
     * @return relationship if role granted
     * @throws AccessDeniedException If actor has no permission for the role grant lookup.
     * @throws NoSuchRoleGrantException If role grant between keys does not exist
     * @throws RoleGrantLookupException
     * @throws SearchKeyNotUniqueException If searchKey is not unique (search returns > 1 entity)
     * @throws NoSuchRoleException
     * @throws NoSuchUserException
     */
    public Relationship getRoleGrantDetailsx(String userGrandSearchKey, 
            Object userGrandSearchValue, String roleSearchKey, 
            Object roleSearchValue, Set retAttrs, String loginUser) throws AccessDeniedException, NoSuchRoleGrantException, RoleGrantLookupException, SearchKeyNotUniqueException, NoSuchRoleException, NoSuchUserException;
    
    
    /**
     * Checks if the user with the specified userKey is
     * granted the Role with specified {@code roleKey}, either
     * directly or indirectly.
     * 
     * @param userKey the key of the user to check
     * @param roleKey the key of the Role to check for
     * granting
     * @param includeIndirect Include indirect membership
     * @param actorLogin the login of the caller performing the role
     * membership, for authorization scope determination.
     * @return true if the user is granted role, false otherwise.
     * @throws AccessDeniedException If actor has no permission 
     *  to perform this search
     * @throws UserMembershipException 
     */
    boolean isRoleGrantedx(String userKey, String roleKey, boolean includeIndirect, 
                    String actorLogin) throws AccessDeniedException, UserMembershipException;

    
    /**
     * Revokes a role assignment to a user in each context(userKey, roleKeys).
     * 
     * @param userKey user key
     * @param roleKeys role keys
     * @param actorLogin String representing the login of the logged in actor.
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If given data is invalid
     * @throws AccessDeniedException If the actor has no permission for 
     *            revoking the role
     * @throws RoleGrantRevokeException If the operation fails otherwise
     */
    public RoleManagerResult revokeRoleGrantx(String userKey, Set roleKeys, String actorLogin)
                            throws ValidationFailedException,
                            AccessDeniedException, 
                            RoleGrantRevokeException;

    /**
     * Revokes a role assignment to a user in each context(userKey, roleKeys).
     * 
     * @param userKey user key
     * @param roleKeys role keys
     * @param includeIndirect Include indirect membership
     * @param actorLogin String representing the login of the logged in actor.
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If given data is invalid
     * @throws AccessDeniedException If the actor has no permission for 
     *            revoking the role
     * @throws RoleGrantRevokeException If the operation fails otherwise
     */
    public RoleManagerResult revokeRoleGrantx(String userKey, Set roleKeys, boolean includeIndirect, String actorLogin)
                            throws ValidationFailedException,
                            AccessDeniedException, 
                            RoleGrantRevokeException;
    
    /**
     * Revokes a role assignment to a user in each context(userSearchKey, 
     * userSearchValue, roleSearchKey, roleSearchValue).
     * 
     * @param userSearchKey String indicating the search key of the user
     * for whose grants are being revoked, such as name, uid
     * @param userSearchValue String indicating the value of the search key
     * of the user for whose grants are being revoked.
     * @param roleSearchKey String representing the search key of the role
     * whose grant is being revoked.
     * @param roleSearchValue value corresponding to roleSearchKey for
     * the role being revoked
     * @param actorLogin String representing the login of the logged in actor.
     * @return a RoleManagerResult object
     * @throws ValidationFailedException If given data is invalid
     * @throws AccessDeniedException If the actor has no permission for 
     *            revoking the role
     * @throws RoleGrantRevokeException If the operation fails otherwise
     * @throws SearchKeyNotUniqueException
     * @throws NoSuchRoleException If the Role to revoke can't be found.
     * @throws NoSuchUserException If the user for whom the role grants are being
     * revoked can't be found.
     */
    public RoleManagerResult revokeRoleGrantx(String userSearchKey, 
        Object userSearchValue, String roleSearchKey, 
        Object roleSearchValue, String actorLogin) throws ValidationFailedException, 
        AccessDeniedException, RoleGrantRevokeException, SearchKeyNotUniqueException, 
        NoSuchRoleException, NoSuchUserException;
    
    /** Adds a role relationship between specified parent and child roles
     * 
     * @param parentRoleKey parent role
     * @param childRoleKey child role
     * @param loginUser login user
     * @return result of add operation
     * @throws ValidationFailedException
     * @throws AccessDeniedException
     * @throws RoleRelationshipException
     */
    public RoleManagerResult addRoleRelationshipx(String parentRoleKey, 
                    String childRoleKey, String loginUser) 
                    throws ValidationFailedException, AccessDeniedException, RoleRelationshipException;

    /**
	 * Adds a role relationship between specified parent and child roles
	 * 
     * @param parentAttrName    Parent Role search criteria attribute name
     * @param parentAttrValue   Parent Role search criteria attribute value
     * @param childAttrName     Child Role search criteria attribute name
     * @param childAttrValue    Child Role search criteria attribute value
     * @param loginUser         Login name of user making the call
     * @return RoleManagerResult
     * @throws ValidationFailedException
     * @throws AccessDeniedException
     * @throws RoleRelationshipException
     * @throws SearchKeyNotUniqueException
     * @throws NoSuchRoleException
     */
    public RoleManagerResult addRoleRelationshipx(String parentAttrName,
            Object parentAttrValue, String childAttrName,
            Object childAttrValue, String loginUser) 
            throws ValidationFailedException, 
            AccessDeniedException,
            RoleRelationshipException,
            SearchKeyNotUniqueException,
            NoSuchRoleException;

    /**
     * Grant role in each context (userKey, roleKeys).
     * For each role a role grant is done to the respective user.
     * 
     * @param userKey user key
     * @param roleKeys role keys
     * @param actorLogin String representing the login of the logged in actor.
     * @return a role manager result
     * @throws ValidationFailedException If given data is invalid
     * @throws AccessDeniedException If the actor has no permission for 
     *            granting the role
     * @throws RoleGrantException If the operation fails otherwise
     */
	public RoleManagerResult grantRolex(String userKey,
			Set roleKeys, String actorLogin)
			throws ValidationFailedException, AccessDeniedException,
			RoleGrantException;
	
	/**
	 * Grant role in each context (userKey, roleKeys).
	 * For each role a role grant is done to the respective user.
	 * 
	 * @param userKey user key
	 * @param roleKeys role keys
	 * @param includeIndirect Include indirect membership
	 * @param actorLogin String representing the login of the logged in actor.
	 * @return a role manager result
	 * @throws ValidationFailedException If given data is invalid
	 * @throws AccessDeniedException
	 * @throws RoleGrantException
	 */
    public RoleManagerResult grantRolex(String userKey, Set roleKeys, boolean includeIndirect, String actorLogin)
            throws ValidationFailedException, AccessDeniedException, RoleGrantException;
	
	/**
	 * Grant a role to a user with specified search criteria
	 * 
	 * @param userAttrName    attribute name of user
     * @param userAttrValue   attribute value of user for attribute name attrName
     * @param roleAttrName    attribute name of role
     * @param roleAttrValue   attribute value of role for attribute name attrName
     * @param actorLogin      login user to authorize
	 * @return RoleManagerResult
	 * @throws ValidationFailedException
	 * @throws AccessDeniedException
	 * @throws RoleGrantException
	 * @throws SearchKeyNotUniqueException
	 * @throws NoSuchRoleException
	 * @throws NoSuchUserException
	 */
	public RoleManagerResult grantRolex(String userAttrName, Object userAttrValue, 
	        String roleAttrName, Object roleAttrValue, String actorLogin)
			throws ValidationFailedException, AccessDeniedException,
			RoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException,
			NoSuchUserException;
	
	/**
	 * Returns the Role members of the Role specified by the roleKey.
	 * 
	 * @param key Role key
	 * @param includeIndirect Include indirect(inherited) entities if true
	 * @param actorLogin User whose authorization is requested before performing the operation.
	 * @return list of all members of the Role
	 * @throws AccessDeniedException If admin has no permission for the operation.
	 * @throws RoleMemberException If the operation fails otherwise.
	 */
	public List getRoleMembersx(String key, boolean includeIndirect, String actorLogin) 
			throws AccessDeniedException, RoleMemberException;
	
	/**
	 * Returns the Role members of the Role specified by the roleKey.
	 * 
	 * @param key Role key
     * @param criteria the Search Expression
     * @param retAttrs the Attribute names corresponding to the User's attributes 
     *        that need to be returned in the list of users
     * @param extendedParams a map of operation-specific extended search keys/values.
     * @param includeIndirect Include indirect(inherited) entities if true
     * @param actorLogin User whose authorization is requested before performing the operation.
     * @return List List of users who are members of the role.
     * @throws AccessDeniedException If admin has no permission for the operation.
     * @throws RoleMemberException If the operation fails otherwise.
	 */
	public List getRoleMembersx(String key, SearchCriteria criteria, Set retAttrs, Map extendedParams, boolean includeIndirect, String actorLogin) 
	        throws AccessDeniedException, RoleMemberException;
	
	/** 
	 * This method returns list of children for given role by key
	 * 
	 * @param parentRoleKey Parent Role key.
	 * @param includeIndirect Include indirect(inherited) entities if true
	 * @param loginName Loginname of user.
	 * @return list of children for given role 
	 * @throws AccessDeniedException If admin has no permission for the operation.
	 * @throws RoleMemberException If the operation fails otherwise.
	 */
	public List getRoleChildrenx(String parentRoleKey, boolean includeIndirect, String loginName)
    	throws AccessDeniedException, RoleMemberException;

	/**
	 * This method returns list of parents for given role by key
	 * 
	 * @param childRoleKey Child role key
	 * @param includeIndirect Include indirect(inherited) entities if true
	 * @param loginName Login name of user.
	 * @return list of parents for given role
	 * @throws AccessDeniedException If admin has no permission for the operation.
	 * @throws RoleMemberException If the operation fails otherwise.
	 */
	public List getRoleParentsx(String childRoleKey, boolean includeIndirect, String loginName)
		throws AccessDeniedException, RoleMemberException;
	
	/**
	 * Retrieves the relationship between the given roles and returns only
	 * the attributes specified in retAttrs
	 * 
	 * @param sourceRoleKey source role key
	 * @param candidateRoleKey candidate role key
	 * @param retAttrs attribute names to return
	 * @param loginName Name login user
	 * @return Relationship between source and candidate role
	 * @throws AccessDeniedException Login user has no permission for the operation
	 * @throws NoSuchRoleRelationshipException
	 * @throws RoleRelationshipLookupException
	 */
	public Relationship getRoleRelationshipDetailsx(String sourceRoleKey, 
			String candidateRoleKey, Set retAttrs, String loginName) throws AccessDeniedException, NoSuchRoleRelationshipException, RoleRelationshipLookupException;
	
    /**
     * Retrieves the relationship between the roles found by the given
     * search criteria and returns only the attributes specified in retAttrs
     * 
     * @param sourceRoleAttrName    Source role search criteria attribute name
     * @param sourceRoleAttrValue   Source role search criteria attribute value
     * @param candidateRoleAttrName Candidate role search criteria attribute name
     * @param candidateRoleAttrValue Candidate role search criteria attribute value
     * @param retAttrs              Attribute names to return
     * @param loginName             Name login user
     * @return relationship between source and candidate role
     * @throws AccessDeniedException Login user has no permission for the operation
     * @throws NoSuchRoleRelationshipException
     * @throws RoleRelationshipLookupException
     * @throws SearchKeyNotUniqueException
     * @throws NoSuchRoleException
     */
    public Relationship getRoleRelationshipDetailsx(String sourceRoleAttrName, 
            Object sourceRoleAttrValue, String candidateRoleAttrName, 
            Object candidateRoleAttrValue, Set retAttrs, String loginName) 
            throws AccessDeniedException, NoSuchRoleRelationshipException, 
            RoleRelationshipLookupException, SearchKeyNotUniqueException, 
            NoSuchRoleException;
					
	/**
	 * Checks if the given parent role key is a parent of the role
	 * specified by the childRoleKey, either directly or indirectly.
	 *  
	 * @param parentRoleKey Parent Role key.
	 * @param childRoleKey Child role key
	 * @param includeIndirect Include indirect membership.
	 * @param loginName Login name of user.
	 * @return true if parent
	 * @throws AccessDeniedException If admin has no permission for the operation.
	 * @throws RoleMemberException If the operation fails otherwise.
	 */
	public boolean isRoleParentx(String parentRoleKey, String childRoleKey, 
	        boolean includeIndirect, String loginName)
        throws AccessDeniedException, RoleMemberException;
	
	/**
	 * Returns list of direct children for the role identified by
	 * parentKey. Direct children are those which are granted the role
	 * directly, and inherited children are not included.
	 * 
	 * @param parentKey Parent key.
	 * @param retAttrs the names of attributes which need to be returned
	 * @param extendedSearchOptions a map of operation-specific extended search keys/values
	 * @param actorLogin String representing the login of the actor performing the operation
	 * @return list of direct children for the role
	 * @throws AccessDeniedException If the admin doesn't have permission for the operation.
	 * @throws RoleMemberException If the operation
	 * fails for other reasons.
	 */
    public List getDirectRoleChildrenx(String parentKey,
        Set retAttrs, 
        Map extendedSearchOptions,
        String actorLogin) 
        throws AccessDeniedException, 
               RoleMemberException;
    
    /**
     * Returns list of direct parents for given role by key
     * 
     * @param childKey Child key.
     * @param retAttrs the names of attributes which need to be returned
     * @param extendedSearchOptions a map of operation-specific extended search keys/values
     * @param actorLogin String representing the login of the actor performing the operation
     * @return list of direct parents for the role
     * @throws AccessDeniedException If admin has no permission for the operation.
     * @throws RoleMemberException If the operation fails otherwise.
     */
	public List getDirectRoleParentsx(String childKey, 
	    Set retAttrs, 
	    Map extendedSearchOptions, 
	    String actorLogin)  
                    throws AccessDeniedException,
                           RoleMemberException;
	
	 /**
     * Grants the roles specified by roleKeys to the user specified 
     * by the userKey. This implies that the roleKeys specify the keys of the roles
     * to be granted to the user; where the roles specified by Key in any context 
     * (roleKey and userKey) can be identified.
     * 
     * @param userKey Key of user who will be checked for role grant membership.
     * @param roleKeys Collection of role keys which will be checked
     * @param loginUser  User whose authorization is requested before performing the operation.
     * @return a RoleManagerResult object containing the result of the operation.
     * @throws ValidationFailedException If passed in data is invalid.
     * @throws AccessDeniedException If the admin has no permission for grant roles.
     * @throws RoleGrantException If the operation fails otherwise.
     */
    public RoleManagerResult grantRolesx(String userKey, Set roleKeys, String loginUser)
        throws ValidationFailedException, AccessDeniedException, RoleGrantException;

    
	/**
	 * Revokes role grants to a user in each context (userKey, roleKeys).
	 * This is implied that the given userKey of the user will be revoked for
	 * all roles with keys given in keySet.
	 * 
	 * @param userKey user key to identify user in Oim scope
	 * @param keySet keys of roles whose grants will be revoked
	 * @param actorLogin String representing the login of the logged in actor.
	 * @return a RoleManagerResult object
	 * @throws ValidationFailedException If given data is invalid
	 * @throws AccessDeniedException If the actor has no permission for revoking role grant
	 * @throws RoleGrantRevokeException If the operation fails otherwise
	 */
	public RoleManagerResult revokeRoleGrantsx(String userKey, Set keySet, String actorLogin)
							throws ValidationFailedException,
							AccessDeniedException, 
							RoleGrantRevokeException;
	
	/**
     * Updates the grant of a role to a user
     * 
     * @param userKey    key of user
     * @param roleKey    key of role
     * @param attrs      new grant-level attributes 
     * @param actorLogin login user to authorize
     * @return role manager result
     * @throws ValidationFailedException
     * @throws AccessDeniedException
     * @throws RoleGrantUpdateException
     * @throws NoSuchRoleGrantException
     */
    public RoleManagerResult updateRoleGrantx(String userKey, String roleKey, Map attrs, String actorLogin) 
        throws ValidationFailedException, AccessDeniedException, RoleGrantUpdateException, NoSuchRoleGrantException;
    
    /**
	 * Updates the grant of a role to a user with specified search criteria
	 * 
	 * @param userAttrName    attribute name of user
     * @param userAttrValue   attribute value of user for attribute name attrName
     * @param roleAttrName    attribute name of role
     * @param roleAttrValue   attribute value of role for attribute name attrName
     * @param attrs           new grant-level attributes
     * @param actorLogin      login user to authorize
	 * @return RoleManagerResult result
	 * @throws ValidationFailedException
	 * @throws AccessDeniedException
	 * @throws RoleGrantUpdateException
	 * @throws SearchKeyNotUniqueException
	 * @throws NoSuchRoleException
	 * @throws NoSuchUserException
	 */
	public RoleManagerResult updateRoleGrantx(String userAttrName, Object userAttrValue, 
	        String roleAttrName, Object roleAttrValue, Map attrs, String actorLogin)
			throws ValidationFailedException, AccessDeniedException,
			RoleGrantUpdateException, NoSuchRoleGrantException, SearchKeyNotUniqueException, NoSuchRoleException,
			NoSuchUserException;
	
	  /**
     * Returns the Role-one level indirect members of the Role specified by the roleKey.
     * 
     * @param key Role key
     * @param criteria the Search Expression
     * @param retAttrs the Attribute names corresponding to the User's attributes
     *        that need to be returned in the list of users
     * @param extendedParams a map of operation-specific extended search keys/values.
     * @param actorLogin User whose authorization is requested before performing the operation.
     * @return List List of users in one level below the role.
     * @throws AccessDeniedException If admin has no permission for the operation.
     * @throws RoleMemberException If the operation fails otherwise.
     */
	public List getRoleIndirectMembersx(String key, SearchCriteria criteria, 
			Set retAttrs, Map extendedParams, 
			String actorLogin) 
	    	throws AccessDeniedException, RoleMemberException;
	
    /**
     * Returns the users from each organization who can be granted a particular role
     * 
     * @param roleKey         Role key
     * @param actorLogin      User to authorized to perform operation
     * @return List List of users who can be assigned the given role
     * @throws AccessDeniedException If admin has no permission for the operation.
     * @throws RoleMemberException If the operation fails otherwise.
     */
    public List getUnassignedRoleMembersx(String roleKey, String actorLogin)
        throws AccessDeniedException, RoleMemberException;
	
	/**
     * Returns the users from each organization who can be granted a particular role
     * 
     * @param roleKey         Role key
     * @param criteria the Search Expression
     * @param retAttrs the Attribute names corresponding to the User's attributes 
     *        that need to be returned in the list of users
     * @param extendedSearchParams a map of operation-specific extended search keys/values
     * @param actorLogin User to authorized to perform operation
     * @return List List of users who can be assigned the given role
     * @throws AccessDeniedException If admin has no permission for the operation.
     * @throws RoleMemberException If the operation fails otherwise.
     */
	public List 	getUnassignedRoleMembersx(String roleKey,
	                					  SearchCriteria criteria, 
	                					  Set retAttrs, 
	                					  Map extendedSearchParams,
	                					  String actorLogin)
	    								throws AccessDeniedException,
	    								RoleMemberException;
	
	/**
     * Updates a role relationship with more attributes given in attrs
     * 
     * @param parentRoleKey  key of Parent Role record
     * @param childRoleKey   key of Child Role record
     * @param attrs             attributes to update
     * @param loginUser         Login name of user making the call
     * @return RoleManagerResult
     * @throws ValidationFailedException
     * @throws AccessDeniedException
     * @throws RoleRelationshipUpdateException
     * @throws NoSuchRoleRelationshipException
     */
	public RoleManagerResult updateRoleRelationshipx(String parentRoleKey, String childRoleKey, 
	        Map attrs, String loginUser) throws ValidationFailedException, AccessDeniedException, RoleRelationshipUpdateException, NoSuchRoleRelationshipException;
	
	
    /**
     * Updates a role relationship with more attributes given in attrs
     * 
     * @param parentAttrName    Parent Role search criteria attribute name
     * @param parentAttrValue   Parent Role search criteria attribute value
     * @param childAttrName     Child Role search criteria attribute name
     * @param childAttrValue    Child Role search criteria attribute value
     * @param attrs             attributes to update
     * @param loginUser         Login name of user making the call
     * @return RoleManagerResult
     * @throws ValidationFailedException
     * @throws AccessDeniedException
     * @throws RoleRelationshipUpdateException
     * @throws NoSuchRoleRelationshipException
     * @throws SearchKeyNotUniqueException
     * @throws NoSuchRoleException
     */
    public RoleManagerResult updateRoleRelationshipx(String parentAttrName, 
            Object parentAttrValue, String childAttrName, Object childAttrValue, 
            Map attrs, String loginUser) 
            throws ValidationFailedException, 
            AccessDeniedException, RoleRelationshipUpdateException, 
            NoSuchRoleRelationshipException, SearchKeyNotUniqueException, NoSuchRoleException;
    
	/**
	 * Removes a role relationship between a parent and child role.
	 * 
	 * @param parentKey  key of the parent role
	 * @param childKey   key of the child role
	 * @param loginUser  String representing the login of the logged in actor
	 * @return RoleManagerResult object
	 * @throws ValidationFailedException
	 * @throws AccessDeniedException
	 * @throws RoleRelationshipRemoveException
	 */
    public RoleManagerResult removeRoleRelationshipx(String parentKey, 
            String childKey, String loginUser) 
            throws ValidationFailedException, 
            AccessDeniedException, RoleRelationshipRemoveException;	            
	    
    /**
     * Removes a role relationship between a parent and child role found
     * by the given search criteria.
     * 
     * @param parentAttrName    Parent Role search criteria attribute name
     * @param parentAttrValue   Parent Role search criteria attribute value
     * @param childAttrName     Child Role search criteria attribute name
     * @param childAttrValue    Child Role search criteria attribute value
     * @param loginUser String representing the login of the logged in actor
     * @return RoleManagerResult object
     * @throws ValidationFailedException
     * @throws AccessDeniedException
     * @throws RoleRelationshipRemoveException
     * @throws NoSuchRoleException 
     * @throws SearchKeyNotUniqueException 
     */
    public RoleManagerResult removeRoleRelationshipx(String parentAttrName, 
            Object parentAttrValue, String childAttrName, Object childAttrValue, String loginUser) 
            throws ValidationFailedException, 
            AccessDeniedException, RoleRelationshipRemoveException, 
            SearchKeyNotUniqueException, NoSuchRoleException;          
	
    /**
	* updates the definition of default OIM Role
	* when something changed i.e Role definition is customized
	* @param roleEntityName the oim entity name 
	*/
    public void updateEntityDefinitionx(String roleEntityName);
}
