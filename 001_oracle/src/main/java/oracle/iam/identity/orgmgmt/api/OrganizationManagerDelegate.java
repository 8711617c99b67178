/*
 * Forwards every organization operation to a remote organization service and carries the caller's
 * security context with each call. Each public operation first records the local host as the
 * client address if ContextManager reports no current context. It then serializes the current
 * context into a string with ContextManager.wrapContext and calls the matching x-suffixed method
 * on OrganizationManagerExtended, passing that string as the last argument. An EJBException from
 * the remote call is unwrapped so that callers receive the underlying runtime exception. The
 * remote reference comes from one of three places: a JNDI lookup, the setter, or a Spring bean
 * lookup after deserialization.
 */
package oracle.iam.identity.orgmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements the public OrganizationManager contract, so callers use it without knowing that each
 * call crosses to OrganizationManagerExtended. It is Serializable, but the remote reference is not
 * part of the serialized form, and readObject has to rebuild it.
 */
public class OrganizationManagerDelegate implements OrganizationManager, Serializable {

    /**
     * Remote target for every operation. Being transient, it is skipped on serialization and
     * filled again by readObject. After the no-argument constructor it stays null until
     * setOrganizationManager runs, so any operation called before then fails with a
     * NullPointerException.
     */
    private transient OrganizationManagerExtended organizationManager;

    /**
     * Creates the delegate without any remote reference, for a caller that injects one later
     * through setOrganizationManager. The declared NoSuchServiceException is never thrown from
     * this empty body.
     */
    public OrganizationManagerDelegate()
            throws NoSuchServiceException {

    }

