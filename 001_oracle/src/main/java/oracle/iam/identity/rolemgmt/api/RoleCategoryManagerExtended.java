/*
 * Repeats every RoleCategoryManager operation under the same name with an x suffix. Return types
 * and throws clauses are identical, so the ctx argument adds no new failure type. It does not
 * extend RoleCategoryManager and carries no @Service annotation. Adding ctx keeps the key and
 * attribute overloads apart by arity, so each call resolves to exactly one form.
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
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Remote form of RoleCategoryManager: each method takes the same arguments plus a trailing ctx
 * string, the caller context made by ContextManager.wrapContext in RoleCategoryManagerDelegate
 * (null when wrapping failed).
 */
public interface RoleCategoryManagerExtended {

    /**
     * For example, deletex(key, ctx) has two arguments and can only bind here, while deletex(name,
     * value, ctx) binds to the next form.
     */
    public RoleManagerResult deletex(String key, String ctx)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryDeleteException,
                   NoSuchRoleCategoryException;

    public RoleManagerResult deletex(String attrName, Object value, String ctx)
            throws SearchKeyNotUniqueException, ValidationFailedException, AccessDeniedException,
                   RoleCategoryDeleteException, NoSuchRoleCategoryException,
                   RoleCategoryLookupException;

    /**
     * ctx follows hints, and the raw List result keeps the same unchecked element type as search.
     */
    public List searchx(SearchCriteria searchCriteria, Set retAttrs, Map hints, String ctx)
            throws AccessDeniedException, RoleCategorySearchException;

    /**
     * Keeps create's throws clause, RoleCategoryAlreadyExistsException included.
     */
    public RoleManagerResult createx(RoleCategory entity, String ctx)
            throws ValidationFailedException, AccessDeniedException,
                   RoleCategoryAlreadyExistsException, RoleCategoryCreateException;

    /**
     * retAttrs sits between the key and ctx, matching the order in getDetails.
     */
    public RoleCategory getDetailsx(String key, Set retAttrs, String ctx)
            throws AccessDeniedException, NoSuchRoleCategoryException, RoleCategoryLookupException;

    /**
     * Takes four arguments, attribute name, value, retAttrs and then ctx, while the key form of
     * getDetailsx takes three.
     */
    public RoleCategory getDetailsx(String attrName, Object value, Set retAttrs, String ctx)
            throws SearchKeyNotUniqueException, AccessDeniedException, NoSuchRoleCategoryException,
                   RoleCategoryLookupException;

    public RoleManagerResult modifyx(RoleCategory entity, String ctx)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException,
                   NoSuchRoleCategoryException;

    /**
     * The attribute form with ctx takes four arguments, against two for modifyx(entity, ctx).
     */
    public RoleManagerResult modifyx(String attrName, Object value, RoleCategory entity, String ctx)
            throws ValidationFailedException, AccessDeniedException, RoleCategoryModifyException,
                   NoSuchRoleCategoryException, SearchKeyNotUniqueException,
                   RoleCategoryLookupException;

    /**
     * Like browse, it takes no criteria, and ctx is the third argument.
     */
    public List browsex(Set retAttrs, Map hints, String ctx)
            throws AccessDeniedException, RoleCategoryBrowseException;
}
