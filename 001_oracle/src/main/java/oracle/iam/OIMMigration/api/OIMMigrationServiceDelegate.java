/*
 * Forwards each migration operation to a remote service bean and sends the caller's wrapped
 * context string with every call. Each public method runs the same steps. If ContextManager
 * reports no context, it records the local host as the client IP. It then wraps the current
 * context into a string and calls the matching x-suffixed method on the service. If that call
 * fails with an EJBException whose cause is a RuntimeException, it throws the cause itself. The
 * service reference comes from the JNDI constructor, from the setter, or from a Spring bean lookup
 * on deserialization.
 */
package oracle.iam.OIMMigration.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class OIMMigrationServiceDelegate implements OIMMigrationService, java.io.Serializable {
    /**
     * Every delegating method dereferences this shared field, so it must be non-null before any
     * public method is called.
     */
    private transient OIMMigrationServiceExtended OIMMigrationService;

    /**
     * Leaves the service unset, so setOIMMigrationService must run before any delegating method;
     * otherwise the first call fails with a NullPointerException.
     */
    public OIMMigrationServiceDelegate() throws NoSuchServiceException {}

    public OIMMigrationServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
        try {
            // The lookup is typed to the extended interface because the delegate calls the
            // context-taking x methods rather than the public ones. A NamingException is rethrown
            // as NoSuchServiceException, so a failed lookup never yields a delegate with a null
            // service.
            this.OIMMigrationService = template.lookup("ejb.stateless.OIMMigrationService#oracle.iam.OIMMigration.api.OIMMigrationServiceRemote", OIMMigrationServiceExtended.class);
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    public void importPackage(HashMap map) {
        // A client IP is set only when no context exists yet, so an existing context is never
        // overwritten. InetAddress.getLocalHost().toString() gives the "hostname/address" form.
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                // If the local host cannot be resolved, the exception is swallowed and the call
                // goes on without a client IP.
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        // If wrapping throws, the stack trace is printed and context stays null. The remote call
        // below still runs and receives that null.
        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try
        {
            this.OIMMigrationService.importPackagex(map, context);
        } catch (EJBException ejbException) {
            // Unwraps container failures. An IllegalArgumentException thrown inside the bean
            // reaches the caller as that IllegalArgumentException, not as an EJBException. A
            // checked cause, or no cause at all, fails the instanceof test, so the original
            // EJBException propagates.
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }

	/**
	 * Follows the same context-and-unwrap sequence as importPackage and returns the remote result
	 * map unchanged.
	 */
	public HashMap getExportList(HashMap map) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.OIMMigrationService.getExportListx(map, context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }

    /**
     * Passes criteria and value through untouched, and the returned list comes straight from
     * exportJarsx.
     */
    public List exportJars(SearchCriteria criteria, String value) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.OIMMigrationService.exportJarsx(criteria, value, context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }

    /**
     * Same sequence as exportJars, routed to exportPluginsx.
     */
    public List exportPlugins(SearchCriteria criteria, String value) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.OIMMigrationService.exportPluginsx(criteria, value, context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }


    /**
     * Returns nothing, so the only failure a caller sees is a thrown exception, unwrapped as in
     * importPackage.
     */
    public void importPlugins(HashMap map) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.OIMMigrationService.importPluginsx(map, context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }
	
	/**
	 * Same sequence, routed to exportResourceBundlesx with criteria and value as given.
	 */
	public List exportResourceBundles(SearchCriteria criteria, String value) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.OIMMigrationService.exportResourceBundlesx(criteria, value, context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }

    public void importResourceBundles(HashMap map) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.OIMMigrationService.importResourceBundlesx(map, context);
        } catch (EJBException ejbException) {
            // The braces do not change the unwrapping: the behaviour matches the other methods.
            if ((ejbException.getCause() instanceof RuntimeException)) {
                throw ((RuntimeException)ejbException.getCause());
            }
            throw ejbException;
        }
    }

    /**
     * Only value and the wrapped context reach the service; the ArrayList it returns is handed
     * back directly.
     */
    public ArrayList listData(String value) {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return this.OIMMigrationService.listDatax(value, context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }

    /**
     * Takes no arguments, but it still sets the client IP and wraps the context, because the
     * remote method needs the context string.
     */
    public void printErrorReport() {
        if (oracle.iam.platform.context.ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ex) {}
        }

        String context = null;
        try {
            context = oracle.iam.platform.context.ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.OIMMigrationService.printErrorReportx(context);
        } catch (EJBException ejbException) {
            if ((ejbException.getCause() instanceof RuntimeException))
                throw ((RuntimeException)ejbException.getCause());
            throw ejbException;
        }
    }

    /**
     * Replaces whatever reference the constructor or deserialization set. Other methods see the
     * new service on their next call.
     */
    public void setOIMMigrationService(OIMMigrationServiceExtended service) {
        this.OIMMigrationService = service;
    }

    // The service reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // defaultReadObject must be called first to follow the serialization protocol before any
        // field is assigned.
        in.defaultReadObject();
        // Uses the Spring bean named "OIMMigrationServiceEJB" rather than the JNDI name used by
        // the constructor. A failed lookup therefore surfaces during deserialization, not at the
        // first call.
        this.OIMMigrationService = SpringBeanFactory.getBean("OIMMigrationServiceEJB", OIMMigrationServiceExtended.class);
    }
	
}