    /**
     * Gets the remote reference immediately through the given JndiTemplate, typed to
     * OrganizationManagerExtended. The delegate is ready to use as soon as the constructor
     * returns.
     */
    public OrganizationManagerDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException {
        try {
            // Looks up the composed JNDI name, which joins the bean name and the remote
            // interface's class name around a '#' separator. The result is requested as
            // OrganizationManagerExtended.
            organizationManager = jndiTemplate.lookup("ejb.stateless."
                    + "OrganizationManager#oracle.iam.identity.orgmgmt.api."
                    + "OrganizationManagerRemote", OrganizationManagerExtended.class);
        } catch (NamingException e) {
            // A failed lookup is reported as NoSuchServiceException with the NamingException as
            // its cause, so no half-built delegate is returned.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Deletes one organization identified by its key. The key and isUserLogin flag go through
     * unchanged, followed by the wrapped context string.
     */
    public void delete(java.lang.String orgKey, boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationDeleteException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDeleteUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        // A client address is recorded only when no context exists yet, so one already set by the
        // caller is left alone. If the local host cannot be resolved, no address is set and the
        // call continues.
        if (ContextManager.getContext() == null) {
            try {
                // InetAddress.toString yields the host name, a slash, then the literal IP address.
                // That combined text, not just the IP, is what gets stored as the client address.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        // Starts as null and stays null if wrapContext throws. In that case the stack trace is
        // printed and the remote call below still runs, with a null context argument.
        String contextString = null;
        try {
            // The wrap has to happen after the client address step above, so that an address set
            // there can be part of the serialized context.
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only EJBException is caught around this call. The declared checked organization
            // exceptions reach the caller exactly as the remote side threw them.
            organizationManager.deletex(orgKey, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            // A remote container can deliver a runtime exception wrapped in EJBException.
            // Rethrowing the cause means callers see, for example, an IllegalArgumentException
            // itself rather than the container wrapper.
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                // An EJBException whose cause is null or a checked exception propagates as it is.
                throw e;
            }
        }
    }

    /**
     * Deletes the organization that matches attributeName equal to attributeValue rather than a
     * key. Only these attribute-based variants declare SearchKeyNotUniqueException, because such a
     * lookup can match more than one organization.
     */
    public void delete(java.lang.String attributeName, java.lang.Object attributeValue)
            throws oracle.iam.identity.exception.OrganizationDeleteException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDeleteSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDeleteUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            organizationManager.deletex(attributeName, attributeValue, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Bulk form: the whole set of keys goes to the remote side in one call, and its
     * OrganizationManagerBulkResult is returned unchanged. The Set has no type parameter, and its
     * element type is not checked here.
     */
    public oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult delete(java.util.Set orgKeys,
                                                                               boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationStatusChangeException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.deletex(orgKeys, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Passes the criteria, the requested attribute names and configParams to the remote search
     * unchanged, and returns its List as is. Any paging or sorting options in configParams are
     * interpreted only remotely.
     */
    public java.util.List search(oracle.iam.platform.entitymgr.vo.SearchCriteria criteria,
                                 java.util.Set returnAttributes, java.util.Map configParams)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.searchx(criteria, returnAttributes, configParams, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Sends the Organization value object to the remote create and returns the String that the
     * remote side produces for the new organization.
     */
    public java.lang.String create(oracle.iam.identity.orgmgmt.vo.Organization organization)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.createx(organization, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Disables one organization by key. The exceptions mirror the delete-by-key variant, with
     * Disable in place of Delete.
     */
    public void disable(java.lang.String orgKey, boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationDisableException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDisableUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            organizationManager.disablex(orgKey, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Disables the single organization matched by attribute name and value. If the match is not
     * unique, SearchKeyNotUniqueException comes back from the remote side.
     */
    public void disable(java.lang.String attributeName, java.lang.Object attributeValue)
            throws oracle.iam.identity.exception.OrganizationDisableException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsExistException,
                   oracle.iam.identity.exception.OrganizationDisableSubOrgsUsersExistException,
                   oracle.iam.identity.exception.OrganizationDisableUsersExistException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            organizationManager.disablex(attributeName, attributeValue, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Bulk disable. Failures on individual keys are reported inside the returned
     * OrganizationManagerBulkResult, or through the declared OrganizationStatusChangeException,
     * depending on the remote side.
     */
    public oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult disable(java.util.Set orgKeys,
                                                                                boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationStatusChangeException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.disablex(orgKeys, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Enables one organization by key. Unlike delete and disable, no sub-organization or
     * user-existence exceptions are declared here.
     */
    public void enable(java.lang.String orgKey, boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationEnableException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            organizationManager.enablex(orgKey, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Enables the organization matched by attribute name and value. The exception set is the key
     * variant's set plus SearchKeyNotUniqueException.
     */
    public void enable(java.lang.String attributeName, java.lang.Object attributeValue)
            throws oracle.iam.identity.exception.OrganizationEnableException,
                   oracle.iam.identity.exception.OrganizationAlreadyDeletedException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            organizationManager.enablex(attributeName, attributeValue, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Bulk enable. It follows the same pattern as bulk delete and bulk disable, passing the set
     * straight through to enablex.
     */
    public oracle.iam.identity.orgmgmt.vo.OrganizationManagerBulkResult enable(java.util.Set orgKeys,
                                                                               boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationStatusChangeException,
                   oracle.iam.identity.exception.NoSuchOrganizationException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.enablex(orgKeys, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Fetches one organization by key. The parameter order here (key, attributes, flag) is the
     * same as in getDetailsx, with the context string added as a fourth argument.
     */
    public oracle.iam.identity.orgmgmt.vo.Organization getDetails(java.lang.String orgKey,
                                                                  java.util.Set returnAttributes, boolean isUserLogin)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.getDetailsx(orgKey, returnAttributes, isUserLogin, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Fetches the organization matched by attribute name and value, limited to returnAttributes.
     */
    public oracle.iam.identity.orgmgmt.vo.Organization getDetails(java.lang.String attributeName,
                                                                  java.lang.Object attributeValue,
                                                                  java.util.Set returnAttributes)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.getDetailsx(attributeName, attributeValue, returnAttributes, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Sends the whole Organization value object for update and returns the String that modifyx
     * gives back.
     */
    public java.lang.String modify(oracle.iam.identity.orgmgmt.vo.Organization organization)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.modifyx(organization, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Updates the organization matched by attribute name and value, applying the given HashMap of
     * attributes. The declared type is the concrete HashMap, and modifyx uses the same type.
     */
    public java.lang.String modify(java.lang.String attributeName, java.lang.Object attributeValue, java.util.HashMap attributes)
            throws oracle.iam.identity.exception.OrganizationManagerException,
                   oracle.iam.platform.authz.exception.AccessDeniedException,
                   oracle.iam.identity.exception.SearchKeyNotUniqueException {

        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return organizationManager.modifyx(attributeName, attributeValue, attributes, contextString);
        } catch (javax.ejb.EJBException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Has no checked exceptions and no arguments of its own. The context string is the only data
     * sent to setUdfInMdsx.
     */
    public void setUdfInMds() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {
            }
        }


        String contextString = null;
        try {
            contextString = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            organizationManager.setUdfInMdsx(contextString);
        } catch (EJBException e) {
            // Same unwrapping rule as in the other operations, written with the imported short
            // class names.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * Replaces the remote target. It is the only way to make a delegate built with the no-argument
     * constructor usable, and it also lets another implementation be substituted.
     */
    public void setOrganizationManager(OrganizationManagerExtended organizationManager) {
        this.organizationManager = organizationManager;
    }

    /**
     * Custom deserialization hook, called by ObjectInputStream in place of the plain
     * field-by-field read.
     */
    private void readObject(ObjectInputStream in) throws IOException,
                                                         ClassNotFoundException {
        // Restores the non-transient state first, as Java serialization expects before any custom
        // reads.
        in.defaultReadObject();
        // The transient reference cannot come from the stream, so it is taken from the Spring bean
        // named OrganizationManagerEJB. A JNDI-built delegate therefore comes back pointing at
        // that bean after a round trip.
        organizationManager =
                SpringBeanFactory.getBean("OrganizationManagerEJB", OrganizationManagerExtended.class);
    }

}
