/*
 * Declares the same nine role category operations as RoleCategoryManager, with matching return
 * types and throws clauses. It is a separate @Service type that does not extend
 * RoleCategoryManager. An object typed as one therefore cannot be used where the other is expected
 * without its own implementation. Parameter names differ: roleCategoryKeyName, attrNames and
 * requestParams stand where RoleCategoryManager has attrName, retAttrs and hints.
 */
package oracle.iam.identity.rolemgmt.internal.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchRoleCategoryException;
import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryBrowseException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategoryDeleteException;
import oracle.iam.identity.exception.RoleCategoryLookupException;
import oracle.iam.identity.exception.RoleCategoryModifyException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Internal form of RoleCategoryManager, used inside the server.
 */
@Service
public interface RoleCategoryManagerInternal {

    public RoleManagerResult delete(String roleCategoryKey)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException,
                   NoSuchRoleCategoryException;

    /**
     * Here roleCategoryKey is an Object in the position where delete(attrName, value) has value,
     * while the one-argument form above takes a String key.
     */
    public RoleManagerResult delete(String roleCategoryKeyName, Object roleCategoryKey)
            throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException,
                   RoleCategoryDeleteException, NoSuchRoleCategoryException,
                   RoleCategoryLookupException;

    /**
     * Uses raw types, as RoleCategoryManager.search does, with requestParams in place of hints.
     */
    public List search(SearchCriteria criteria, Set retAttrs, Map requestParams)
            throws AccessDeniedException, RoleCategorySearchException;

    /**
     * Declares RoleCategoryAlreadyExistsException, which no other method here does.
     */
    public RoleManagerResult create(RoleCategory roleCategory)
            throws ValidationFailedException, AccessDeniedException,
                   RoleCategoryAlreadyExistsException, RoleCategoryCreateException;

    public RoleCategory getDetails(String roleCategoryKey, Set attrNames)
            throws AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException;

    /**
     * Takes three arguments, against two for the key form, and adds SearchKeyNotUniqueException to
     * that form's throws clause.
     */
    public RoleCategory getDetails(String roleCategoryKeyName, Object roleCategoryKey, Set attrNames)
            throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleCategoryException,
                   RoleCategoryLookupException;

    public RoleManagerResult modify(RoleCategory roleCategory)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException,
                   NoSuchRoleCategoryException;

    /**
     * The attribute form of modify declares SearchKeyNotUniqueException and
     * RoleCategoryLookupException in addition to the key form's exceptions.
     */
    public RoleManagerResult modify(String roleCategoryKeyName, Object roleCategoryKey, RoleCategory roleCategory)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException,
                   NoSuchRoleCategoryException, SearchKeyNotUniqueException,
                   RoleCategoryLookupException;

    /**
     * Takes a set named retAttrs here, while getDetails names its attribute set attrNames.
     */
    public List browse(Set retAttrs, Map requestParams)
            throws AccessDeniedException, RoleCategoryBrowseException;
}
