/*
 * Client-side proxy for GC operations that passes each call to a remote stateless bean
 * implementing GCOperationsIntfExtended. The target is located by JNDI, injected through a setter,
 * or fetched from Spring after deserialization. Each forwarding method runs three steps in order.
 * It records the local host as client IP when ContextManager holds no context, then wraps the
 * current context into a string. Finally it calls the same-named method with an x suffix, adding
 * that string as the last argument. Results come back unchanged, and an EJBException carrying a
 * RuntimeException cause is replaced by that cause.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import com.selmedor.xl.gc.vo.designtime.GenericAdapter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class GCOperationsIntfDelegate implements GCOperationsIntf, Serializable {
    /**
     * Transient remote target shared by the forwarding methods; serialization skips it and
     * readObject refills it. The field has the same name as the implemented interface. In
     * expressions such as GCOperationsIntf.lookupx, Java resolves the name to this field, not to
     * the type.
     */
    private transient GCOperationsIntfExtended GCOperationsIntf;

    /**
     * Leaves the target null. setGCOperationsIntf must be called before any forwarding method, or
     * the first call on the target throws NullPointerException.
     */
    public GCOperationsIntfDelegate() throws NoSuchServiceException {
    }


    /**
     * Looks up the bean under its JNDI name through the template, requiring
     * GCOperationsIntfExtended. Any NamingException becomes NoSuchServiceException, so
     * construction fails instead of finishing without a target.
     */
    public GCOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            GCOperationsIntf = jndiTemplate.lookup(
                    "ejb.stateless.GCOperationsIntf#Thor.API.Operations.GCOperationsIntfRemote", GCOperationsIntfExtended.class);
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }


    /**
     * Sends the string to lookupx and returns the GenericAdapter it produces.
     */
    public GenericAdapter lookup(String paramString) throws tcAPIException, tcAPIException {
        // The client address is set only for calls made while ContextManager has no context. The
        // value is InetAddress text such as host/address. A host that cannot be resolved is
        // skipped, and the call continues without it.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        // Null until wrapping succeeds. If wrapContext throws, the stack trace is printed and the
        // x method receives null as its context argument.
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.lookupx(paramString, wrappedContext);
        } catch (EJBException e) {
            // Throwing the cause instead of the EJBException means callers catch the server's own
            // runtime type.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // Reached when the cause is missing or is a checked exception. EJBException is itself
            // a RuntimeException, so no throws clause is needed.
            throw e;
        }
    }

    /**
     * Returns the raw ArrayList from getColumnNamesx; the element type is undeclared, so callers
     * cast the entries themselves.
     */
    public ArrayList getColumnNames(String paramString) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.getColumnNamesx(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Hands the raw HashMap to formValidationResultsx and returns the HashMap it gives back, with
     * no conversion of keys or values.
     */
    public HashMap formValidationResults(HashMap paramHashMap) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.formValidationResultsx(paramHashMap, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns nothing, so success shows only as the absence of an exception: a checked
     * tcAPIException or an unwrapped runtime one.
     */
    public void setParentVersion(HashMap paramHashMap) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GCOperationsIntf.setParentVersionx(paramHashMap, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the long from saveConnectorDefinitionx directly, with no check on its value.
     */
    public long saveConnectorDefinition(GenericAdapter paramGenericAdapter) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.saveConnectorDefinitionx(paramGenericAdapter, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The boolean from connectorLookupx is returned as is. A remote failure surfaces as an
     * exception, not as false.
     */
    public boolean connectorLookup(String paramString) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.connectorLookupx(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Accepts any Map, not only HashMap, and forwards it to findConnectorDefinitionsx, returning
     * the tcResultSet it yields.
     */
    public tcResultSet findConnectorDefinitions(Map paramMap) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.findConnectorDefinitionsx(paramMap, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the String from checkResourceObjectx, including null if that is what comes back.
     */
    public String checkResourceObject(String paramString) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.checkResourceObjectx(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Takes no argument of its own, so the wrapped context is the only value sent to
     * getDefaultDateFormatx.
     */
    public String getDefaultDateFormat() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.getDefaultDateFormatx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Also parameterless; returns the HashMap from getUserFieldUpdtedTasksx.
     */
    public HashMap getUserFieldUpdtedTasks() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.getUserFieldUpdtedTasksx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Keeps argument order: paramString1 first, paramString2 second and the wrapped context third,
     * as isValidFieldPropertyx expects.
     */
    public boolean isValidFieldProperty(String paramString1, String paramString2)
            throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.isValidFieldPropertyx(paramString1, paramString2, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Returns the List from getFieldValuesx, typed only as a raw List.
     */
    public List getFieldValues(String paramString) throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.getFieldValuesx(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Nothing is cached here, so each call repeats the context steps and makes a fresh remote
     * invocation of isGTCAutoImportx.
     */
    public boolean isGTCAutoImport() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.isGTCAutoImportx(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends only the context to getNamex and returns the String.
     */
    public String getName() throws tcAPIException {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return GCOperationsIntf.getNamex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Declares no checked exceptions, so an unwrapped RuntimeException or the EJBException itself
     * is the only failure a caller sees. The target field is not cleared, so the proxy can still
     * be called afterwards.
     */
    public void close() {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GCOperationsIntf.closex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends the language string unchanged to setLanguagex, with no null or empty check.
     */
    public void setLanguage(String paramString) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GCOperationsIntf.setLanguagex(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Same single-string pattern, forwarding to setCountryx.
     */
    public void setCountry(String paramString) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GCOperationsIntf.setCountryx(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Same single-string pattern, forwarding to setVariantx.
     */
    public void setVariant(String paramString) {
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GCOperationsIntf.setVariantx(paramString, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Replaces the target, including one set by the JNDI constructor; it is the only way to arm a
     * proxy built with the no-argument constructor.
     */
    public void setGCOperationsIntf(GCOperationsIntfExtended paramGCOperationsIntf) {
        GCOperationsIntf = paramGCOperationsIntf;
    }

    /**
     * defaultReadObject restores the non-transient state. The transient target is then fetched
     * from the Spring bean factory as GCOperationsIntfEJB, so a deserialized proxy works without
     * running a constructor.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        this.GCOperationsIntf = SpringBeanFactory.getBean("GCOperationsIntfEJB", GCOperationsIntfExtended.class);
    }
}
