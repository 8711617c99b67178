/*
 * Implements ReconConfigService by forwarding its three operations to a
 * ReconConfigServiceExtended, passing the caller's context as a wrapped string. The target comes
 * from a JNDI lookup, from setReconConfigService, or, after deserialization, from a Spring bean,
 * because the field is transient. Each call records a client IP when no context is bound, wraps
 * the context, calls the x-suffixed method, and rethrows an EJBException's RuntimeException cause
 * directly.
 */
package oracle.iam.reconciliation.api;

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
import org.w3c.dom.Document;

public class ReconConfigServiceDelegate implements ReconConfigService, Serializable {
	private transient ReconConfigServiceExtended reconConfigService;

	/**
	 * Leaves reconConfigService null, so setReconConfigService must run before any operation or
	 * the forwarding call throws NullPointerException.
	 */
	public ReconConfigServiceDelegate() throws NoSuchServiceException {

	}

	public ReconConfigServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {

			// Spring's typed lookup also throws a NamingException when the bound object is not a
			// ReconConfigServiceExtended, so a missing and a mismatched binding both become
			// NoSuchServiceException.
			this.reconConfigService = jndiTemplate.lookup(
					"ejb.stateless.ReconConfigService#oracle.iam.reconciliation.api.ReconConfigServiceRemote",
					ReconConfigServiceExtended.class);
		} catch (NamingException namingException) {
			throw new NoSuchServiceException(namingException);
		}
	}

	public void configureProfile(String anEntityId) {
		// The IP string is InetAddress.toString(), host name and address joined by a slash; an
		// unresolvable local host is ignored and the call still goes ahead.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String wrappedUserCtx = null;
		try {
			// A failure here is printed and swallowed, so null is passed on as the context.
			wrappedUserCtx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.reconConfigService.configureProfilex(anEntityId, wrappedUserCtx);
		} catch (EJBException e) {
			// Callers see the service's own unchecked exception; a checked or null cause lets the
			// EJBException itself propagate.
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	public void deleteProfile(String resourceName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String wrappedUserCtx = null;
		try {
			wrappedUserCtx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			this.reconConfigService.deleteProfilex(resourceName, wrappedUserCtx);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	public String configRecon(Document theConfigXML) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException e) {
			}
		}

		String wrappedUserCtx = null;
		try {
			wrappedUserCtx = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			return this.reconConfigService.configReconx(theConfigXML, wrappedUserCtx);
		} catch (EJBException e) {
			if ((e.getCause() instanceof RuntimeException)) {
				throw ((RuntimeException) e.getCause());
			}
			throw e;
		}
	}

	public void setReconConfigService(ReconConfigServiceExtended reconConfigService) {
		this.reconConfigService = reconConfigService;
	}

	private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
		inputStream.defaultReadObject();
		// Restores the transient field from the Spring bean named ReconConfigServiceEJB rather
		// than from JNDI, so deserializing depends on that bean being obtainable.
		this.reconConfigService =
				SpringBeanFactory.getBean("ReconConfigServiceEJB", ReconConfigServiceExtended.class);
	}
}
