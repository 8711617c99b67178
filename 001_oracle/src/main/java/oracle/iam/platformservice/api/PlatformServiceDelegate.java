/*
 * Client-side proxy that implements PlatformService by forwarding each call to a remote stateless
 * EJB typed as PlatformServiceExtended. Every method follows the same steps. It sets the client IP
 * from the local host when no context is bound and gets a wrapped context string from
 * ContextManager. It then calls the x-suffixed remote method with that string appended and
 * rethrows a RuntimeException cause of an EJBException in place of the wrapper. The remote
 * reference is transient and is restored by the JNDI constructor, the setter or readObject.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ProcessNotInPrePostStageException;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platformservice.exception.OrchDataCleanupException;
import oracle.iam.platformservice.exception.PlatformServiceAccessDeniedException;

import org.springframework.jndi.JndiTemplate;

public class PlatformServiceDelegate implements PlatformService, Serializable {
	/**
	 * Shared by every forwarding method; it is null after the no-arg constructor or after
	 * deserialization until readObject runs.
	 */
	private transient PlatformServiceExtended platformService;

	/**
	 * Creates a delegate with no remote reference; setPlatformService must be called before any
	 * method, or that method throws NullPointerException.
	 */
	public PlatformServiceDelegate() throws NoSuchServiceException {
	}

	public PlatformServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// The JNDI name is the EJB name, then '#', then the remote interface's fully qualified
			// name.
			platformService = jndiTemplate
					.lookup(
							"ejb.stateless.PlatformService#oracle.iam.platformservice.api.PlatformServiceRemote",
							PlatformServiceExtended.class);
		} catch (NamingException ne) {
			// The original NamingException becomes the cause of NoSuchServiceException.
			throw new NoSuchServiceException(ne);
		}
	}

	public void setEventResult(long processId, long eventId,
			EventResult eventResult) throws PlatformServiceAccessDeniedException,
			ProcessNotInPrePostStageException {
		// Only without a bound context is the local host recorded as the client IP; an
		// UnknownHostException leaves the IP unset and the call continues.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException unEx) {
			}
		}
		String wrappedContext = null;

		try {
			// If wrapping throws, the stack trace is printed and null is sent as the wrapped
			// context.
			wrappedContext = ContextManager.wrapContext();
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// Checked exceptions declared by this method come straight from setEventResultx,
			// because only EJBException is caught.
			platformService
					.setEventResultx(processId, eventId, eventResult, wrappedContext);
		} catch (EJBException ejbEx) {
			// A RuntimeException cause is surfaced directly; any other cause keeps the
			// EJBException.
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void setEventResult(long processId, String eventName,
			EventResult eventResult) throws PlatformServiceAccessDeniedException,
			ProcessNotInPrePostStageException {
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
			// Same flow as the id-based form, but the event is identified by its name.
			platformService.setEventResultx(processId, eventName, eventResult, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void registerPlugin(byte[] zipFile)
			throws PlatformServiceAccessDeniedException, PluginException,
			IOException {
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
			// The zip bytes go to the remote side as is, with no size or null check here.
			platformService.registerPluginx(zipFile, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void unRegisterPlugin(String pluginName)
			throws PlatformServiceAccessDeniedException, PluginException {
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
			// Unregisters by name only; the next method adds a version.
			platformService.unRegisterPluginx(pluginName, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void unRegisterPlugin(String pluginName, String pluginVersion)
			throws PlatformServiceAccessDeniedException, PluginException {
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
			// Both name and version are forwarded, followed by the wrapped context.
			platformService.unRegisterPluginx(pluginName, pluginVersion, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public Properties LoadResourceBundleFromDB(String bundleName, String locale)
			throws Exception {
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
			// Returns the Properties built on the remote side; because Exception is declared, any
			// checked failure propagates unchanged.
			return platformService.LoadResourceBundleFromDBx(bundleName, locale, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void LoadResourceBundleToDB(Properties bundle, String bundleName,
			String locale) throws Exception {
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
			// Sends the caller's Properties with the bundle name and locale.
			platformService.LoadResourceBundleToDBx(bundle, bundleName, locale, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void CleanupOrchestrationData(long prcessId, boolean force)
			throws OrchDataCleanupException {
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
			// The force flag and the process id are forwarded without validation.
			platformService.CleanupOrchestrationDatax(prcessId, force, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	/**
	 * Replaces the remote reference for all later calls on this delegate.
	 */
	public void setPlatformService(PlatformServiceExtended pltService) {
		this.platformService = pltService;
	}

	/**
	 * Restores default fields first, then fetches the PlatformServiceEJB bean, because the
	 * transient reference is lost in serialization.
	 */
	private void readObject(ObjectInputStream inputStream) throws IOException,
			ClassNotFoundException {
		inputStream.defaultReadObject();

		platformService = SpringBeanFactory
				.getBean("PlatformServiceEJB", PlatformServiceExtended.class);
	}
}
