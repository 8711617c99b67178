package oracle.iam.rolesod.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.rolesod.exception.AccessDeniedException;
import oracle.iam.rolesod.exception.RoleSODServiceException;
import oracle.iam.rolesod.vo.RoleSODConflict;

/**
 * Role SoD conflicts: looked up per group or per user and pair of groups, stored, and commented on
 * by approvers. RoleSODServiceDelegate forwards each call to RoleSODServiceExtended.
 */
@Service
public interface RoleSODService {

    public RoleSODConflict[] getSODConflicts(String groupKey) throws RoleSODServiceException, AccessDeniedException;

    /**
     * Finds the conflicts of one user against a pair of groups. The groups are given by numeric
     * key, unlike the text key of the method above.
     */
    public RoleSODConflict[] getSODConflicts(String userKey, long groupKey1, long groupKey2) throws RoleSODServiceException, AccessDeniedException;

    public void storeSODConflicts(RoleSODConflict[] sodConflicts) throws RoleSODServiceException, AccessDeniedException;

    /**
     * Identifies the conflict by its id, not by group or user.
     */
    public void updateApproverComment(String conflictId, String comment) throws RoleSODServiceException, AccessDeniedException;
}
