package oracle.iam.identity.orgmgmt.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.OrganizationAlreadyDeletedException;
import oracle.iam.identity.exception.OrganizationDeleteException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException;
import oracle.iam.identity.exception.OrganizationDeleteUsersExistException;
import oracle.iam.identity.exception.OrganizationDisableException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException;
import oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException;
import oracle.iam.identity.exception.OrganizationDisableUsersExistException;
import oracle.iam.identity.exception.OrganizationEnableException;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.OrganizationStatusChangeException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * The OrganizationManager class provides an interface to manage organizations.
 *
 * Supported Operation
 * create
 * getDetails
 * modify
 * delete
 * search
 * disable
 * enable
 */
@Service

public interface OrganizationManager {

    /**
     * create an organization object.
     *
     * @param o organization object
     * @return String contains the organization with key
     * @throws OrganizationManagerException is generic exception
     * @throws AccessDeniedException
     */
    public String create(Organization o) throws OrganizationManagerException,AccessDeniedException;


    /**
     * Searches organizations.
     * @param searchCriteria
     * @param attributes
     * @param searchPageConfig
     * @return List of matched organization.
     * @throws oracle.iam.identity.exception.OrganizationManagerException is generic exception
     * @throws AccessDeniedException
     */
    public List<Organization> search(SearchCriteria searchCriteria, Set<String> attributes, Map<String, Object> searchPageConfig) throws OrganizationManagerException,AccessDeniedException;

    /**
     * get details of an organization.
     *
     * @param key org key
     * @param attrs set of attributes for get
     * @param retrieveDeletedObject whether a deleted organization is retrieved
     * @return organization object
     * @throws OrganizationManagerException is generic exception
     * @throws AccessDeniedException
     */
    public Organization getDetails(String key, Set<String> attrs, boolean retrieveDeletedObject) throws OrganizationManagerException,AccessDeniedException;
    /**
     * get details of an organization.
     *
     * @param searchKey attribute to search by
     * @param searchKeyValue value of the search attribute
     * @param attrs set of attributes for get
     * @return organization object
     * @throws OrganizationManagerException is generic exception
     * @throws AccessDeniedException
     * @throws SearchKeyNotUniqueException
     */
    public Organization getDetails(String searchKey, Object searchKeyValue, Set<String> attrs) throws OrganizationManagerException,AccessDeniedException, SearchKeyNotUniqueException;;

    /**
     * modify an organization object.
     *
     * @param organization object
     * @return contains the organization with key
     * @throws OrganizationManagerException is generic exception
     * @throws AccessDeniedException
     */

    public String modify(Organization organization)throws OrganizationManagerException,AccessDeniedException;

    /**
     * modify an organization object.
     *
     * @param searchKey attribute to search by
     * @param searchKeyValue value of the search attribute
     * @param modMap contains the modified values
     * @return contains the organization with key
     * @throws OrganizationManagerException is generic exception
     * @throws AccessDeniedException
     * @throws SearchKeyNotUniqueException
     */
    public String modify(String searchKey, Object searchKeyValue, HashMap<String, Object> modMap) throws OrganizationManagerException,AccessDeniedException,SearchKeyNotUniqueException;

    /**
     * Delete an organization.
     * @param value key of an organization.
     * @param includeAllChildren is a boolean flag.
     * @throws OrganizationDeleteException
     **/
    public void delete(String value, boolean includeAllChildren) throws OrganizationDeleteException,NoSuchOrganizationException,OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,AccessDeniedException;

    /**
     * Delete an organization.
     * @param searchKey
     * @param searchKeyValue
     * @throws OrganizationDeleteException
     * @throws NoSuchOrganizationException
     * @throws OrganizationAlreadyDeletedException
     * @throws OrganizationDeleteSubOrgsExistException
     * @throws OrganizationDeleteSubOrgsUsersExistException
     * @throws OrganizationDeleteUsersExistException
     * @throws AccessDeniedException
     * @throws SearchKeyNotUniqueException
     */
    public void delete(String searchKey, Object searchKeyValue) throws OrganizationDeleteException,NoSuchOrganizationException,OrganizationAlreadyDeletedException, OrganizationDeleteSubOrgsExistException, OrganizationDeleteSubOrgsUsersExistException, OrganizationDeleteUsersExistException,AccessDeniedException,SearchKeyNotUniqueException;

