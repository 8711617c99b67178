/*
 * Client-side proxy that passes each error-operations call to a remote stateless bean implementing
 * ErrorOperationsIntfExtended. The target comes from a JNDI lookup, from a setter, or from a
 * Spring bean after deserialization. Each forwarding method runs the same steps in order. When
 * ContextManager reports no current context, it records the local host as the client IP. It then
 * wraps the current context into a string and calls the matching x method with that string as the
 * last argument. An EJBException whose cause is a RuntimeException is replaced by that cause. The
 * target must be non-null before any forwarding call.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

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

public class ErrorOperationsIntfDelegate implements ErrorOperationsIntf, Serializable {
    /**
     * Transient, so serialization never writes it; readObject has to refill it. After the
     * no-argument constructor it stays null until setErrorOperationsIntf is called, and a
     * forwarding call made before then fails with a NullPointerException when the target is
     * invoked.
     */
    private transient ErrorOperationsIntfExtended errorOperationsIntf;

    /**
     * Builds a proxy with no target, which setErrorOperationsIntf must then supply.
     */
    public ErrorOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the bean by its JNDI name through the given template. A NamingException is rethrown
     * as NoSuchServiceException, so construction fails rather than completing without a target.
     */
    public ErrorOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            errorOperationsIntf = jndiTemplate.lookup(
                    "ejb.stateless.ErrorOperationsIntf#Thor.API.Operations.ErrorOperationsIntfRemote", ErrorOperationsIntfExtended.class);
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Sends s and the wrapped context to getErrorDetailsx and returns that result set unchanged.
     */
    public tcResultSet getErrorDetails(String s)
            throws tcAPIException, tcAPIException {
        // The client IP is recorded only in the no-context case. InetAddress.toString gives host
        // name and address joined by a slash. If the local host cannot be resolved, the call
        // continues without recording it.
        if (ContextManager.getContext() == null) {
            try {
                ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
            } catch (UnknownHostException ignored) {

            }
        }

        // Starts as null so that, if wrapping throws, the exception is printed and the remote call
        // still goes ahead with a null context string.
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            return errorOperationsIntf.getErrorDetailsx(s, wrappedContext);
        } catch (EJBException e) {
            // Unwrapping lets the caller see the original runtime error. With any other cause, or
            // none, the EJBException itself propagates.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Sends only the wrapped context to getNamex and returns its String.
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
            return errorOperationsIntf.getNamex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Declares no checked exceptions, so only runtime failures reach the caller. The target field
     * is not cleared afterwards.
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
            errorOperationsIntf.closex(wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * The language string goes to setLanguagex as given, with no null or empty check.
     */
    public void setLanguage(String s) {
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
            errorOperationsIntf.setLanguagex(s, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Passes the country string to setCountryx as given.
     */
    public void setCountry(String s) {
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
            errorOperationsIntf.setCountryx(s, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Passes the variant string to setVariantx as given.
     */
    public void setVariant(String s) {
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
            errorOperationsIntf.setVariantx(s, wrappedContext);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * Supplies the target after the no-argument constructor. It also replaces one resolved by the
     * JNDI constructor.
     */
    public void setErrorOperationsIntf(
            ErrorOperationsIntfExtended errorOperationsIntf) {
        this.errorOperationsIntf = errorOperationsIntf;
    }

    /**
     * defaultReadObject restores the non-transient state. The target is then fetched from the
     * Spring bean factory under ErrorOperationsIntfEJB rather than by JNDI, so a deserialized
     * proxy works without a constructor call.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        this.errorOperationsIntf = SpringBeanFactory.getBean("ErrorOperationsIntfEJB", ErrorOperationsIntfExtended.class);
    }
}
