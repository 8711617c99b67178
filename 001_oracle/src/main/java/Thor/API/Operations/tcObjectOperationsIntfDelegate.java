package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side delegate that forwards every operation to the remote tcObjectOperationsIntfExtended
 * bean, appending a wrapped platform context string as the final argument of each "x"-suffixed
 * remote method. Every public method repeats the same three steps in the same order: seed the
 * client IP when no context exists, wrap the current context, then call the bean and unwrap
 * EJBException.
 */
public class tcObjectOperationsIntfDelegate implements tcObjectOperationsIntf, Serializable {
    /**
     * Transient because a remote bean reference is not carried through Java serialization;
     * readObject re-fetches it after the delegate is deserialized. Until it is set, by the JNDI
     * constructor, settcObjectOperationsIntf or readObject, every forwarding method throws
     * NullPointerException on the bean call.
     */
    private transient tcObjectOperationsIntfExtended tcObjectOperationsIntf;

    /**
     * Leaves the bean reference null. The caller must inject it through settcObjectOperationsIntf
     * before calling any operation.
     */
    public tcObjectOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through JNDI once, at construction time, so later calls never
     * repeat the lookup.
     */
    public tcObjectOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        // JNDI binding name of the remote interface; it must match the name under which the bean
        // is deployed, or the lookup fails.
        String home = "ejb.stateless.tcObjectOperationsIntf#Thor.API.Operations.tcObjectOperationsIntfRemote";
        try {
            // The lookup with the expected type makes the JNDI template check the returned object
            // against tcObjectOperationsIntfExtended before the cast.
            this.tcObjectOperationsIntf = jndiTemplate.lookup(home, tcObjectOperationsIntfExtended.class);
        } catch (NamingException ne) {
            // A naming failure is rethrown as NoSuchServiceException with the NamingException kept
            // as its cause, so construction fails rather than producing a delegate with a null
            // bean.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * API Method to find resource objects matching specified conditions
     * 
     * @param objectCriteria
     *            This parameter specifies the criteria via which the API searches for resource objects
     * 
     * @return A Thor.API.tcResultSet object containing the data of all resource objects that match objectCriteria
     * @throws tcAPIException
     */
    public tcResultSet findObjects(Map objectCriteria) throws tcAPIException, tcAPIException {
        // The client IP is recorded only when no platform context exists yet for this thread, so
        // an IP already carried by an existing context is never overwritten. It must happen before
        // wrapContext so the wrapped string includes it.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        // Starts as null; if wrapContext throws, the exception is printed and the remote call is
        // still made with a null context argument.
        String context = null;
        try {
            // Serializes the current platform context into a string so the server side can rebuild
            // the caller's identity and settings for this call.
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        // Called with the criteria map unchanged; an empty or null map is passed on as is and its
        // meaning is decided on the server side.
        try {
            return this.tcObjectOperationsIntf.findObjectsx(objectCriteria, context);
        } catch (EJBException eex) {
            // When the container wraps a RuntimeException thrown by the bean, the original runtime
            // exception is rethrown so callers see the server's own exception type rather than the
            // container wrapper.
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            // Any other cause, including a checked exception or no cause at all, leaves the
            // EJBException itself propagating.
            throw eex;
        }
    }

    /**
     * API Method to get names of all users that can revoke access to an object on a day
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * 
     * 
     * @return A Thor.API.tcResultSet object containing names of all users who can revoke access to the object with objectKey on a day
     * @throws tcAPIException
     *             tcObjectNotFoundException
     * @throws tcObjectNotFoundException
     */
    public tcResultSet getAuthorizers(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as findObjects: set the client IP only when no context exists,
        // then wrap the context for the remote call.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Looks up authorizers by a single object key; the Map overload below looks them up by
            // search criteria instead.
            return this.tcObjectOperationsIntf.getAuthorizersx(objectKey, context);
        } catch (EJBException eex) {
            // Runtime causes are unwrapped from EJBException so callers can catch the original
            // exception type.
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all users that can revoke access to an object on a day
     * 
     * @param objectCriteria
     *            This parameter specifies the criteria via which the API searches for matching objects
     * 
     * @return A Thor.API.tcResultSet object containing names of all users who can revoke access to the matching objects on a day
     * @throws tcAPIException
     *             tcObjectNotFoundException
     * @throws tcObjectNotFoundException
     */
    public tcResultSet getAuthorizers(Map objectCriteria) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other delegating methods; it must run before
        // wrapContext.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Overload resolution on Map versus long picks the criteria-based remote method;
            // passing a null Map still selects this overload only when the static type is Map.
            return this.tcObjectOperationsIntf.getAuthorizersx(objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all users that can administer an object
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * 
     * 
     * @return A Thor.API.tcResultSet object containing names of all users who can administer the object with objectKey
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     */
    public tcResultSet getAdministrators(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Context is prepared before each call because the wrapped string reflects the context at
        // call time, not at construction.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Returns the administrators of one object identified by key.
            return this.tcObjectOperationsIntf.getAdministratorsx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all users that can administer an object
     * 
     * @param objectCriteria
     *            This parameter specifies the criteria via which the API searches for matching objects
     * 
     * @return A Thor.API.tcResultSet object containing names of all users who can administer the matching objects
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     */
    public tcResultSet getAdministrators(Map objectCriteria) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Criteria-based variant of getAdministrators; the map is forwarded unchanged.
            return this.tcObjectOperationsIntf.getAdministratorsx(objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method to get objects provisionable to organizations.
     * 
     * @param orgKeys
     *            An array of unique identifiers of all organizations to whom objects are to be provisioned
     * 
     * @return A Thor.API.tcResultSet object containing the data of all resource objects that matches the given criteria
     * @throws tcOrganizationNotFoundException
     * @throws tcBulkException
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet findProvisionableObjectsForOrganizations(long[] orgKeys) throws tcOrganizationNotFoundException, tcBulkException, tcAPIException,
            tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // The whole orgKeys array goes to the server in one call; errors for individual keys
            // are reported by the exceptions the server raises, such as tcBulkException or
            // tcOrganizationNotFoundException.
            return this.tcObjectOperationsIntf.findProvisionableObjectsForOrganizationsx(orgKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method to get objects provisionable to organizations and matching the given criteria.
     * 
     * @param orgKeys
     *            An array of unique identifiers of all organizations to whom objects are to be provisioned
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for objects. Only objects matching this criteria are returned.
     * 
     * @return A Thor.API.tcResultSet object containing the data of all resource objects that matches the given criteria
     * @throws tcOrganizationNotFoundException
     * @throws tcBulkException
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet findProvisionableObjectsForOrganizations(long[] orgKeys, Map objectCriteria) throws tcOrganizationNotFoundException, tcBulkException,
            tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Passes both the organization keys and the object criteria, so the result is limited
            // to objects matching the criteria.
            return this.tcObjectOperationsIntf.findProvisionableObjectsForOrganizationsx(orgKeys, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all users who are raised to owner
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for the users. Only the users that match this criteria are returned.
     * 
     * @return A Thor.API.tcResultSet object containing all names of all users who are raised to owner
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet getAssociatedUsers(long objectKey, Map objectCriteria) throws tcObjectNotFoundException, tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Two-argument form without a request type; the three-argument overload adds one.
            return this.tcObjectOperationsIntf.getAssociatedUsersx(objectKey, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all users who are raised to owner for the given request type
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for the users. Only the users that match this criteria are returned.
     * 
     * @return A Thor.API.tcResultSet object containing all names of all users who are raised to owner
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet getAssociatedUsers(String requestType, long objectKey, Map objectCriteria) throws tcObjectNotFoundException, tcAPIException,
            tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // requestType is forwarded as given, null included; its handling is decided on the
            // server side.
            return this.tcObjectOperationsIntf.getAssociatedUsersx(requestType, objectKey, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all organizations that are raised to owner
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for the organizations. Only the organizations that match this criteria are returned.
     * 
     * @return A Thor.API.tcResultSet object containing all names of all organizations who are raised to owner
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet getAssociatedOrganizations(long objectKey, Map objectCriteria) throws tcObjectNotFoundException, tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Returns organizations rather than users for the same object key and criteria.
            return this.tcObjectOperationsIntf.getAssociatedOrganizationsx(objectKey, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get dependency information for a target resource objects.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a target resource object
     * 
     * @return A Thor.API.tcResultSet object containing data of the direct dependencies of the object with objectKey
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getDependencies(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Forwards only the object key; the server returns that object's dependencies.
            return this.tcObjectOperationsIntf.getDependenciesx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get information related to all the approval processes defined for a particular resource object.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a target resource object
     * 
     * @return A Thor.API.tcResultSet object containing information related to approval processes
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getProcessesForObject(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Forwards only the object key; the server returns the processes defined for that
            // object.
            return this.tcObjectOperationsIntf.getProcessesForObjectx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method to create multiple administrator relationships between a resource object and multiple entities (users and user groups).
     * 
     * @param objectKey
     *            This parameter specifies the ID of the resource object
     * @param adminKeys
     *            This parameter specifies the unique identifiers of the administrators as user IDs or user group IDs
     * @param backup
     *            This parameter specifies whether the specified administrators can assign owners to processes automatically. The default is 0.
     *            Possible Values: 1 Default. The specified administrators can assign owners automatically.
     *            0 The specified administrators cannot assign owners automatically.
     * @param rmvAll
     *            This parameter specifies whether the existing administrators are retained or deleted.
     *            Possible Values: 0 Default. The existing administrators are retained. 1 The existing administrators are deleted and replaced with the
     *            set of administrators specifed in the adminKeys array.
     * @throws tcAdminNotFoundException
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void addAdministrators(long objectKey, long[] adminKeys, boolean[] backup, boolean[] rmvAll) throws tcAdminNotFoundException, tcAPIException,
            tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // adminKeys, backup and rmvAll are parallel arrays sent together in one call; the
            // delegate does not check that their lengths agree, so any length mismatch is left to
            // the server.
            this.tcObjectOperationsIntf.addAdministratorsx(objectKey, adminKeys, backup, rmvAll, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to create an administrator relationship between a resource object and an entity (user or user group).
     * 
     * @param objectKey
     *            This parameter specifies the ID of the resource object
     * @param adminKey
     *            This parameter specifies the unique identifier of the administrator as user ID or user group ID
     * @param backup
     *            This parameter specifies whether the specified administrator can assign owner to process automatically. The default is 0.
     *            Possible Values:
     *            1 Default. The specified administrator can assign owner automatically.
     *            0 The specified administrator cannot assign owner automatically.
     * @param rmvAll
     *            This parameter specifies whether the existing administrators are retained or deleted.
     *            Possible Values:
     *            0 Default. The existing administrators are retained.
     *            1 The existing administrators are deleted, and the new specified administrator is assigned to administer the resource object
     * @throws tcAdminNotFoundException
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void addAdministrator(long objectKey, long adminKey, boolean backup, boolean rmvAll) throws tcAdminNotFoundException, tcAPIException,
            tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Single-administrator form of addAdministrators; backup and rmvAll are plain booleans
            // here rather than arrays.
            this.tcObjectOperationsIntf.addAdministratorx(objectKey, adminKey, backup, rmvAll, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to remove multiple administrator relationships between a resource object and multiple entities (users and user groups).
     * 
     * @param objectKey
     *            This parameter specifies the ID of the resource object
     * @param adminKeys
     *            This parameter specifies the unique identifiers of the administrators as user IDs or user group IDs
     * @throws tcAPIException
     * @throws tcAdminNotFoundException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void removeAdministrators(long objectKey, long[] adminKeys) throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException,
            tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Removes every key in adminKeys in a single remote call.
            this.tcObjectOperationsIntf.removeAdministratorsx(objectKey, adminKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to remove an administrator relationship between a resource object and an entity (user or user group).
     * 
     * @param objectKey
     *            This parameter specifies the ID of the resource object
     * @param adminKey
     *            This parameter specifies the unique identifier of the administrator as user ID or user group ID
     * @throws tcAPIException
     * @throws tcAdminNotFoundException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void removeAdministrator(long objectKey, long adminKey) throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException,
            tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Removes one administrator relationship identified by object key and administrator
            // key.
            this.tcObjectOperationsIntf.removeAdministratorx(objectKey, adminKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method to update multiple administrator relationships between a resource object and multiple entities (users and user groups).
     * 
     * @param objectKey
     *            This parameter specifies the ID of the resource object
     * @param adminKeys
     *            This parameter specifies the unique identifiers of the administrators as user IDs or user group IDs
     * @param backup
     *            This parameter specifies whether the specified administrators can assign owners to processes automatically. The default is 0.
     *            Possible Values:
     *            1 Default. The specified administrators can assign owners automatically.
     *            0 The specified administrators cannot assign owners automatically.
     * @param rmvAll
     *            This parameter specifies whether the existing administrators are retained or deleted.
     *            Possible Values:
     *            0 Default. The existing administrators are retained.
     *            1 The existing administrators are deleted and replaced with the set of administrators specifed in the adminKeys array.
     * 
     * @throws tcAdminNotFoundException
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void updateAdministrators(long objectKey, long[] adminKeys, boolean[] backup, boolean[] rmvAll) throws tcAdminNotFoundException, tcAPIException,
            tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Same parallel-array convention as addAdministrators: index i of backup and rmvAll
            // applies to adminKeys[i].
            this.tcObjectOperationsIntf.updateAdministratorsx(objectKey, adminKeys, backup, rmvAll, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to update the administrator relationship between a resource object and an entity (user or user group).
     * 
     * @param objectKey
     *            This parameter specifies the ID of the resource object
     * @param adminKey
     *            This parameter specifies the unique identifier of the administrator as user ID or user group ID
     * @param backup
     *            This parameter specifies whether the specified administrator can assign owner to process automatically. The default is 0.
     *            Possible Values:
     *            1 Default. The specified administrator can assign owner automatically.
     *            0 The specified administrator cannot assign owner automatically.
     * @param rmvAll
     *            This parameter specifies whether the existing administrators are retained or deleted.
     *            Possible Values:
     *            0 Default. The existing administrators are retained.
     *            1 The existing administrators are deleted, and the new specified administrator is assigned to administer the resource object
     * 
     * @throws tcAdminNotFoundException
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void updateAdministrator(long objectKey, long adminKey, boolean backup, boolean rmvAll) throws tcAdminNotFoundException, tcAPIException,
            tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Single-administrator form of updateAdministrators.
            this.tcObjectOperationsIntf.updateAdministratorx(objectKey, adminKey, backup, rmvAll, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get audit objective information for a target resource objects.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a target resource object
     * 
     * @return A Thor.API.tcResultSet object containing data of the audit objectives of the object with objectKey
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */

    public tcResultSet getAuditObjectives(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Forwards only the object key; the server returns that object's audit objectives.
            return this.tcObjectOperationsIntf.getAuditObjectivesx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for adding a user as authorizer of an object
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param userKey
     *            This parameter specifies a key that uniquely identifies the user
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void addAuthorizer(long objectKey, long userKey) throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Adds one authorizer; addAuthorizers below takes several keys in one call.
            this.tcObjectOperationsIntf.addAuthorizerx(objectKey, userKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method to remove an authorizer.
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param userKey
     *            This parameter specifies a key that uniquely identifies the user
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void removeAuthorizer(long objectKey, long userKey) throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Removes one authorizer; removeAuthorizers below takes several keys in one call.
            this.tcObjectOperationsIntf.removeAuthorizerx(objectKey, userKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to add a dependency to a resource object.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a target resource object
     * @param childKey
     *            This parameter specifies the unique identifier of a child resource object.
     * @throws tcAPIException
     * @throws tcCycleDetectedException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */

    public void addDependency(long objectKey, long childKey) throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Argument order matters: objectKey is the target and childKey the dependency. A
            // dependency that would form a loop is reported by the server as
            // tcCycleDetectedException.
            this.tcObjectOperationsIntf.addDependencyx(objectKey, childKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to remove a dependency of a resource object.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a target resource object
     * @param childKey
     *            This parameter specifies the unique identifier of the child resource object.
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */

    public void removeDependency(long objectKey, long childKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Same argument order as addDependency: target first, then child.
            this.tcObjectOperationsIntf.removeDependencyx(objectKey, childKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get a list of possible values for Object Type on the Create Object Form.
     * 
     * @return returns string array of object types
     * @throws tcAPIException
     * @throws tcAPIException
     */

    public String[] getObjectTypes() throws tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Takes no business arguments, so the wrapped context is the only thing sent.
            return this.tcObjectOperationsIntf.getObjectTypesx(context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to increase the priority of a group.
     * 
     * @param groupKey
     *            This parameter specifies the unique identifer of a group.
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object.
     * @throws tcAPIException
     * @throws tcAPIException
     */

    public void increaseGroupPriority(long groupKey, long objectKey) throws tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Argument order is group key first, then object key, which is the reverse of most
            // methods in this class.
            this.tcObjectOperationsIntf.increaseGroupPriorityx(groupKey, objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to decrease the priority of a group.
     * 
     * @param groupKey
     *            This parameter specifies the unique identifer of a group.
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object.
     * @throws tcAPIException
     * @throws tcAPIException
     */

    public void decreaseGroupPriority(long groupKey, long objectKey) throws tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Same argument order as increaseGroupPriority: group key first, then object key.
            this.tcObjectOperationsIntf.decreaseGroupPriorityx(groupKey, objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get names of all users who are raised to owner
     * 
     * @param requestType
     *            This parameter specifies the type of the request
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for the users. Only the users that match this criteria are returned.
     * 
     * @return A Thor.API.tcResultSet object containing all names of all users who are raised to owner
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet getAssociatedUsersForRequest(String requestType, long objectKey, Map objectCriteria) throws tcObjectNotFoundException,
            tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Calls a separate remote method from getAssociatedUsers(String, long, Map), even
            // though the argument list is the same.
            return this.tcObjectOperationsIntf.getAssociatedUsersForRequestx(requestType, objectKey, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method to get objects provisionable to a user.
     * 
     * @param userKey
     *            An unique identifier of user to whom objects are to be provisioned
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for objects. Only objects matching this criteria are returned.
     * 
     * @return A Thor.API.tcResultSet object containing the data of all resource objects that matches the given criteria
     * @throws tcAPIException
     * @throws tcAPIException
     */
    public tcResultSet findProvisionableObjectsForUser(long userKey, Map objectCriteria) throws tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Lists objects provisionable to one user, filtered by the criteria map.
            return this.tcObjectOperationsIntf.findProvisionableObjectsForUserx(userKey, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for adding users as authorizers of an object
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param userKeys
     *            This parameter specifies array contains keys that uniquely identifies the users
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void addAuthorizers(long objectKey, long[] userKeys) throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Adds all the given users as authorizers in one remote call.
            this.tcObjectOperationsIntf.addAuthorizersx(objectKey, userKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for adding multiple audit objectives to an object.
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param auditObjectiveKeys
     *            This parameter specifies array of keys that uniquely identifies the audit objectives
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public void addAuditObjectives(long objectKey, long[] auditObjectiveKeys) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Adds all the given audit objectives in one remote call.
            this.tcObjectOperationsIntf.addAuditObjectivesx(objectKey, auditObjectiveKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for adding an audit objective to an object.
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param auditObjectiveKey
     *            This parameter specifies key that uniquely identifies the audit objective
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public void addAuditObjective(long objectKey, long auditObjectiveKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Adds a single audit objective to the object.
            this.tcObjectOperationsIntf.addAuditObjectivex(objectKey, auditObjectiveKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for removing multiple audit objectives from an object.
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param auditObjectiveKeys
     *            This parameter specifies array of keys that uniquely identifies the audit objectives
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void removeAuditObjectives(long objectKey, long[] auditObjectiveKeys) throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException,
            tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Removes all the given audit objectives in one remote call.
            this.tcObjectOperationsIntf.removeAuditObjectivesx(objectKey, auditObjectiveKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for removing an audit objective from an object.
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param auditObjectiveKey
     *            This parameter specifies key that uniquely identifies the audit objective
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public void removeAuditObjective(long objectKey, long auditObjectiveKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Removes a single audit objective from the object.
            this.tcObjectOperationsIntf.removeAuditObjectivex(objectKey, auditObjectiveKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API method for removing multiple authorizers from an object.
     * 
     * @param objectKey
     *            This parameter specifies a key that uniquely identifies the object
     * @param userKeys
     *            This parameter specifies array of keys that uniquely identifies the users
     * 
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcGroupNotFoundException
     * @throws tcAPIException
     */
    public void removeAuthorizers(long objectKey, long[] userKeys) throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Removes all the given authorizers in one remote call.
            this.tcObjectOperationsIntf.removeAuthorizersx(objectKey, userKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get the list of users who can be added as administrator.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * 
     * 
     * @return A Thor.API.tcResultSet object containing information about the users who can be assigned as administrators of the object
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getUnassignedAdministrators(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // One-argument form; the two-argument overload also passes a request identifier.
            return this.tcObjectOperationsIntf.getUnassignedAdministratorsx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get the list of users who can be added as administrator, and matching the specified search criteria.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * @param forRequest
     *            This parameter specifies the unique identifier of a request, if the unassigned administrators are sought for a request. Do not specify this
     *            parameter, if the unassigned administrators are sought for an object.
     * 
     * 
     * @return A Thor.API.tcResultSet object containing information about the users who can be assigned as administrators of the object
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getUnassignedAdministrators(long objectKey, String forRequest) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // forRequest is forwarded as given; passing null follows the object-based meaning
            // described in the method documentation, as handled on the server.
            return this.tcObjectOperationsIntf.getUnassignedAdministratorsx(objectKey, forRequest, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get the list of users who can be added as authorizers.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * 
     * 
     * @return A Thor.API.tcResultSet object containing information about the users who can be assigned as authorizers of the object
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getUnassignedAuthorizers(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // One-argument form; the two-argument overload also passes a request identifier.
            return this.tcObjectOperationsIntf.getUnassignedAuthorizersx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get the list of users who can be added as authorizers, and matching the specified search criteria.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * @param forRequest
     *            This parameter specifies the unique identifier of a request, if the unassigned authorizers are sought for a request. Do not specify this
     *            parameter, if the unassigned authorizers are sought for an object.
     * 
     * 
     * @return A Thor.API.tcResultSet object containing information about the users who can be assigned as authorizers of the object
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getUnassignedAuthorizers(long objectKey, String forRequest) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // forRequest is forwarded unchanged, as in getUnassignedAdministrators.
            return this.tcObjectOperationsIntf.getUnassignedAuthorizersx(objectKey, forRequest, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get the list of audit objectives that can be added to object.
     * 
     * @param objectKey
     *            This parameter specifies the unique identifier of a resource object
     * 
     * 
     * @return A Thor.API.tcResultSet object containing information about the audit objectives that can be assgned to this object
     * @throws tcAPIException
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     */
    public tcResultSet getUnassignedAuditObjectives(long objectKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Forwards only the object key; the server returns the audit objectives not yet
            // assigned to it.
            return this.tcObjectOperationsIntf.getUnassignedAuditObjectivesx(objectKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to disable access of users to resource objects.
     * 
     * @param userKeys
     *            Keys of the users for whom the specified objects would be disabled
     * @param objectKeys
     *            Keys of the objects to be disabled
     * 
     * 
     * @throws tcObjectNotFoundException
     * @throws tcUserNotFoundException
     * @throws tcAPIException
     * @throws tcBulkException
     * @throws tcAPIException
     */
    public void disableAppsForUsers(long[] userKeys, long[] objectKeys) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException,
            tcBulkException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Both key arrays go to the server in one call; errors for individual keys are
            // reported by the exceptions the server raises, such as tcBulkException.
            this.tcObjectOperationsIntf.disableAppsForUsersx(userKeys, objectKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to disable access of organizations to resource objects.
     * 
     * @param orgKeys
     *            Keys of the organizations for whom the specified objects would be disabled
     * @param objectKeys
     *            Keys of the objects to be disabled
     * 
     * 
     * @throws tcObjectNotFoundException
     * @throws tcOrganizationNotFoundException
     * @throws tcAPIException
     * @throws tcBulkException
     * @throws tcAPIException
     */
    public void disableAppsForOrganizations(long[] orgKeys, long[] objectKeys) throws tcObjectNotFoundException, tcOrganizationNotFoundException,
            tcAPIException, tcBulkException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Organization counterpart of disableAppsForUsers, with the same one-call bulk
            // semantics.
            this.tcObjectOperationsIntf.disableAppsForOrganizationsx(orgKeys, objectKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to enable access of users to resource objects.
     * 
     * @param userKeys
     *            Keys of the users for whom the specified objects would be enabled
     * @param objectKeys
     *            Keys of the objects to be enabled
     * 
     * 
     * @throws tcObjectNotFoundException
     * @throws tcUserNotFoundException
     * @throws tcAPIException
     * @throws tcBulkException
     * @throws tcAPIException
     */
    public void enableAppsForUsers(long[] userKeys, long[] objectKeys) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException,
            tcBulkException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Reverse of disableAppsForUsers, using the same argument order: user keys first, then
            // object keys.
            this.tcObjectOperationsIntf.enableAppsForUsersx(userKeys, objectKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to enable access of organizations to resource objects.
     * 
     * @param orgKeys
     *            Keys of the organizations for whom the specified objects would be enabled
     * @param objectKeys
     *            Keys of the objects to be enabled
     * 
     * 
     * @throws tcObjectNotFoundException
     * @throws tcOrganizationNotFoundException
     * @throws tcAPIException
     * @throws tcBulkException
     * @throws tcAPIException
     */
    public void enableAppsForOrganizations(long[] orgKeys, long[] objectKeys) throws tcObjectNotFoundException, tcOrganizationNotFoundException,
            tcAPIException, tcBulkException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Reverse of disableAppsForOrganizations, using the same argument order.
            this.tcObjectOperationsIntf.enableAppsForOrganizationsx(orgKeys, objectKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to revoke access of users to resource objects.
     * 
     * @param userKeys
     *            Keys of the users for whom the specified objects would be revoked
     * @param objectKeys
     *            Keys of the objects to be revoked
     * 
     * 
     * @throws tcObjectNotFoundException
     * @throws tcUserNotFoundException
     * @throws tcAPIException
     * @throws tcBulkException
     * @throws tcAPIException
     */
    public void revokeAppsForUsers(long[] userKeys, long[] objectKeys) throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException,
            tcBulkException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // User keys come first, then object keys, matching the enable and disable methods.
            this.tcObjectOperationsIntf.revokeAppsForUsersx(userKeys, objectKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to revoke access of organizations to resource objects.
     * 
     * @param orgKeys
     *            Keys of the organizations for whom the specified objects would be revoked
     * @param objectKeys
     *            Keys of the objects to be revoked
     * 
     * 
     * @throws tcObjectNotFoundException
     * @throws tcOrganizationNotFoundException
     * @throws tcAPIException
     * @throws tcBulkException
     * @throws tcAPIException
     */
    public void revokeAppsForOrganizations(long[] orgKeys, long[] objectKeys) throws tcObjectNotFoundException, tcOrganizationNotFoundException,
            tcAPIException, tcBulkException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // Organization counterpart of revokeAppsForUsers.
            this.tcObjectOperationsIntf.revokeAppsForOrganizationsx(orgKeys, objectKeys, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * API Method to get a list of service accounts requested by user.
     * 
     * @param key
     *            This parameter specifies the unique identifier of the user who has requested for the service account.
     * @param objectCriteria
     *            This parameter specifies the criteria used to search for the user. Only the user that matches this criteria is returned.
     * @return A Thor.API.tcResultSet object containing the service accounts
     * @throws tcObjectNotFoundException
     * @throws tcAPIException
     * @throws tcAPIException
     */

    public tcResultSet getServiceAccountList(long key, Map objectCriteria) throws tcObjectNotFoundException, tcAPIException, tcAPIException {
        // Same context preparation as the other forwarding methods.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            // key identifies the requesting user, and the criteria map further narrows the result.
            return this.tcObjectOperationsIntf.getServiceAccountListx(key, objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Lists provisionable objects filtered by criteria alone, with no user or organization key; it
     * follows the same forwarding steps as the methods above.
     */
    public tcResultSet findProvisionableObjects(Map objectCriteria) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            return this.tcObjectOperationsIntf.findProvisionableObjectsx(objectCriteria, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Forwards the policy name and returns the server's boolean answer unchanged; it follows the
     * same forwarding steps as the methods above.
     */
    public boolean getPwdPolicy(String pwdPolicy) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            return this.tcObjectOperationsIntf.getPwdPolicyx(pwdPolicy, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Returns the reconciliation fields for the given object key; it follows the same forwarding
     * steps as the methods above.
     */
    public tcResultSet getReconciliationFields(long RobjKey) throws tcAPIException, tcObjectNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            return this.tcObjectOperationsIntf.getReconciliationFieldsx(RobjKey, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Sends the field map for the object; an invalid entry is reported by the server as
     * tcInvalidAttributeException. It follows the same forwarding steps as the methods above.
     */
    public void updateResourceObject(long RobjKey, Map reconFieldsData) throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException,
            tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            this.tcObjectOperationsIntf.updateResourceObjectx(RobjKey, reconFieldsData, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Even this accessor goes to the server, so it needs a valid bean reference and is subject to
     * the same exception unwrapping.
     */
    public String getName() throws tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            return this.tcObjectOperationsIntf.getNamex(context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Forwards close to the remote bean with the current context. Because the local bean reference
     * is kept, further calls are not blocked on the client side.
     */
    public void close() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            this.tcObjectOperationsIntf.closex(context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * The language value is sent to the server and not stored in this delegate, so it takes effect
     * only as far as the remote bean keeps it.
     */
    public void setLanguage(String newLanguage) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            this.tcObjectOperationsIntf.setLanguagex(newLanguage, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Same forwarding as setLanguage: the value is stored only on the remote side.
     */
    public void setCountry(String newCountry) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            this.tcObjectOperationsIntf.setCountryx(newCountry, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Same forwarding as setLanguage: the value is stored only on the remote side.
     */
    public void setVariant(String newVariant) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException e) {}
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception jee) {
            jee.printStackTrace();
        }

        try {
            this.tcObjectOperationsIntf.setVariantx(newVariant, context);
        } catch (EJBException eex) {
            if (eex.getCause() instanceof RuntimeException)
                throw ((RuntimeException) eex.getCause());
            throw eex;
        }
    }

    /**
     * Injects the bean reference; this is needed after the no-argument constructor and replaces
     * any reference obtained through JNDI.
     */
    public void settcObjectOperationsIntf(tcObjectOperationsIntfExtended tcObjectOperationsIntf) {
        this.tcObjectOperationsIntf = tcObjectOperationsIntf;
    }

    /**
     * Custom deserialization hook, required because the transient bean field comes back null after
     * default deserialization.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException,
            ClassNotFoundException {
        // Must run first: it restores the non-transient state as Java serialization requires,
        // before any field is assigned by hand.
        stream.defaultReadObject();
        // The bean is re-fetched from the Spring context by the bean name
        // "tcObjectOperationsIntfEJB" and not through JNDI, so a deserialized delegate depends on
        // that bean being registered in the receiving process.
        this.tcObjectOperationsIntf = SpringBeanFactory
                .getBean("tcObjectOperationsIntfEJB",
                        tcObjectOperationsIntfExtended.class);
    }
}