    /**
     * Enable an organization.
     * @param value
     * @param force
     * @throws OrganizationEnableException
     * @throws OrganizationAlreadyDeletedException
     * @throws NoSuchOrganizationException
     * @throws oracle.iam.platform.authz.exception.AccessDeniedException
     */
    public void enable(String value, boolean force) throws OrganizationEnableException,OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException ;
    /**
     * Enable an organization with serachKey.
     * @param searchKey
     * @param searchKeyValue
     * @throws OrganizationEnableException
     * @throws OrganizationAlreadyDeletedException
     * @throws NoSuchOrganizationException
     * @throws oracle.iam.platform.authz.exception.AccessDeniedException
     * @throws SearchKeyNotUniqueException
     */
    public void enable(String searchKey, Object searchKeyValue) throws OrganizationEnableException, OrganizationAlreadyDeletedException, NoSuchOrganizationException, AccessDeniedException, SearchKeyNotUniqueException ;
    /**
     * disable an organization.
     * @param value
     * @param force
     * @throws OrganizationDisableException
     * @throws NoSuchOrganizationException
     * @throws OrganizationAlreadyDeletedException
     * @throws OrganizationDisableSubOrgsExistException
     * @throws OrganizationDisableSubOrgsUsersExistException
     * @throws OrganizationDisableUsersExistException
     * @throws AccessDeniedException
     */
    public void disable(String value, boolean force) throws OrganizationDisableException,NoSuchOrganizationException,OrganizationAlreadyDeletedException, OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException,AccessDeniedException;
    /**
     * disable an organization with searchkey.
     * @param searchKey
     * @param searchKeyValue
     * @throws OrganizationDisableException
     * @throws NoSuchOrganizationException
     * @throws OrganizationAlreadyDeletedException
     * @throws OrganizationDisableSubOrgsExistException
     * @throws OrganizationDisableSubOrgsUsersExistException
     * @throws OrganizationDisableUsersExistException
     * @throws AccessDeniedException
     * @throws SearchKeyNotUniqueException
     */
    public void disable(String searchKey, Object searchKeyValue) throws OrganizationDisableException,NoSuchOrganizationException,OrganizationAlreadyDeletedException, OrganizationDisableSubOrgsExistException, OrganizationDisableSubOrgsUsersExistException, OrganizationDisableUsersExistException, AccessDeniedException, SearchKeyNotUniqueException;

    /**
     * enable organizations in bulk
     * @param val
     * @param force
     * @return result of the bulk operation
     * @throws OrganizationStatusChangeException
     * @throws NoSuchOrganizationException
     * @throws oracle.iam.platform.authz.exception.AccessDeniedException
     */
    public OrganizationManagerBulkResult enable(Set<String> val, boolean force) throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException ;
    /**
     * disable organizations in bulk
     * @param val
     * @param force
     * @return result of the bulk operation
     * @throws OrganizationStatusChangeException
     * @throws NoSuchOrganizationException
     * @throws oracle.iam.platform.authz.exception.AccessDeniedException
     */
    public OrganizationManagerBulkResult disable(Set<String> val,boolean force) throws OrganizationStatusChangeException,NoSuchOrganizationException,AccessDeniedException;
    /**
     * delete organizations in bulk
     * @param val
     * @param force
     * @return result of the bulk operation
     * @throws OrganizationStatusChangeException
     * @throws NoSuchOrganizationException
     * @throws oracle.iam.platform.authz.exception.AccessDeniedException
     */
    public OrganizationManagerBulkResult delete(Set<String> val,boolean force) throws OrganizationStatusChangeException, NoSuchOrganizationException, AccessDeniedException;

    /**
     * Sets the UDF attributes of the organization entity in MDS.
     */
    public void setUdfInMds();
}
