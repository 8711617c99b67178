/*
 * Client-side implementation of SchedulerService that forwards each interface call to a remote
 * scheduler bean of type SchedulerServiceExtended, using the matching method whose name ends in x.
 * Every interface method follows the same three steps. First, if no platform context exists yet,
 * it records the local host as the client IP address. Next, it turns the current context into a
 * string with ContextManager.wrapContext. Last, it passes the caller's arguments plus that string
 * to the remote method and unwraps any EJBException so that a RuntimeException cause reaches the
 * caller directly. The remote reference comes from a JNDI lookup, from the setter, or from a
 * Spring bean after deserialization.
 */
package oracle.iam.scheduler.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.scheduler.exception.DeleteScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.JobParameterNotFoundException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.NoJobHistoryFoundException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.exception.SchedulerJobNotDeletableException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.NowTrigger;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.springframework.jndi.JndiTemplate;

public class SchedulerServiceDelegate implements SchedulerService,
		Serializable {

	/**
	 * Remote scheduler bean that receives every forwarded call. It is transient, so it is not
	 * written when this delegate is serialized. It stays null until the JNDI constructor,
	 * setSchedulerService or readObject sets it, and every interface method needs it set first.
	 */
	private transient SchedulerServiceExtended schedulerService;

	/**
	 * Leaves schedulerService null, so the caller must supply it through setSchedulerService
	 * before invoking any scheduler operation; otherwise the first forwarded call fails with a
	 * NullPointerException.
	 */
	public SchedulerServiceDelegate() throws NoSuchServiceException {

	}

	/**
	 * Looks up the remote scheduler EJB through the given JNDI template.
	 * 
	 * @param jndiTemplate
	 * @throws NoSuchServiceException
	 */
	public SchedulerServiceDelegate(JndiTemplate jndiTemplate)
			throws NoSuchServiceException {
		// Spring's typed JndiTemplate lookup returns the bound object as SchedulerServiceExtended;
		// a missing binding, or a bound object of another type, surfaces as a NamingException.
		try {
			schedulerService = jndiTemplate.lookup(
					"ejb.stateless.SchedulerService#oracle.iam.scheduler.api.SchedulerServiceRemote", SchedulerServiceExtended.class);
		} catch (NamingException e) {
			// The naming failure is handed to NoSuchServiceException, so constructor callers deal
			// with one service-level exception type instead of JNDI exceptions.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Starts the scheduler through the remote startx call. The steps below recur with the same
	 * meaning in every later interface method, which differ only in the remote method called and
	 * the arguments passed.
	 */
	@Override
	public void start() throws SchedulerException,
			SchedulerAccessDeniedException {

		
		// The client IP address is set only when ContextManager has no current context, and an
		// existing context is left as it is. This step comes before wrapContext, so it always runs
		// ahead of the context being packaged.
		if (ContextManager.getContext() == null) {
			try {
				// InetAddress.toString yields the host name, a slash and the literal IP address,
				// so the recorded value is that combined text rather than a bare address. If the
				// local host name cannot be resolved, no address is set and the call continues.
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		// Starts as null, so if wrapping fails below, the remote method receives null in place of
		// a context string instead of the call being aborted.
		String wrappedContext = null;
		try {
			// Packages the current context as a string that travels with the remote call as its
			// last argument; any exception here is printed and the call still proceeds.
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
			// Arguments reach the remote bean unchanged, with the wrapped context appended; this
			// is the only step that talks to the server.
			schedulerService.startx(wrappedContext);
		} catch (EJBException ex1) {
			// When the remote call fails with an EJBException whose cause is a RuntimeException,
			// that cause is rethrown. A caller therefore sees, for example, an
			// IllegalStateException raised on the server instead of the EJB wrapper around it.
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				// A cause that is null or a checked exception fails the instanceof test, so the
				// EJBException itself propagates. Only EJBException is caught here, so any other
				// exception from the remote call reaches the caller exactly as thrown.
				throw ex1;
			}
		}

	}

	/**
	 * Stops the whole scheduler through stopx, with the same context handling and exception
	 * unwrapping as start.
	 */
	@Override
	public void stop() throws SchedulerException,
			SchedulerAccessDeniedException {
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
			schedulerService.stopx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns the scheduler status integer from getStatusx unchanged; this delegate gives the
	 * number no meaning of its own.
	 */
	@Override
	public int getStatus() {
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		// The return sits inside the try block, so an EJBException from a value-returning call is
		// unwrapped exactly as for the void methods.
		return schedulerService.getStatusx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Forwards a full job definition and its trigger. Overload resolution on the static argument
	 * types picks the scheduleJobx variant that takes JobDetails.
	 */
	@Override
	public void scheduleJob(JobDetails jobDetails, Trigger trigger)
			throws SchedulerException, RequiredParameterNotSetException,
			ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException,
			SchedulerAccessDeniedException {
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
			schedulerService.scheduleJobx(jobDetails, trigger, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}

	}

	/**
	 * Variant that names an existing job by its ID instead of passing JobDetails, so it resolves
	 * to the String-typed scheduleJobx overload. A StaleDataException from that call passes
	 * through untouched, since only EJBException is caught.
	 */
	@Override
	public void scheduleJob(String jobID, Trigger trigger)
			throws SchedulerException, StaleDataException,
			SchedulerAccessDeniedException {
	
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
			schedulerService.scheduleJobx(jobID, trigger, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns the JobDetails array produced by deleteScheduledTaskx without inspecting it; whether
	 * that array can be empty or null is decided on the server side.
	 */
	@Override
	public JobDetails[] deleteScheduledTask(String taskName)
			throws SchedulerException, DeleteScheduleTaskDefinitionException,
			SchedulerAccessDeniedException, LastModifyDateNotSetException,
			StaleDataException, SchedulerJobNotDeletableException {
	
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		// The result array goes back to the caller as the remote call returned it, with no local
		// filtering or copying.
		return schedulerService.deleteScheduledTaskx(taskName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Pauses a job by name through pauseJobx. Nothing is checked locally, so a null or unknown
	 * name is sent to the server as given.
	 */
	@Override
	public void pauseJob(String jobName) throws SchedulerException,
			SchedulerAccessDeniedException {
		
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		 schedulerService.pauseJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Works like pauseJob but addresses one trigger by name through pauseTriggerx.
	 */
	@Override
	public void pauseTrigger(String triggerName)
			throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.pauseTriggerx(triggerName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Single-job lookup that returns what getJobDetailx yields. By contrast, getJobDetails further
	 * down returns an array for the same kind of name argument.
	 */
	@Override
	public JobDetails getJobDetail(String jobName)
			throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobDetailx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Sends the edited JobDetails to updateJobx. This method throws none of its declared
	 * exceptions itself, so StaleDataException and LastModifyDateNotSetException can only come
	 * from the remote call and are rethrown unchanged.
	 */
	@Override
	public void updateJob(JobDetails jobDetails)
			throws SchedulerException, RequiredParameterNotSetException,
			ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException, StaleDataException,
			LastModifyDateNotSetException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.updateJobx(jobDetails, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns the Trigger array for the named job from getTriggersOfJobx.
	 */
	@Override
	public Trigger[] getTriggersOfJob(String jobName)
			throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getTriggersOfJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Passes the old trigger name, then the job name, then the replacement trigger to
	 * rescheduleJobx. Swapping the two String arguments would still compile, so this order must be
	 * kept when editing.
	 */
	@Override
	public void rescheduleJob(String oldTriggerName,
			String jobName, Trigger trigger)
			throws SchedulerException, LastModifyDateNotSetException,
			StaleDataException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.rescheduleJobx(oldTriggerName, jobName, trigger, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Registers a job definition through addJobx; unlike scheduleJob, it passes no Trigger.
	 */
	@Override
	public void addJob(JobDetails jobDetails)
			throws SchedulerException, RequiredParameterNotSetException,
			ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException,
			SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.addJobx(jobDetails, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Removes the job described by the given JobDetails through deleteJobx; the whole object is
	 * sent, not just a name.
	 */
	@Override
	public void deleteJob(JobDetails jobDetails)
			throws SchedulerException, LastModifyDateNotSetException,
			StaleDataException, SchedulerAccessDeniedException,
			SchedulerJobNotDeletableException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.deleteJobx(jobDetails, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns the ScheduledTask from lookupScheduledTaskx. Its throws clause lists only
	 * IncorrectScheduleTaskDefinationException, yet a RuntimeException unwrapped from an
	 * EJBException can still escape.
	 */
	@Override
	public ScheduledTask lookupScheduledTask(String taskName)
			throws IncorrectScheduleTaskDefinationException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.lookupScheduledTaskx(taskName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Runs a job immediately through the triggerNowx variant that takes only the job name and the
	 * context.
	 */
	@Override
	public void triggerNow(String jobName)
			throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.triggerNowx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Overload that also passes a NowTrigger; the extra argument selects the triggerNowx variant
	 * that takes it.
	 */
	@Override
	public void triggerNow(String jobName, NowTrigger trigger)
			throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.triggerNowx(jobName, trigger, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Stops one named job through stopJobx, while stop above addresses the whole scheduler.
	 */
	@Override
	public void stopJob(String jobName) throws SchedulerException,
			SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.stopJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns every job's details as one array from getAllJobDetailsx; the wrapped context is the
	 * only argument sent.
	 */
	@Override
	public JobDetails[] getAllJobDetails()
			throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getAllJobDetailsx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Passes the taskClass string to getScheduledTasksx and returns the resulting String array.
	 */
	@Override
	public String[] getScheduledTasks(String taskClass)
			throws IncorrectScheduleTaskDefinationException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getScheduledTasksx(taskClass, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Per-job counterpart of getStatus that returns the int from getStatusOfJobx for the named
	 * job.
	 */
	@Override
	public int getStatusOfJob(String jobName)
			throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getStatusOfJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Forwards to resetRunningJobStatusx with only the wrapped context; no job is named, so the
	 * server decides which jobs are affected.
	 */
	@Override
	public void resetRunningJobStatus() throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.resetRunningJobStatusx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	
	/**
	 * Returns the String array from getAllJobsx; the wrapped context is the only argument sent.
	 */
	@Override
	public String[] getAllJobs() throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getAllJobsx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Deletes a trigger by name through deleteTriggerx.
	 */
	@Override
	public void deleteTrigger(String triggerName)
			throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.deleteTriggerx(triggerName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}

	}

	/**
	 * Returns the raw HashMap from listScheduledTasksx. Its keys and values are untyped, so
	 * callers must cast them.
	 */
	@Override
	public HashMap listScheduledTasks()
			throws IncorrectScheduleTaskDefinationException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.listScheduledTasksx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Takes a task name and returns the String array from getJobsx.
	 */
	@Override
	public String[] getJobs(String taskName) throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobsx(taskName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Although the parameter is a single jobName, this method returns an array of JobDetails from
	 * getJobDetailsx rather than a single object.
	 */
	@Override
	public JobDetails[] getJobDetails(String jobName)
			throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobDetailsx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Looks up history by job name and returns the raw List from getHistoryOfJobx; this overload
	 * declares no checked exception.
	 */
	@Override
	public List getHistoryOfJob(String jobName) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getHistoryOfJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Overload keyed by a numeric history ID. The long argument selects the getHistoryOfJobx
	 * variant that returns a single JobHistory, and NoJobHistoryFoundException passes through.
	 */
	@Override
	public JobHistory getHistoryOfJob(long jobHistoryID)
			throws NoJobHistoryFoundException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getHistoryOfJobx(jobHistoryID, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns one JobHistory for the named job from getLastHistoryOfJobx.
	 */
	@Override
	public JobHistory getLastHistoryOfJob(String jobName)
			throws NoJobHistoryFoundException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getLastHistoryOfJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Takes no job argument and returns the raw List from getAllHistoryOfJobx.
	 */
	@Override
	public List getAllHistoryOfJob() {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getAllHistoryOfJobx(wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Counterpart to pauseJob that forwards the job name to resumeJobx.
	 */
	@Override
	public void resumeJob(String jobName) throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		schedulerService.resumeJobx(jobName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Returns the JobDetails array for the task named by taskName from getJobsOfSchedulerTaskx.
	 */
	@Override
	public JobDetails[] getJobsOfSchedulerTask(String taskName)
			throws SchedulerException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobsOfSchedulerTaskx(taskName, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * This method takes the history ID as a String named joHistoryID and passes it, with the
	 * parameter type, to getJobParametersx. It returns a raw HashMap.
	 */
	@Override
	public HashMap getJobParameters(String joHistoryID, String parameterType) {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobParametersx(joHistoryID, parameterType, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Looks up one parameter by a numeric history ID; the long first argument selects this
	 * getJobParameterx overload.
	 */
	@Override
	public JobParameter getJobParameter(long jobHistoryId, String parameterType)
			throws JobParameterNotFoundException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobParameterx(jobHistoryId, parameterType, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * String-keyed overload that sends a job ID and a parameter name to the getJobParameterx
	 * variant taking two Strings. A history ID passed as a String lands here, not in the long
	 * overload above.
	 */
	@Override
	public JobParameter getJobParameter(String jobId, String parameter)
			throws JobParameterNotFoundException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.getJobParameterx(jobId, parameter, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Sends the SearchCriteria object to searchJobsx and returns its raw HashMap result.
	 */
	@Override
	public HashMap searchJobs(SearchCriteria searchCriteria)
			throws SchedulerException, SchedulerAccessDeniedException {
		if (ContextManager.getContext() == null) {
			try {
				ClientContextSetter.setClientIPAddress(InetAddress
						.getLocalHost().toString());
			} catch (UnknownHostException e) {
				
			}
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		try {
		return schedulerService.searchJobsx(searchCriteria, wrappedContext);
		} catch (EJBException ex1) {
			if (ex1.getCause() instanceof RuntimeException) {
				throw (RuntimeException) ex1.getCause();
			} else {
				throw ex1;
			}
		}
	}

	/**
	 * Injects the remote reference and replaces any earlier one; this is required after the
	 * no-argument constructor. The value is stored without a null check.
	 */
	public void setSchedulerService(
			SchedulerServiceExtended schedulerService) {
		this.schedulerService = schedulerService;
	}

	// The service reference is transient, so it is resolved again after deserialization.
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Restores the non-transient fields first. The only field here is transient, but the call
		// keeps the stream in step with the class's serial form.
		in.defaultReadObject();
		// Here the reference comes from the Spring bean named SchedulerServiceEJB rather than from
		// the JNDI name used by the constructor. A deserialized copy therefore needs that bean to
		// be available where it is read.
		this.schedulerService = SpringBeanFactory
				.getBean("SchedulerServiceEJB", SchedulerServiceExtended.class);
	}

}
