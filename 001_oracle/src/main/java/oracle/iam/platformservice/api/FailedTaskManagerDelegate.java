/*
 * Client-side proxy for managing failed asynchronous tasks through a remote stateless EJB:
 * retrying one task, listing summaries, reading details, purging and resubmitting all. Every
 * method follows the same steps. It sets the client IP from the local host when no context is
 * bound, gets a wrapped context string from ContextManager, and calls the matching x-suffixed
 * remote method with that string last. An EJBException with a RuntimeException cause is rethrown
 * as that cause. The transient remote reference comes from JNDI, the setter or readObject.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.jndi.JndiTemplate;

public class FailedTaskManagerDelegate implements FailedTaskManager,
		Serializable {
	/**
	 * Transient; it is null after deserialization until readObject looks up the
	 * FailedTaskManagerEJB bean.
	 */
	private transient FailedTaskManagerExtended failedTaskManager;

	/**
	 * Leaves failedTaskManager null, so setFailedTaskManager must be called before any task
	 * method.
	 */
	public FailedTaskManagerDelegate() throws NoSuchServiceException {
	}

	public FailedTaskManagerDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		try {
			// The lookup name joins the EJB name and the remote interface's fully qualified name
			// with '#'.
			failedTaskManager = jndiTemplate
					.lookup(
							"ejb.stateless.FailedTaskManager#oracle.iam.platformservice.api.FailedTaskManagerRemote",
							FailedTaskManagerExtended.class);
		} catch (NamingException ne) {
			// Keeps the naming failure as the cause of NoSuchServiceException.
			throw new NoSuchServiceException(ne);
		}
	}

	public void retry(long taskId) throws RetryFailedException {
		// Runs only without a bound context; the recorded value is InetAddress.toString, in
		// "hostname/address" form.
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress.getLocalHost().toString());
			} catch (UnknownHostException unEx) {
			}
		}
		String wrappedContext = null;

		try {
			// On failure the stack trace is printed and the remote method receives null as the
			// context.
			wrappedContext = ContextManager.wrapContext();
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// Only EJBException is caught, so a RetryFailedException thrown by retryx passes
			// straight to the caller.
			failedTaskManager.retryx(taskId, wrappedContext);
		} catch (EJBException ejbEx) {
			// A RuntimeException cause is rethrown unwrapped; any other cause leaves the
			// EJBException to be rethrown.
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public List getFailedTasksSummary() {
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
			// Returns the raw List exactly as the remote side gives it, with no copying or typing.
			return failedTaskManager.getFailedTasksSummaryx(wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public List getFailedTasksSummary(TaskFilter filter) {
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
			// The filter is forwarded unchanged, with no null check.
			return failedTaskManager.getFailedTasksSummaryx(filter, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public FailedTaskDetails getFailedTaskDetails(long taskId, Locale locale) {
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
			// The locale is forwarded as is, alongside the task id.
			return failedTaskManager.getFailedTaskDetailsx(taskId, locale, wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void purge() {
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
			// Takes no arguments apart from the wrapped context.
			failedTaskManager.purgex(wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	public void resubmitAll() {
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
			// Like purge, sends only the wrapped context, with no task selection.
			failedTaskManager.resubmitAllx(wrappedContext);
		} catch (EJBException ejbEx) {
			if (ejbEx.getCause() instanceof RuntimeException)
				throw (RuntimeException) ejbEx.getCause();
			throw ejbEx;
		}
	}

	/**
	 * Replaces the remote reference that every task method uses.
	 */
	public void setFailedTaskManager(FailedTaskManagerExtended failedTaskManager) {
		this.failedTaskManager = failedTaskManager;
	}

	private void readObject(ObjectInputStream inputStream) throws IOException,
			ClassNotFoundException {
		inputStream.defaultReadObject();

		// Reattaches the transient reference after defaultReadObject has restored the rest.
		failedTaskManager = SpringBeanFactory
				.getBean("FailedTaskManagerEJB",
						FailedTaskManagerExtended.class);

	}
}
