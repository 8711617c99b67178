/*
 * Client-side proxy that reports login session creation and destruction to a remote stateless EJB.
 * Each call records the local host as the client IP when no context is bound. It then wraps the
 * current context through ContextManager and forwards the session id together with that wrapped
 * string. The remote reference is transient and is set by the JNDI constructor, the setter or
 * readObject.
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
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class ClientLoginSessionServiceDelegate implements
		ClientLoginSessionService, Serializable {
	/**
	 * Not serialized; readObject fills it from the ClientLoginSessionServiceEJB bean.
	 */
	private transient ClientLoginSessionServiceExtended clientLoginSessionService;

	/**
	 * Leaves the service null; a setter call or deserialization must follow before either session
	 * method is used.
	 */
	public ClientLoginSessionServiceDelegate() throws NoSuchServiceException {
	}

	public ClientLoginSessionServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			clientLoginSessionService = jndiTemplate
					.lookup(
							"ejb.stateless.ClientLoginSessionService#oracle.iam.platformservice.api.ClientLoginSessionServiceRemote",
							ClientLoginSessionServiceExtended.class);
		} catch (NamingException ne) {
			// Wraps the NamingException as the cause of NoSuchServiceException.
			throw new NoSuchServiceException(ne);
		}
	}

	public void loginSessionCreated(String sessionId) {
		// The local host's address becomes the client IP only when no context exists yet.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException unEx) {
			}
		}
		String wrappedContext = null;

		try {
			// A failure here only prints the stack trace, and the remote call then receives a null
			// wrapped context.
			wrappedContext = ContextManager.wrapContext();
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// Returns nothing, so any failure reaches the caller only as an exception.
			clientLoginSessionService.loginSessionCreatedx(sessionId,
					wrappedContext);
		} catch (EJBException ejbEx) {
			// Unwraps so the caller sees the server-side RuntimeException rather than the EJB
			// container's wrapper.
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void loginSessionDestroyed(String sessionId) {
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
			clientLoginSessionService.loginSessionDestroyedx(sessionId,
					wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void setClientLoginSessionService(
			ClientLoginSessionServiceExtended clientLoginSessionService) {
		this.clientLoginSessionService = clientLoginSessionService;
	}

	/**
	 * Restores default fields, then reattaches the transient service from Spring, because it is
	 * null after deserialization.
	 */
	private void readObject(ObjectInputStream inputStream) throws IOException,
			ClassNotFoundException {
		inputStream.defaultReadObject();

		clientLoginSessionService = SpringBeanFactory
				.getBean("ClientLoginSessionServiceEJB",
						ClientLoginSessionServiceExtended.class);
	}
}
