/*
 * Client-side proxy that forwards authorization checks to a remote stateless EJB. Each hasAccess
 * overload first records the local host as the client IP when no context is bound. It then gets a
 * string form of the current context from ContextManager.wrapContext and calls the matching
 * hasAccessx with that string as the last argument. The remote reference is transient and comes
 * from one of three places: the JNDI lookup in the constructor, the setter, or a Spring bean
 * lookup during deserialization.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class AuthorizationServiceDelegate implements AuthorizationService, 
		Serializable {
	/**
	 * Transient, so it is not written when the delegate is serialized; readObject restores it
	 * afterwards.
	 */
	private transient AuthorizationServiceExtended authorizationService;

	/**
	 * Leaves authorizationService null, so setAuthorizationService or deserialization must supply
	 * it before any hasAccess call; otherwise that call throws NullPointerException.
	 */
	public AuthorizationServiceDelegate() throws NoSuchServiceException

	{
	}

	public AuthorizationServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {

			authorizationService = jndiTemplate
					.lookup(
							"ejb.stateless.AuthorizationService#oracle.iam.platformservice.api.AuthorizationServiceRemote",
							AuthorizationServiceExtended.class);
		}

		catch (NamingException ne) {
			// A naming failure becomes NoSuchServiceException, with the NamingException kept as
			// its cause.
			throw new NoSuchServiceException(ne);
		}
	}

	public AuthorizationResult hasAccess(String resourceName, String operations) {
		// Runs only when no context is bound. InetAddress.toString yields the "hostname/address"
		// form, and that whole string is what gets stored as the client IP.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException unEx) {
			}
		}
		String wrappedContext = null;

		try {
			// If wrapping fails, the stack trace is printed and wrappedContext stays null, so the
			// remote call still proceeds with a null context string.
			wrappedContext = ContextManager.wrapContext();
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return authorizationService.hasAccessx(resourceName, operations, wrappedContext);
		} catch (EJBException ejbEx) {
			// Rethrows the server's RuntimeException in place of the container wrapper; a checked
			// or null cause leaves the EJBException to be rethrown unchanged.
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}

	}

	/**
	 * Same flow as the two-argument form, but the caller's context string travels next to the
	 * wrapped context and does not replace it.
	 */
	public AuthorizationResult hasAccess(String resourceName,
			String operations, String context) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException unEx) {
			}
		}
		String wrappedContext = null;

		try {
			wrappedContext = ContextManager.wrapContext();
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return authorizationService.hasAccessx(resourceName, operations, context, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	/**
	 * Checks access for a named user; usingRoles is passed through unchanged.
	 */
	public AuthorizationResult hasAccess(String userName, String usingRoles,
			String operations, String context) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException unEx) {
			}
		}
		String wrappedContext = null;

		try {
			wrappedContext = ContextManager.wrapContext();
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			return authorizationService.hasAccessx(userName, usingRoles, operations, context, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void setAuthorizationService(AuthorizationServiceExtended authzService) {
		this.authorizationService = authzService;
	}

	/**
	 * defaultReadObject runs first so non-transient state is restored. The transient field then
	 * comes back null, so it is reattached from the AuthorizationServiceEJB bean.
	 */
	private void readObject(ObjectInputStream inputStream) throws IOException,
			ClassNotFoundException {
		inputStream.defaultReadObject();

		authorizationService = SpringBeanFactory
				.getBean("AuthorizationServiceEJB",
						AuthorizationServiceExtended.class);

	}
}
