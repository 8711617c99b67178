/*
 * Service contract over reconciliation events. It covers paged search with a separate count,
 * creating or linking the user or account an event concerns, and bulk actions on lists of event
 * ids. It also gives the matched candidates and the linked entity for each event, the event's
 * history, and assignment.
 */
package oracle.iam.reconciliation.api;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.iam.platform.annotations.Service;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.vo.Account;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconEventData;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.RoleHierarchy;
import oracle.iam.reconciliation.vo.RoleMember;
import oracle.iam.reconciliation.vo.User;

/**
 * Service contract for searching reconciliation events and acting on them: linking, bulk actions,
 * matches, history and assignment.
 */
@Service
public interface EventMgmtService {
    /**
     * Pages through the results: startIndex and chunkSize pick the slice, and orderBy and
     * ascending set the sort; getSearchCount takes the same criteria to give the total.
     */
    public List search(final ReconSearchCriteria searchCriteria, final Vector orderBy, final boolean ascending, final int startIndex, final int chunkSize);
    public void createUser(final long eventID, final String userOperator, final String userKey, final String userLogin) throws EventManagementException;
    public void establishUserLink(final long eventID, final long userId, final String userOperator, final String userKey, final String userLogin) throws EventManagementException;
    public void establishAccountLink(final long userID, final long accountId, final String accountName, final String resourceKey, final String resourceObject) throws EventManagementException;
    public long getSearchCount(final ReconSearchCriteria searchCriteria);
    /**
     * This overload has no processDescription but takes the same type, properties and event ids.
     */
    public void performBulkAction(final String type, final HashMap actionProperties, final List eventIDs, final String processDescription) throws EventManagementException;
    public void performBulkAction(final String type, final HashMap actionProperties, final List eventIDs) throws EventManagementException;
    public List getTargetAttrDetailsCollection(final ReconEvent eventInfo);
    public ReconEventData getReconEventData(final ReconEvent eventInfo) throws EventManagementException;
    /**
     * The getMatched methods return a list of candidates of one kind for an event; the getLinked
     * methods below return a single entity of the same kinds.
     */
    public List getMatchedUsersForEvent(final long eventID);
    public List getMatchedRolesForEvent(final long eventID);
    public List getMatchedRoleMembersForEvent(final long eventID);
    public List getMatchedRoleHierarchiesForEvent(final long eventID);
    public List getMatchedOrgsForEvent(final long eventID);
    public List getMatchedAccountsForEvent(final long eventID);
    public User getLinkedUserForEvent(final long eventID);
    public Organization getLinkedOrgForEvent(final long eventID);
    public Role getLinkedRoleForEvent(final long eventID);
    public RoleMember getLinkedRoleMemberForEvent(final long eventID);
    public RoleHierarchy getLinkedRoleHierarchyForEvent(final long eventID);
    public Account getLinkedAccountForEvent(final long eventID);
    public List getReconHistoryForEvent(final long eventID);
    /**
     * Like establishAccountLink, this takes user and account ids rather than an event id; autoLink
     * is its only boolean flag.
     */
    public void createAccount(final long userId, final long accountId, final String resourceName, final String assignedOU, final String accountName, final String accountStatus, final boolean autoLink) throws EventManagementException;
    /**
     * Assigns by assigneeType, given both a user id and a role id, and returns a boolean instead
     * of declaring EventManagementException.
     */
    public boolean assignEvent(final long eventID, final String assigneeType, final long userID, final long roleID);
}
