package oracle.iam.conf.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.conf.exception.InvalidDataLevelException;
import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.exception.InvalidSystemPropertyValueException;
import oracle.iam.conf.exception.MissingRequiredValueException;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.StaleDataException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * A serializable client-side delegate. Every call first prepares the caller's context, then
 * forwards it as a wrapped string to the matching "x" method of the remote service. The remote
 * reference itself is never serialized.
 */
public class SystemConfigurationServiceDelegate implements SystemConfigurationService, Serializable {

    /**
     * The reference is transient so the remote proxy is not written out; readObject reacquires it.
     */
    private transient SystemConfigurationServiceExtended systemConfigurationService;

    /**
     * This leaves the service null. setSystemConfigurationService must be called before any other
     * method, or each call fails with NullPointerException.
     */
    public SystemConfigurationServiceDelegate() throws NoSuchServiceException {

    }

    public SystemConfigurationServiceDelegate(JndiTemplate jndiTemplate)
            throws NoSuchServiceException {

        try {
            // The lookup name pairs the bean name with its remote interface. Passing the required
            // type makes a mismatched binding fail as a NamingException instead of failing on a
            // later cast.
            this.systemConfigurationService = jndiTemplate
                    .lookup(
                            "ejb.stateless.SystemConfigurationService#oracle.iam.conf.api.SystemConfigurationServiceRemote",
                            SystemConfigurationServiceExtended.class);
        } catch (NamingException ne) {
            // Naming failures reach callers as NoSuchServiceException, with the original exception
            // kept as the cause.
            throw new NoSuchServiceException(ne);
        }
    }

