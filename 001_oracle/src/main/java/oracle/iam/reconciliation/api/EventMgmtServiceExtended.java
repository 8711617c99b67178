/*
 * Declares the x-suffixed counterparts of the event management operations, each taking the same
 * arguments as the matching EventMgmtServiceDelegate method plus a trailing clientContext string.
 * The delegate gets an implementation from a JNDI lookup, from the Spring bean factory after
 * deserialization, or through its setter. For every call it wraps the current ContextManager
 * context into that string and forwards it here. clientContext can be null, because the delegate
 * leaves it null when wrapping throws.
 */
package oracle.iam.reconciliation.api;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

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
 * None of these methods declares a remote exception; in the delegate, an EJBException from any of
 * them is rethrown as its cause when that cause is a RuntimeException, and otherwise rethrown
 * unchanged.
 */
public interface EventMgmtServiceExtended {
    /**
     * startIndex and chunkSize page the result; the delegate passes them through without checking
     * them, so any range rule is enforced only by the implementation.
     */
    public List searchx(final ReconSearchCriteria searchCriteria, final Vector orderBy, final boolean ascending, final int startIndex, final int chunkSize, final String clientContext);

    public void createUserx(final long eventID, final String userOperator, final String userKey, final String userLogin, final String clientContext)throws EventManagementException;

    public void establishUserLinkx(final long eventID, final long userId, final String userOperator, final String userKey, final String userLogin, final String clientContext)throws EventManagementException;

    public void establishAccountLinkx(final long userID, final long accountId, final String accountName, final String resourceKey, final String resourceObject, final String clientContext)throws EventManagementException;

    public long getSearchCountx(final ReconSearchCriteria searchCriteria, final String clientContext);

    /**
     * The two performBulkActionx overloads differ only in the processDescription argument; the
     * delegate routes each performBulkAction overload to its matching one here.
     */
    public void performBulkActionx(final String type, final HashMap actionProperties, final List eventIDs, final String processDescription, final String clientContext)throws EventManagementException;

    public void performBulkActionx(final String type, final HashMap actionProperties, final List eventIDs, final String clientContext)throws EventManagementException;

    public List getTargetAttrDetailsCollectionx(final ReconEvent eventInfo, final String clientContext);

    public ReconEventData getReconEventDatax(final ReconEvent eventInfo, final String clientContext)throws EventManagementException;

    public List getMatchedUsersForEventx(final long eventID, final String clientContext);

    public List getMatchedRolesForEventx(final long eventID, final String clientContext);

    public List getMatchedRoleMembersForEventx(final long eventID, final String clientContext);

    public List getMatchedRoleHierarchiesForEventx(final long eventID, final String clientContext);

    public List getMatchedOrgsForEventx(final long eventID, final String clientContext);

    public List getMatchedAccountsForEventx(final long eventID, final String clientContext);

    public User getLinkedUserForEventx(final long eventID, final String clientContext);

    public Organization getLinkedOrgForEventx(final long eventID, final String clientContext);

    public Role getLinkedRoleForEventx(final long eventID, final String clientContext);

    public RoleMember getLinkedRoleMemberForEventx(final long eventID, final String clientContext);

    public RoleHierarchy getLinkedRoleHierarchyForEventx(final long eventID, final String clientContext);

    public Account getLinkedAccountForEventx(final long eventID, final String clientContext);

    public List getReconHistoryForEventx(final long eventID, final String clientContext);

    /**
     * The delegate's createAccount passes its autoLink flag in the IsTrustedSource position.
     */
    public void createAccountx(final long userid, final long accountId, final String resourceName, final String assignedOU, final String accountName, final String accountStatus, final boolean IsTrustedSource, final String clientContext)throws EventManagementException;

    /**
     * The delegate passes its userID and roleID in the iUserKey and iRoleKey positions and returns
     * the boolean result as it is.
     */
    public boolean assignEventx(final long eventId, final String assigneeType, final long iUserKey, final long iRoleKey, final String clientContext);
}
