/*
 * Declares the role category operations as a platform service. Create, modify and delete return a
 * RoleManagerResult, getDetails returns one RoleCategory, and search and browse return raw lists.
 * Delete, getDetails and modify each come in a key form and an attribute-name-and-value form. Only
 * the attribute forms declare SearchKeyNotUniqueException, and delete and modify add
 * RoleCategoryLookupException there as well. Every method declares AccessDeniedException.
 */
package oracle.iam.identity.rolemgmt.api;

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
 * Manages role categories: create, modify, delete, look up, search and browse.
 */
@Service
public interface RoleCategoryManager {

    public RoleManagerResult delete(String key)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException,
                   NoSuchRoleCategoryException;

    /**
     * With a String attrName plus a value, arity alone picks this form over delete(String); a
     * value that matches several categories is the SearchKeyNotUniqueException case.
     */
    public RoleManagerResult delete(String attrName, Object value)
            throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException,
                   RoleCategoryDeleteException, NoSuchRoleCategoryException,
                   RoleCategoryLookupException;

    /**
     * Raw List, Set and Map types leave element types unchecked, so callers must cast what they
     * read from the result.
     */
    public List search(SearchCriteria searchCriteria, Set retAttrs, Map hints)
            throws AccessDeniedException, RoleCategorySearchException;

    /**
     * The only method declaring RoleCategoryAlreadyExistsException, and the only mutating
     * operation with no attribute-keyed overload.
     */
    public RoleManagerResult create(RoleCategory entity)
            throws ValidationFailedException, AccessDeniedException,
                   RoleCategoryAlreadyExistsException, RoleCategoryCreateException;

    public RoleCategory getDetails(String key, Set retAttrs)
            throws AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException;

    /**
     * retAttrs comes last in both getDetails forms, so the key form takes two arguments and this
     * form takes three.
     */
    public RoleCategory getDetails(String attrName, Object value, Set retAttrs)
            throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleCategoryException,
                   RoleCategoryLookupException;

    public RoleManagerResult modify(RoleCategory entity)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException,
                   NoSuchRoleCategoryException;

    public RoleManagerResult modify(String attrName, Object value, RoleCategory entity)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException,
                   NoSuchRoleCategoryException, SearchKeyNotUniqueException,
                   RoleCategoryLookupException;

    /**
     * Unlike search, it takes no SearchCriteria, only retAttrs and hints.
     */
    public List browse(Set retAttrs, Map hints)
            throws AccessDeniedException, RoleCategoryBrowseException;
}
