/*
 * Client-side proxy that implements tcPropertyOperationsIntf by forwarding each call to a remote
 * stateless bean typed as tcPropertyOperationsIntfExtended, together with a string holding the
 * caller's context. The bean reference lives in one transient field. It is set by the JNDI
 * constructor or by settcPropertyOperationsIntf, and set again from the Spring bean factory after
 * deserialization. Every public operation runs the same three steps. It records the local host as
 * client IP when no context is active, wraps the current context into a string, then calls the
 * matching x-suffixed method and unwraps an EJBException whose cause is a RuntimeException.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class tcPropertyOperationsIntfDelegate implements tcPropertyOperationsIntf, Serializable {

	/**
	 * Target of every forwarded call. It is transient, so it is not written when the proxy is
	 * serialized and readObject has to restore it. It stays null after the no-argument constructor
	 * until settcPropertyOperationsIntf runs.
	 */
	private transient tcPropertyOperationsIntfExtended tcPropertyOperationsIntf;

	/**
	 * Leaves the bean reference null, so any operation called before settcPropertyOperationsIntf
	 * gets past the context steps and then throws NullPointerException at the forwarding call.
	 */
	public tcPropertyOperationsIntfDelegate() throws NoSuchServiceException {
	}
	
	public tcPropertyOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			// Looks up the bean by its global JNDI name and remote interface. Spring's typed
			// lookup also fails with a NamingException when the bound object is not a
			// tcPropertyOperationsIntfExtended. Any NamingException is rethrown as
			// NoSuchServiceException, so callers see one failure type.
			tcPropertyOperationsIntf =  jndiTemplate.lookup("ejb.stateless.tcPropertyOperationsIntf#Thor.API.Operations.tcPropertyOperationsIntfRemote",tcPropertyOperationsIntfExtended.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}
	@Override
	public String getPropertyValue( String name ) throws tcAPIException,
			tcPropertyNotFoundException, tcDuplicatePropertyException,
			tcAPIException {
		// A client IP is recorded only when no context exists, so a context the caller already set
		// is left alone. InetAddress.toString yields the host name, a slash and the IP literal,
		// and that whole string is stored, not just the address.
		if(ContextManager.getContext() == null) {
			try {
				java.net.InetAddress local = java.net.InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(local.toString());
			} catch (UnknownHostException e) {
				// client IP address stays unset
			}
		}
		java.lang.String wrappedContext= null;
		try {
			// A failed wrap is only printed to standard error. The call still goes ahead with
			// wrappedContext null, so the remote side receives null as its context.
			wrappedContext = oracle.iam.platform.context.ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Checked tcAPIException, tcPropertyNotFoundException and tcDuplicatePropertyException
			// from the bean pass through untouched, because only EJBException is caught here.
			return tcPropertyOperationsIntf.getPropertyValuex( name, wrappedContext );
		} catch(EJBException e) {
			// Replacing the EJBException with its RuntimeException cause hands the caller the
			// original server-side exception type. An EJBException with a checked or null cause is
			// rethrown as it is.
			if(e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException)e.getCause();
	        }
			throw e;
		}
	}

	/**
	 * Runs the same context and unwrap steps, with getNamex receiving only the wrapped context.
	 */
	@Override
	public String getName() throws tcAPIException {
		if(ContextManager.getContext() == null) {
			try {
				java.net.InetAddress local = java.net.InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(local.toString());
			} catch (UnknownHostException e) {
				// client IP address stays unset
			}
		}
		java.lang.String wrappedContext= null;
		try {
			wrappedContext = oracle.iam.platform.context.ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return tcPropertyOperationsIntf.getNamex( wrappedContext );
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException)e.getCause();
	        }
			throw e;
		}
	}

	/**
	 * Forwards to closex with the wrapped context. The bean reference is not cleared afterwards.
	 */
	@Override
	public void close() {
		if(ContextManager.getContext() == null) {
			try {
				java.net.InetAddress local = java.net.InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(local.toString());
			} catch (UnknownHostException e) {
				// client IP address stays unset
			}
		}
		java.lang.String wrappedContext= null;
		try {
			wrappedContext = oracle.iam.platform.context.ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPropertyOperationsIntf.closex( wrappedContext );
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException)e.getCause();
	        }
			throw e;
		}
	}

	/**
	 * Passes the language to setLanguagex unchanged, null included. No check happens on this side.
	 */
	@Override
	public void setLanguage(String language) {
		if(ContextManager.getContext() == null) {
			try {
				java.net.InetAddress local = java.net.InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(local.toString());
			} catch (UnknownHostException e) {
				// client IP address stays unset
			}
		}
		java.lang.String wrappedContext= null;
		try {
			wrappedContext = oracle.iam.platform.context.ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPropertyOperationsIntf.setLanguagex( language, wrappedContext );
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException)e.getCause();
	        }
			throw e;
		}
	}

	/**
	 * Country goes straight to setCountryx, with the same handling as setLanguage.
	 */
	@Override
	public void setCountry(String country) {
		if(ContextManager.getContext() == null) {
			try {
				java.net.InetAddress local = java.net.InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(local.toString());
			} catch (UnknownHostException e) {
				// client IP address stays unset
			}
		}
		java.lang.String wrappedContext= null;
		try {
			wrappedContext = oracle.iam.platform.context.ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPropertyOperationsIntf.setCountryx( country, wrappedContext );
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException)e.getCause();
	        }
			throw e;
		}	
	}

	/**
	 * Variant goes straight to setVariantx, with the same handling as setLanguage.
	 */
	@Override
	public void setVariant(String variant) {
		if(ContextManager.getContext() == null) {
			try {
				java.net.InetAddress local = java.net.InetAddress.getLocalHost();
				ClientContextSetter.setClientIPAddress(local.toString());
			} catch (UnknownHostException e) {
				// client IP address stays unset
			}
		}
		java.lang.String wrappedContext= null;
		try {
			wrappedContext = oracle.iam.platform.context.ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			tcPropertyOperationsIntf.setVariantx( variant, wrappedContext );
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
	            throw (RuntimeException)e.getCause();
	        }
			throw e;
		}
	}

	/**
	 * Replaces the bean reference. It is required after the no-argument constructor before any
	 * operation can reach a bean.
	 */
	public void settcPropertyOperationsIntf(tcPropertyOperationsIntfExtended tcPropertyOperationsIntf) {
		this.tcPropertyOperationsIntf = tcPropertyOperationsIntf;
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // defaultReadObject restores the non-transient state first. The bean is then fetched by
        // the name tcPropertyOperationsIntfEJB from the Spring factory rather than by JNDI,
        // because the transient field comes back null.
        this.tcPropertyOperationsIntf = SpringBeanFactory.getBean("tcPropertyOperationsIntfEJB",tcPropertyOperationsIntfExtended.class);
    }
}
