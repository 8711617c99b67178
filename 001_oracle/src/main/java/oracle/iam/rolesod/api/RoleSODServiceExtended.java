/*
 * Declares the role SoD operations with a wrapped context string added as the last parameter; each
 * method matches a RoleSODService method of the same leading parameters, with an x added to its
 * name.
 */
package oracle.iam.rolesod.api;

import oracle.iam.rolesod.exception.AccessDeniedException;
import oracle.iam.rolesod.exception.RoleSODServiceException;
import oracle.iam.rolesod.vo.RoleSODConflict;

/**
 * Remote-side counterpart of RoleSODService. Every method takes the string produced by
 * ContextManager.wrapContext, which may be null.
 */
public interface RoleSODServiceExtended {

    public RoleSODConflict[] getSODConflictsx(String groupKey, String wrappedContext) throws RoleSODServiceException, AccessDeniedException;

    /**
     * Takes the user and two groups given by numeric keys, while the one-group overload takes its
     * key as text.
     */
    public RoleSODConflict[] getSODConflictsx(String userKey, long groupKey1, long groupKey2, String wrappedContext) throws RoleSODServiceException, AccessDeniedException;

    public void storeSODConflictsx(RoleSODConflict[] sodConflicts, String wrappedContext) throws RoleSODServiceException, AccessDeniedException;

    public void updateApproverCommentx(String conflictId, String comment, String wrappedContext) throws RoleSODServiceException, AccessDeniedException;
}
