/*
 * Declares the remote-facing organization operations that OrganizationManagerDelegate calls. Each
 * method mirrors a public OrganizationManager operation under an x-suffixed name and takes one
 * extra String parameter, ctx, always last. ctx carries the context that the caller serialized
 * with ContextManager.wrapContext, so the implementation can rebuild that context before doing the
 * work. Checked exceptions match those of the corresponding public operation.
 */
package oracle.iam.identity.orgmgmt.api;

/**
 * The delegate finds an implementation of this interface through JNDI or by the Spring bean name
 * OrganizationManagerEJB. Any implementation has to accept a null ctx, which the delegate sends
 * when wrapping fails.
 */
public interface OrganizationManagerExtended {


    /**
     * Key-based delete. isUserLogin and the key are passed through unchanged from
     * OrganizationManager.delete.
     */
    public void deletex(java.lang.String orgKey, boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationDeleteException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDeleteUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Attribute-based delete. SearchKeyNotUniqueException signals that the name and value pair
     * matched more than one organization.
     */
    public void deletex(java.lang.String attributeName, java.lang.Object attributeValue, String ctx)
            throws oracle.iam.identity.exception.OrganizationDeleteException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDeleteUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Bulk delete over a raw Set of keys. It returns one OrganizationManagerBulkResult for the
     * whole set.
     */
    public oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult deletex(java.util.Set orgKeys,
                                                                                boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationStatusChangeException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * The delegate returns the List from this search to its caller unchanged, so the element type
     * is set entirely by the implementation.
     */
    public java.util.List searchx(oracle.iam.platform.entitymgr.vo.SearchCriteria criteria,
                                  java.util.Set returnAttributes, java.util.Map configParams, String ctx)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Creates an organization from the value object. The returned String is handed unchanged to
     * callers of create.
     */
    public java.lang.String createx(oracle.iam.identity.orgmgmt.vo.Organization organization, String ctx)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Key-based disable. It declares the same three existence checks as deletex, on
     * sub-organizations, on sub-organization users and on users.
     */
    public void disablex(java.lang.String orgKey, boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationDisableException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDisableUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Attribute-based disable, whose exceptions are those of the key variant plus
     * SearchKeyNotUniqueException.
     */
    public void disablex(java.lang.String attributeName, java.lang.Object attributeValue, String ctx)
            throws oracle.iam.identity.exception.OrganizationDisableException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDisableUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Bulk disable, shaped exactly like the bulk deletex and enablex methods.
     */
    public oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult disablex(java.util.Set orgKeys,
                                                                                 boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationStatusChangeException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Key-based enable, with a shorter exception list than disablex because it has no
     * sub-organization or user checks.
     */
    public void enablex(java.lang.String orgKey, boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationEnableException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Attribute-based enable, with SearchKeyNotUniqueException added for ambiguous matches.
     */
    public void enablex(java.lang.String attributeName, java.lang.Object attributeValue, String ctx)
            throws oracle.iam.identity.exception.OrganizationEnableException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Bulk enable, returning one OrganizationManagerBulkResult for the whole set of keys.
     */
    public oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult enablex(java.util.Set orgKeys,
                                                                                boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationStatusChangeException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Detail lookup by key. The ctx parameter follows isUserLogin, keeping the public method's
     * parameter order intact.
     */
    public oracle.iam.identity.orgmgmt.vo.Organization getDetailsx(java.lang.String orgKey,
                                                                   java.util.Set returnAttributes, boolean isUserLogin, String ctx)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Detail lookup by attribute name and value, limited to returnAttributes. The match must be
     * unique.
     */
    public oracle.iam.identity.orgmgmt.vo.Organization getDetailsx(java.lang.String attributeName,
                                                                   java.lang.Object attributeValue, java.util.Set returnAttributes, String ctx)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Whole-object update whose String result reaches callers of modify unchanged.
     */
    public java.lang.String modifyx(oracle.iam.identity.orgmgmt.vo.Organization organization, String ctx)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Attribute-matched update applying a HashMap of attribute changes. It uses the same concrete
     * map type as OrganizationManager.modify.
     */
    public java.lang.String modifyx(java.lang.String attributeName, java.lang.Object attributeValue, java.util.HashMap attributes, String ctx)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Declares no checked exceptions, so only runtime failures, possibly wrapped in EJBException,
     * can reach the delegate.
     */
    public void setUdfInMdsx(String ctx);


}
