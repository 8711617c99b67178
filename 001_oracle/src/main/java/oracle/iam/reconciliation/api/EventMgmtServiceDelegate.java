package oracle.iam.reconciliation.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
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

import org.springframework.jndi.JndiTemplate;

/**
 * Delegate class to call into the {@link oracle.iam.reconciliation.api.EventMgmtServiceExtended}.
 */
public class EventMgmtServiceDelegate implements EventMgmtService, Serializable {

    /**
     * Object for interacting with the event management service
     */
    private transient EventMgmtServiceExtended eventMgmtService;

    /**
     * Default constructor
     *
     * @throws NoSuchServiceException If this EventMgmtServiceDelegate cannot be initialized.
     */
    public EventMgmtServiceDelegate() throws NoSuchServiceException {}

    /**
     * Constructor to obtain EventMgmtServiceExtended object from JNDI.
     *
     * @param jndiTemplate for lookup of EventMgmtService
     * @throws NoSuchServiceException unable to locate the EventMgmtService EJB
     */
    public EventMgmtServiceDelegate(final JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The lookup asks JndiTemplate for an EventMgmtServiceExtended, so a bound object of
            // another type fails the lookup with a NamingException instead of failing later at the
            // first call.
            this.eventMgmtService = jndiTemplate.lookup(
                    "ejb.stateless.EventMgmtService#oracle.iam.reconciliation.api.EventMgmtServiceRemote",
                    EventMgmtServiceExtended.class);
        } catch (NamingException e) {
            // Every naming failure, including a type mismatch, reaches the caller as
            // NoSuchServiceException with the original exception as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * The method is used to search event
     * based on the request received which has the search criteria contained in it.
     *
     * @param   searchCriteria Search Criteria
     * @param   orderBy Order By attribute
     * @param   ascending Order attribute
     * @param   startIndex First record fetched
     * @param   chunkSize Max number records fetched
     * @return  List containing the set of eventVOs
     */
    @Override
    public List search(final ReconSearchCriteria searchCriteria,
                       final Vector orderBy, final boolean ascending, final int startIndex, final int chunkSize) {
        if (ContextManager.getContext() == null) {
            try {
                // A failed local host lookup is ignored, so the call goes ahead without an IP
                // being set.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            // If wrapping fails, the trace is printed and clientCtx stays null. The remote call
            // below is still made, with null as the context.
            clientCtx = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        try {
            // The wrapped context travels as the extra trailing argument that
            // EventMgmtServiceExtended adds to every operation.
            return eventMgmtService.searchx(searchCriteria,
                    orderBy, ascending, startIndex, chunkSize, clientCtx);
        } catch (EJBException e) {
            // Unwraps container-wrapped runtime failures so callers see the RuntimeException the
            // service threw. A checked cause, or no cause at all (instanceof is false for null),
            // rethrows the EJBException itself.
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * The method is used to create the user in the system for the specified event
     *
     * @param   eventID      ID of the event for which user is getting created.
     * @param   userOperator User Operator
     * @param   userKey      User Key
     * @param   userLogin    User Login
     * @throws  EventManagementException
     */
    @Override
    public void createUser(final long eventID, final String userOperator, final String userKey, final String userLogin)
            throws EventManagementException {

        // Same context setup as search: set the IP only without a current context, and keep going
        // on lookup or wrap failure.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        try {
            // EventManagementException declared by the remote method is not caught and reaches the
            // caller unchanged. Only EJBException is unwrapped.
            eventMgmtService.createUserx(eventID, userOperator, userKey, userLogin, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to link a user for the specified event
     *
     * @param   eventID      ID of the event for which user is getting linked
     * @param   userId       User ID
     * @param   userOperator User Operator
     * @param   userKey      User Key
     * @param   userLogin    User Login
     * @throws  EventManagementException
     */
    @Override
    public void establishUserLink(final long eventID, final long userId, final String userOperator,
                                  final String userKey, final String userLogin) throws EventManagementException {
        // Same context setup as search; a null clientCtx is still sent.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        try {
            // userId, userOperator, userKey and userLogin are passed through in the same order,
            // followed by the context.
            eventMgmtService.establishUserLinkx(eventID, userId, userOperator, userKey, userLogin, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to link an account for the specified event
     *
     * @param userID         User ID
     * @param accountId      Account ID
     * @param accountName    Account Name
     * @param resourceKey    Resource Key
     * @param resourceObject Resource Object ID
     * @throws  EventManagementException
     */
    @Override
    public void establishAccountLink(final long userID, final long accountId, final String accountName,
                                     final String resourceKey, final String resourceObject)
            throws EventManagementException {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        try {
            // This link is keyed by userID and accountId; no event ID is passed.
            eventMgmtService.establishAccountLinkx(userID, accountId, accountName, resourceKey, resourceObject,
                    clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * The method is used to find and return a count of event
     * based on the request received which has the search criteria contained in it.
     *
     * @param   searchCriteria Search Criteria
     * @return  Count of events corresponding to search criteria
     */
    @Override
    public long getSearchCount(final ReconSearchCriteria searchCriteria) {

        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The count comes back as a long from the remote call, with no local adjustment.
            return eventMgmtService.getSearchCountx(searchCriteria, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to perform the specified action on the set of events in bulk
     *
     * @param   type               Type Of the event
     * @param   actionProperties   Property to be applied on action
     * @param   eventIDs           List of event IDs
     * @param   processDescription process description
     * @throws EventManagementException
     */
    @Override
    public void performBulkAction(final String type, final HashMap actionProperties, final List eventIDs,
                                  final String processDescription) throws EventManagementException {

        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This overload forwards processDescription. The three-argument form below calls the
            // remote overload that has no description.
            eventMgmtService.performBulkActionx(type, actionProperties, eventIDs, processDescription, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to perform the specified action on the events
     * based on the set of property passed in the hash map.
     *
     * @param   type             Type Of the event
     * @param   actionProperties Property to be applied on action
     * @param   eventIDs         List of event IDs
     * @throws EventManagementException
     */
    @Override
    public void performBulkAction(final String type, final HashMap actionProperties, final List eventIDs)
            throws EventManagementException {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Calls the four-argument remote overload, so the service receives no process
            // description for this bulk action.
            eventMgmtService.performBulkActionx(type, actionProperties, eventIDs, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }


    /**
     * This method is used to find the list of target attributes which are applicable for transformation for the
     * specified event.
     *
     * @param eventInfo
     * @return
     */
    @Override
    public List getTargetAttrDetailsCollection(final ReconEvent eventInfo) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The list is returned as the remote call gives it; the same EJBException unwrapping
            // applies.
            return eventMgmtService.getTargetAttrDetailsCollectionx(eventInfo, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the specified event detail.
     *
     * @param eventInfo
     * @return
     */
    @Override
    public ReconEventData getReconEventData(final ReconEvent eventInfo) throws EventManagementException {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // EventManagementException propagates unchanged; a RuntimeException cause is rethrown
            // unwrapped.
            return eventMgmtService.getReconEventDatax(eventInfo, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the matched users for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getMatchedUsersForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The result is returned directly from the remote call.
            return eventMgmtService.getMatchedUsersForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the matched roles for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getMatchedRolesForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The result is returned directly from the remote call.
            return eventMgmtService.getMatchedRolesForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the matched role members for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getMatchedRoleMembersForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The result is returned directly from the remote call.
            return eventMgmtService.getMatchedRoleMembersForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the matched child/parent role for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getMatchedRoleHierarchiesForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The result is returned directly from the remote call.
            return eventMgmtService.getMatchedRoleHierarchiesForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the matched org for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getMatchedOrgsForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The result is returned directly from the remote call.
            return eventMgmtService.getMatchedOrgsForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }

    }

    /**
     * This method is used to get the matched accounts for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getMatchedAccountsForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The result is returned directly from the remote call.
            return eventMgmtService.getMatchedAccountsForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the linked user for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public User getLinkedUserForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Whatever the service returns, including null, is passed back as is.
            return eventMgmtService.getLinkedUserForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the linked org for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public Organization getLinkedOrgForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Whatever the service returns, including null, is passed back as is.
            return eventMgmtService.getLinkedOrgForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the linked role for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public Role getLinkedRoleForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Whatever the service returns, including null, is passed back as is.
            return eventMgmtService.getLinkedRoleForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the linked role member for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public RoleMember getLinkedRoleMemberForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Whatever the service returns, including null, is passed back as is.
            return eventMgmtService.getLinkedRoleMemberForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the linked child/parent role for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public RoleHierarchy getLinkedRoleHierarchyForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Whatever the service returns, including null, is passed back as is.
            return eventMgmtService.getLinkedRoleHierarchyForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the linked accounts for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public Account getLinkedAccountForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Whatever the service returns, including null, is passed back as is.
            return eventMgmtService.getLinkedAccountForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to get the recon history for the specified event.
     *
     * @param eventID
     * @return
     */
    @Override
    public List getReconHistoryForEvent(final long eventID) {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The list is returned directly from the remote call.
            return eventMgmtService.getReconHistoryForEventx(eventID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to create an account.
     *
     * @param userId
     * @param accountId
     * @param resourceName
     * @param assignedOU
     * @param accountName
     * @param accountStatus
     * @param autoLink
     * @throws EventManagementException
     */
    @Override
    public void createAccount(final long userId, final long accountId, final String resourceName,
                              final String assignedOU, final String accountName, final String accountStatus,
                              final boolean autoLink)
            throws EventManagementException {
        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
        // autoLink fills the boolean parameter that the remote interface names IsTrustedSource.
        eventMgmtService.createAccountx(userId, accountId, resourceName, assignedOU, accountName, accountStatus,
                autoLink, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * This method is used to assign an event.
     *
     * @param eventID
     * @param assigneeType
     * @param userID
     * @param roleID
     * @return
     */
    @Override
    public boolean assignEvent(final long eventID, final String assigneeType, final long userID, final long roleID) {

        // Same context setup as search.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException uhe) {
                //ignore and continue
            }
        }

        String clientCtx = null;
        try {
            clientCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // userID and roleID go to the remote iUserKey and iRoleKey parameters. The boolean
            // result is returned unchanged.
            return eventMgmtService.assignEventx(eventID, assigneeType, userID, roleID, clientCtx);
        } catch (EJBException e) {
            if ((e.getCause()) instanceof RuntimeException) {
                throw (RuntimeException) (e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * DI
     *
     * @param eventMgmtService
     */
    public void setEventMgmtService(EventMgmtServiceExtended eventMgmtService) {
        // Needed after the no-argument constructor, which leaves the service null. Without it
        // every delegate method fails with a NullPointerException. This call also replaces a
        // service found through JNDI.
        this.eventMgmtService = eventMgmtService;
    }

    /**
     * Deserialization hook
     *
     * @param inputStream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(final ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        // Must run first so the non-transient fields are read in stream order. The transient
        // service is never written, so it is null at this point.
        inputStream.defaultReadObject();
        // The restored delegate uses the Spring bean named EventMgmtServiceEJB, not the JNDI
        // object the serialized instance held.
        eventMgmtService = SpringBeanFactory.getBean("EventMgmtServiceEJB", EventMgmtServiceExtended.class);
    }

}
