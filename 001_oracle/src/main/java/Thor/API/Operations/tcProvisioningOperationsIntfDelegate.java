/*
 * Implements tcProvisioningOperationsIntf as a client-side proxy. Each operation method forwards
 * its call to a tcProvisioningOperationsIntfExtended reference, calling the same-named method
 * ending in x with an extra context string appended last. The reference comes from one of three
 * places: a JNDI lookup in one constructor, the public setter, or SpringBeanFactory after
 * deserialization. Before forwarding, each operation method records the client IP when
 * ContextManager has no current context, then turns the context into a string with
 * ContextManager.wrapContext. When the target fails with an EJBException whose cause is a
 * RuntimeException, that cause is thrown to the caller in its place.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeNotFoundException;
import Thor.API.Exceptions.tcAwaitingApprovalDataCompletionException;
import Thor.API.Exceptions.tcAwaitingObjectDataCompletionException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNotAtomicProcessException;
import Thor.API.Exceptions.tcNotProvisionedException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcTaskNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Exposes the plain interface while holding the extended one, so callers never see the context
 * argument. The only instance field is transient, so serialization writes no delegate state and
 * readObject rebuilds the reference.
 */
public class tcProvisioningOperationsIntfDelegate implements tcProvisioningOperationsIntf, Serializable
{
    /**
     * Receives every forwarded call. It stays null after the no-argument constructor until
     * settcProvisioningOperationsIntf runs, so one of the other construction paths must set it
     * before any operation is called. Being transient, it is skipped when the object is written,
     * which is why readObject fetches it again.
     */
    private transient tcProvisioningOperationsIntfExtended tcProvisioningOperationsIntf;

    /**
     * Leaves the target unset; a caller using this form must supply it through
     * settcProvisioningOperationsIntf before calling any operation. The body is empty, so the
     * declared NoSuchServiceException is never thrown here.
     */
    public tcProvisioningOperationsIntfDelegate( ) throws NoSuchServiceException {
			}

     /**
      * Resolves the target eagerly, so a missing or mistyped binding fails here at construction
      * rather than on the first operation.
      */
     public tcProvisioningOperationsIntfDelegate(JndiTemplate jndiRepresentation) throws NoSuchServiceException {

        try {

  // The typed Spring JndiTemplate lookup returns the bound object as the extended interface, whose
  // x methods take the context string. If the bound object is of a different type, Spring raises a
  // NamingException subclass, which lands in the catch below.
  tcProvisioningOperationsIntf =  jndiRepresentation.lookup("ejb.stateless.tcProvisioningOperationsIntf#Thor.API.Operations.tcProvisioningOperationsIntfRemote", tcProvisioningOperationsIntfExtended.class);
			
		} catch (NamingException e) {
		 
			// Wraps the checked naming failure, keeping it as the cause, in the one exception type
			// this constructor declares.
			throw new NoSuchServiceException(e);
		} 
			 
     
    
    }