    /**
     * This method is used to search SystemsProperties based on the criteria
     * passed as arguments.
     * 
     * @param criteria
     *            The criteria to perform search on
     * @param first
     *            The number of the results after which the search start
     * @param max
     *            The maximum number of results required
     * @return A list of SystemProperties satisfying the criteria
     */
    @Override
    public List search(SearchCriteria criteria, int first, int max)
            throws InvalidSearchOptionException {

        // When this thread has no context, the local host is recorded as the client IP before the
        // context is wrapped. InetAddress.toString gives the form "hostname/address". If the host
        // cannot be resolved, no IP is set and the call still goes ahead.
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            // A failure here is only printed. ctx then stays null, and the remote call is still
            // made with a null context.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.systemConfigurationService.searchx(criteria, first,
                    max, ctx);
        } catch (EJBException e) {
            // The EJBException is unwrapped so callers see the service's own runtime exception. A
            // checked cause, or no cause at all, rethrows the EJBException unchanged.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * This method is used to search SystemsProperties based on the criteria
     * passed as arguments.
     * 
     * @param criteria
     *            The criteria to perform search on
     * @param requestedAttributes
     *            The list of requestedAttributes
     * @param filter
     *            The map containing filter attributes
     * @param options
     *            extra search option map
     * @return A list of SystemProperties satisfying the criteria
     */
    @Override
    public List search(SearchCriteria criteria, Set requestedAttributes,
            HashMap filter, Map options) throws InvalidSearchOptionException {

        // This uses the same context preparation and exception unwrapping as the paged search
        // above.
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.systemConfigurationService.searchx(criteria,
                    requestedAttributes, filter, options, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * This method is used to get the SystemProperty object based on the
     * system.property.name passed as arguments
     * 
     * @param systemPropertyName
     *            The name of the SystemProperty
     * @return The SystemProperty if the property with systemPropertyName
     *         exists else null
     */
    @Override
    public SystemProperty getSystemProperty(String systemPropertyName)
            throws SystemConfigurationServiceException {

        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Returns null when no property with this name exists. The name is passed on without
            // any check here.
            return this.systemConfigurationService.getSystemPropertyx(
                    systemPropertyName, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * This method is used to get a system property that is allowed to be
     * viewed by unauthenticated users, such as at the login page.
     * 
     * @param searchCriteria
     *            - The search criteria based on which the search needs to be
     *            performed
     * @return The System Property visible to unauthenticated users
     *         satisfying the search criteria
     */
    @Override
    public SystemProperty getSystemPropertiesForUnauthenticatedUsers(
            String searchCriteria) throws SystemConfigurationServiceException {
        // Callers here are unauthenticated, so often there is no thread context yet. The client-IP
        // step below is then what puts the caller's address into the wrapped context.
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.systemConfigurationService
                    .getSystemPropertiesForUnauthenticatedUsersx(
                            searchCriteria, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * This method is used to delete the SystemProperty identified by
     * systemPropertyName.
     * 
     * @param systemPropertyName
     *            The name of the SystemProperty that needs to be deleted
     * @param lastRecordModifiedDate
     *            The last known modification date of the record
     */
    @Override
    public long deleteSystemProperty(String systemPropertyName,
            Date lastRecordModifiedDate)
            throws SystemConfigurationManagementException,
            NoSuchSystemPropertyExistException, StaleDataException,
            InvalidDataLevelException, InvalidSystemPropertyValueException,
            SystemConfigurationServiceException {
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The last known modification date is forwarded unchanged alongside the context.
            // StaleDataException is declared for this call and propagates to the caller as is.
            return this.systemConfigurationService
                    .deleteSystemPropertyx(systemPropertyName,
                            lastRecordModifiedDate, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * This is used to update an existing SystemProperty.
     * 
     * @param systemProperty
     *            The SystemProperty Object that needs to be modified.
     * @param lastRecordModifiedDate
     *            The last known modification date of the record
     */
    @Override
    public void updateSystemProperty(SystemProperty systemProperty,
            Date lastRecordModifiedDate)
            throws SystemConfigurationManagementException,
            NoSuchSystemPropertyExistException,
            SystemPropertyAlreadyExistException, StaleDataException,
            InvalidDataLevelException, InvalidSystemPropertyValueException,
            MissingRequiredValueException, SystemConfigurationServiceException {
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // This goes through the same context and unwrapping steps as the other calls, but
            // returns nothing.
            this.systemConfigurationService.updateSystemPropertyx(
                    systemProperty, lastRecordModifiedDate, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Add a new SystemProperty to the system.
     * 
     * @param systemProperty
     *            SystemProperty The SystemProperty to be added by a client
     */
    @Override
    public long addSystemProperty(SystemProperty systemProperty)
            throws SystemConfigurationManagementException,
            SystemPropertyAlreadyExistException,
            MissingRequiredValueException,
            SystemConfigurationServiceException {
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.systemConfigurationService.addSystemPropertyx(
                    systemProperty, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Thids method is used to get all the SystemProperties in the system
     * 
     * @return A list of SystemProperty objects
     */
    @Override
    public List getAllSystemProperties() {
        if (ContextManager.getContext() == null) {
            String clientIP = null;

            try {
                clientIP = InetAddress.getLocalHost().toString();

                ClientContextSetter.setClientIPAddress(clientIP);
            } catch (UnknownHostException uhe) {
                // do nothing for now
            }
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            return this.systemConfigurationService.getAllSystemPropertiesx(ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Pairs with the no-argument constructor. It replaces any service obtained through JNDI, and a
     * deserialized delegate gets its service from readObject instead.
     */
    public void setSystemConfigurationService(
            SystemConfigurationServiceExtended service) {
        this.systemConfigurationService = service;
    }

    /**
     * Custom deserialization: the transient service is not in the stream and must be restored
     * here.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {

        // Default state has to be read first, as Java serialization requires before anything else
        // is set.
        in.defaultReadObject();

        // After deserialization the service always comes from the Spring bean
        // "SystemConfigurationServiceEJB", whether the delegate was first built through JNDI or
        // through the setter.
        this.systemConfigurationService = SpringBeanFactory
                .getBean("SystemConfigurationServiceEJB",
                        SystemConfigurationServiceExtended.class);
    }
}