    /**
     * Full findObjects overload. Its four steps are shared by every operation method below: record
     * the client IP if no context exists, wrap the context, forward to the x method, and unwrap
     * EJBException. Only the arguments and the target method differ between them.
     */
    public tcResultSet findObjects(String type, String[] statuses, String filter, String[] filterValues, String[] orderBy, java.util.Map attributes, boolean ascending) throws tcAPIException, tcAPIException
    {
        // The client IP is set only when ContextManager reports no current context; an existing
        // context is left as it is, so repeated calls on one thread do not overwrite it.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields the host name and the literal address joined by a
                // slash, and that whole string is what gets recorded. If the local host cannot be
                // resolved, the exception is dropped and the call goes on without an IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        // Stays null if wrapContext throws; the stack trace is printed, and the remote call still
        // runs with a null context string instead of being aborted.
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Forwards all seven arguments unchanged and in order, with the wrapped context
            // appended last. The attribute map and the ascending flag are read only by the target;
            // nothing is checked here.
            return this.tcProvisioningOperationsIntf.findObjectsx(type, statuses, filter, filterValues, orderBy, attributes, ascending, ctx);
        } catch (EJBException ex) {
            // When the EJBException's cause is a RuntimeException, that cause is thrown in its
            // place. For example, an IllegalArgumentException raised by the target reaches the
            // caller as an IllegalArgumentException, not wrapped.
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            // A cause that is checked, an Error, or null lets the EJBException itself propagate.
            // Declared checked exceptions such as tcAPIException are never caught in this method,
            // so they reach the caller unchanged.
            throw ex;
        }
    }

    /**
     * Same as the seven-argument overload but without the ascending flag, so it calls the
     * six-argument findObjectsx plus context; sort direction is left to the target's default.
     */
    public tcResultSet findObjects(String type, String[] statuses, String filter, String[] filterValues, String[] orderBy, java.util.Map attributes) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The argument order must match findObjectsx exactly; filter and filterValues are both
            // passed positionally, and swapping two String arrays would still compile.
            return this.tcProvisioningOperationsIntf.findObjectsx(type, statuses, filter, filterValues, orderBy, attributes, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The shortest findObjects overload: it sends only type, statuses, filter and the attribute
     * map, with no filter values or ordering columns.
     */
    public tcResultSet findObjects(String type, String[] statuses, String filter, java.util.Map attributes) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Calls the four-argument findObjectsx plus context; the three overloads differ only
            // in which findObjectsx variant they reach.
            return this.tcProvisioningOperationsIntf.findObjectsx(type, statuses, filter, attributes, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Looks up provisioning process information for one user key. Only EJBException is caught, so
     * a tcNotProvisionedException from the target reaches the caller as is.
     */
    public tcResultSet getUserProvisioningProcessInformation(long userKey) throws tcAPIException, tcNotProvisionedException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getUserProvisioningProcessInformationx(userKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The raw List is passed through with no element-type, null or emptiness check; any of those
     * cases is handled or rejected by the target alone.
     */
    public tcResultSet getProcessInstanceData(List processInstanceKeys) throws tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The result set is returned exactly as the target produced it; this class neither
            // inspects nor filters rows.
            return this.tcProvisioningOperationsIntf.getProcessInstanceDatax(processInstanceKeys, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Updates a task instance without a row version. Unlike the overload below, it does not
     * declare tcStaleDataUpdateException.
     */
    public void updateTask(long taskInstanceKey, java.util.Map attributes) throws tcTaskNotFoundException, tcAPIException, tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.updateTaskx(taskInstanceKey, attributes, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The rowVersion bytes are forwarded untouched, between the key and the attribute map. The
     * extra declared tcStaleDataUpdateException is the only difference in the throws clause from
     * the overload above.
     */
    public void updateTask(long taskInstanceKey, byte[] rowVersion, java.util.Map attributes) throws tcTaskNotFoundException, tcAPIException, tcAwaitingObjectDataCompletionException, tcAwaitingApprovalDataCompletionException, tcStaleDataUpdateException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The order is key, then rowVersion, then attributes, then context; the x signature
            // must keep that order.
            this.tcProvisioningOperationsIntf.updateTaskx(taskInstanceKey, rowVersion, attributes, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Organization counterpart of getUserProvisioningProcessInformation, taking an organization
     * key; tcNotProvisionedException passes through the same way.
     */
    public tcResultSet getOrganizationProvisioningProcessInformation(long organizationKey) throws tcAPIException, tcNotProvisionedException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getOrganizationProvisioningProcessInformationx(organizationKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Fetches detail for one process instance. The declared tcNotAtomicProcessException comes only
     * from the target, since this method adds no checks of its own.
     */
    public tcResultSet getProcessDetail(long processInstanceKey) throws tcAPIException, tcNotAtomicProcessException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getProcessDetailx(processInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Declares tcDataAccessException from the data-access package next to tcAPIException. Neither
     * is caught here, so both reach the caller as raised.
     */
    public tcResultSet getObjectDetail(long objectInstanceKey) throws tcAPIException, tcDataAccessException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getObjectDetailx(objectInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Returns the long produced by addProcessTaskInstancex unchanged. The argument order is task
     * key first, then process instance key, both longs, so swapping them would compile silently.
     */
    public long addProcessTaskInstance(long taskKey, long processInstanceKey) throws tcTaskNotFoundException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.addProcessTaskInstancex(taskKey, processInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Retries a single task instance and returns the target's String result as is.
     */
    public String retryTask(long taskInstanceKey) throws tcTaskNotFoundException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.retryTaskx(taskInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Argument order here is processInstanceKey then taskKey, the reverse of
     * addProcessTaskInstance. Both are longs, so a swapped call would not be caught by the
     * compiler.
     */
    public boolean isTaskUpdatable(long processInstanceKey, long taskKey) throws tcTaskNotFoundException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.isTaskUpdatablex(processInstanceKey, taskKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Details for one task instance; the only argument passed besides the key is the context.
     */
    public tcResultSet getProvisioningTaskDetails(long taskInstanceKey) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getProvisioningTaskDetailsx(taskInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Forwards the user key, the filter map and the status array unchanged;
     * tcUserNotFoundException and tcAttributeNotFoundException come from the target and pass
     * through.
     */
    public tcResultSet getAssignedProvisioningTasks(long userKey, java.util.Map filter, String[] statuses) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getAssignedProvisioningTasksx(userKey, filter, statuses, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Same argument shape as getAssignedProvisioningTasks, with user key, filter and statuses, but
     * forwarded to the managed-users x method.
     */
    public tcResultSet getProvisioningTasksAssignedToManagedUsers(long userKey, java.util.Map filter, String[] statuses) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getProvisioningTasksAssignedToManagedUsersx(userKey, filter, statuses, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Bulk reassignment to one user. The key array is not checked here for null, empty or
     * duplicate entries; the outcome for each key, including a tcBulkException, comes from the
     * target.
     */
    public void reassignTasksToUser(long[] taskInstanceKeys, long userKey) throws tcAPIException, tcUserNotFoundException, tcTaskNotFoundException, tcBulkException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToUserx(taskInstanceKeys, userKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The rowVersions array is passed alongside taskInstanceKeys without any length or null check.
     * Any pairing between the two arrays is up to the target.
     */
    public void reassignTasksToUser(long[] taskInstanceKeys, byte[][] rowVersions, long userKey) throws tcAPIException, tcUserNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException, tcBulkException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToUserx(taskInstanceKeys, rowVersions, userKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Group counterpart of reassignTasksToUser: the same key array, plus a group key, with
     * tcGroupNotFoundException declared in place of tcUserNotFoundException.
     */
    public void reassignTasksToGroup(long[] taskInstanceKeys, long groupKey) throws tcAPIException, tcGroupNotFoundException, tcTaskNotFoundException, tcBulkException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToGroupx(taskInstanceKeys, groupKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Group reassignment with row versions. As with the user variant, both arrays go through
     * unchecked, and the order is keys, then rowVersions, then group key.
     */
    public void reassignTasksToGroup(long[] taskInstanceKeys, byte[][] rowVersions, long groupKey) throws tcAPIException, tcGroupNotFoundException, tcTaskNotFoundException, tcStaleDataUpdateException, tcBulkException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.reassignTasksToGroupx(taskInstanceKeys, rowVersions, groupKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Bulk retry. The returned raw Map is handed back as received; its key and value types are set
     * by the target and not visible here.
     */
    public java.util.Map retryTasks(long[] taskInstanceKeys) throws tcTaskNotFoundException, tcBulkException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.retryTasksx(taskInstanceKeys, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Returns the int count from the target directly. The statuses array, which may be null or
     * empty, is forwarded without inspection.
     */
    public int getNumberOfProvisioningTasksAssignedToUser(long userKey, String[] statuses) throws tcUserNotFoundException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getNumberOfProvisioningTasksAssignedToUserx(userKey, statuses, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Marks the given task instances as completed manually. Nothing is returned, so results for
     * each key can only surface through the declared exceptions such as tcBulkException.
     */
    public void setTasksCompletedManually(long[] taskInstanceKeys) throws tcTaskNotFoundException, tcBulkException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.setTasksCompletedManuallyx(taskInstanceKeys, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Returns the response rows for one task instance. tcTaskNotFoundException passes through
     * untouched because only EJBException is caught.
     */
    public tcResultSet getResponsesForInstanceTask(long taskInstanceKey) throws tcAPIException, tcTaskNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getResponsesForInstanceTaskx(taskInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Returns the java.util.Date supplied by the target, which may be whatever the target chooses,
     * null included; it is not inspected here.
     */
    public java.util.Date getProvisioingProcessOfflinedDate(long processInstanceKey) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getProvisioingProcessOfflinedDatex(processInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The recursive flag is forwarded as given, after filter and statuses; how deep subgroups are
     * searched is decided by the target.
     */
    public tcResultSet getProvisioningTasksAssignedToSubgroups(long userKey, java.util.Map filter, String[] statuses, boolean recursive) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getProvisioningTasksAssignedToSubgroupsx(userKey, filter, statuses, recursive, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * History for one process instance, keyed by processInstanceKey; the same key type is used by
     * getTasksAvailableForUpdate below.
     */
    public tcResultSet getTaskHistory(long processInstanceKey) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getTaskHistoryx(processInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Like getTaskHistory, it takes only the process instance key and the context.
     */
    public tcResultSet getTasksAvailableForUpdate(long processInstanceKey) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getTasksAvailableForUpdatex(processInstanceKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The only task query here with no user key: just the filter map and statuses are forwarded.
     */
    public tcResultSet findAllOpenProvisioningTasks(java.util.Map filter, String[] statuses) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.findAllOpenProvisioningTasksx(filter, statuses, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Open-task variant of getAssignedProvisioningTasks, with the same three arguments in the same
     * order.
     */
    public tcResultSet getAssignedOpenProvisioningTasks(long userKey, java.util.Map filter, String[] statuses) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getAssignedOpenProvisioningTasksx(userKey, filter, statuses, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Paged form. startRow, pageSize, orderBy, ascending and option are forwarded in that order
     * with no range checks, so a negative start or a zero page size is left to the target.
     */
    public tcResultSet getAssignedOpenProvisioningTasksPaged(long userKey, java.util.Map filter, String[] statuses, int startRow, int pageSize, String[] orderBy, boolean ascending, boolean option) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Nine arguments go out: the eight received plus the context. Keeping the parameter
            // order identical to the x method is the only thing tying the two together.
            return this.tcProvisioningOperationsIntf.getAssignedOpenProvisioningTasksPagedx(userKey, filter, statuses, startRow, pageSize, orderBy, ascending, option, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Open-task query for users managed by the given user key; filter and statuses are forwarded
     * unchanged.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToManagedUsers(long userKey, java.util.Map filter, String[] statuses) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToManagedUsersx(userKey, filter, statuses, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Paged counterpart of the method above. Paging and sort parameters follow the same order as
     * getAssignedOpenProvisioningTasksPaged and are not validated here.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToManagedUsersPaged(long userKey, java.util.Map filter, String[] statuses, int startRow, int pageSize, String[] orderBy, boolean ascending, boolean option) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToManagedUsersPagedx(userKey, filter, statuses, startRow, pageSize, orderBy, ascending, option, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Unlike getNumberOfProvisioningTasksAssignedToUser, it takes no statuses argument, only the
     * user key and the context.
     */
    public int getNumberOfOpenProvisioningTasksAssignedToUser(long userKey) throws tcUserNotFoundException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getNumberOfOpenProvisioningTasksAssignedToUserx(userKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Open-task variant of getProvisioningTasksAssignedToSubgroups; recursive is the fourth
     * argument, after statuses.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToSubgroups(long userKey, java.util.Map filter, String[] statuses, boolean recursive) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToSubgroupsx(userKey, filter, statuses, recursive, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The only method here keyed by a login String rather than a numeric key; the returned long
     * comes straight from the target.
     */
    public long getTasksArchived(String userLogin) throws tcUserNotFoundException, tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getTasksArchivedx(userLogin, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The widest call: recursive sits before the paging arguments, so the order is user key,
     * filter, statuses, recursive, startRow, pageSize, orderBy, ascending, option, then context.
     */
    public tcResultSet getOpenProvisioningTasksAssignedToSubgroupsPaged(long userKey, java.util.Map filter, String[] statuses, boolean recursive, int startRow, int pageSize, String[] orderBy, boolean ascending, boolean option) throws tcAPIException, tcUserNotFoundException, tcAttributeNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getOpenProvisioningTasksAssignedToSubgroupsPagedx(userKey, filter, statuses, recursive, startRow, pageSize, orderBy, ascending, option, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Unlike most methods, it declares tcAPIException only once; the boolean comes directly from
     * the target.
     */
    public boolean isTaskNoteEncrypted(long taskKey) throws tcTaskNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.isTaskNoteEncryptedx(taskKey, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Forwards the process definition key and the attribute map. tcInvalidAttributeException and
     * tcProcessNotFoundException are raised only by the target.
     */
    public void updateProcessDefinitionName(long processKey, java.util.Map attributes) throws tcAPIException, tcInvalidAttributeException, tcProcessNotFoundException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.updateProcessDefinitionNamex(processKey, attributes, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Both criteria and value are free-form Strings passed through without checks; which tasks
     * match is decided entirely by the target.
     */
    public void cancelProvisioningTasks(String criteria, String value) throws tcAPIException, tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.cancelProvisioningTasksx(criteria, value, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Takes no caller arguments, so the wrapped context is the only value sent.
     */
    public String getName() throws tcAPIException
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.tcProvisioningOperationsIntf.getNamex(ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Forwards close to the target but keeps the reference, so later calls on this object are
     * still sent to the same target.
     */
    public void close()
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.closex(ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * The language setting is forwarded on its own; setCountry and setVariant send the other parts
     * as separate calls, each with its own freshly wrapped context.
     */
    public void setLanguage(String language)
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.setLanguagex(language, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Sends only the country value; nothing is cached locally, so this object keeps no locale
     * state.
     */
    public void setCountry(String country)
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.setCountryx(country, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

    /**
     * Sends only the variant value, in the same way as setLanguage and setCountry.
     */
    public void setVariant(String variant)
    {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) { }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.tcProvisioningOperationsIntf.setVariantx(variant, ctx);
        } catch (EJBException ex) {
            if ((ex.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ex.getCause());
            }
            throw ex;
        }
    }

	 
	/**
	 * Replaces the target used by all later calls. No null check is made, and this is the only way
	 * to supply a target after the no-argument constructor.
	 */
	public void settcProvisioningOperationsIntf(
			tcProvisioningOperationsIntfExtended tcProvisioningOperationsIntf) {
		this.tcProvisioningOperationsIntf = tcProvisioningOperationsIntf;
	}
	 
	 
	    /**
	     * Custom serialization hook. The target reference is not written, so it is recreated from
	     * SpringBeanFactory under the bean name tcProvisioningOperationsIntfEJB rather than
	     * through the constructor's JNDI name.
	     */
	    private void readObject(ObjectInputStream ois) throws IOException,
		        ClassNotFoundException {

		      // Must run first so the standard stream state is consumed in order before the
		      // transient reference is reassigned; this class has no other instance fields to
		      // restore.
		      ois.defaultReadObject();		
    	
	// the remote reference is transient, so it is fetched again after deserialization
	tcProvisioningOperationsIntf =  SpringBeanFactory.getBean("tcProvisioningOperationsIntfEJB", tcProvisioningOperationsIntfExtended.class);
    } 
}
