/*
 * Declares the scheduler's operations as one service contract: starting and stopping the
 * scheduler, defining jobs from scheduled task classes, attaching and removing triggers, running,
 * pausing, resuming and deleting jobs, and reading job status, history and parameters. Jobs are
 * addressed by name, scheduled task definitions by class or task name, and history records by job
 * name or a long key. Every method that starts, stops, schedules, changes or deletes declares
 * SchedulerAccessDeniedException, so callers must handle a refused operation alongside
 * SchedulerException.
 */
package oracle.iam.scheduler.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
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
import oracle.iam.scheduler.vo.SearchResult;
import oracle.iam.scheduler.vo.Trigger;

@Service
public interface SchedulerService {
	void start() throws SchedulerException, SchedulerAccessDeniedException;

	/**
	 * Scheduling from full JobDetails declares the parameter checks (required parameter unset,
	 * unsupported value type, bad task definition), which addJob and updateJob also declare.
	 */
	void scheduleJob(JobDetails jobDetails, Trigger trigger)
			throws SchedulerException, RequiredParameterNotSetException,
			ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException,
			SchedulerAccessDeniedException;

	/**
	 * Scheduling by task name declares StaleDataException instead of the parameter checks.
	 */
	void scheduleJob(String taskName, Trigger trigger)
			throws SchedulerException, StaleDataException,
			SchedulerAccessDeniedException;

	/**
	 * Deleting declares LastModifyDateNotSetException and StaleDataException, as updateJob and
	 * rescheduleJob do, and also SchedulerJobNotDeletableException.
	 */
	void deleteJob(JobDetails jobDetails) throws SchedulerException,
			LastModifyDateNotSetException, StaleDataException,
			SchedulerAccessDeniedException, SchedulerJobNotDeletableException;

	void deleteTrigger(String triggerName) throws SchedulerException,
			SchedulerAccessDeniedException;

	void addJob(JobDetails jobDetails) throws SchedulerException,
			RequiredParameterNotSetException,
			ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException,
			SchedulerAccessDeniedException;

	void updateJob(JobDetails jobDetails) throws SchedulerException,
			RequiredParameterNotSetException,
			ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException, StaleDataException,
			LastModifyDateNotSetException, SchedulerAccessDeniedException;

	void triggerNow(String jobName) throws SchedulerException,
			SchedulerAccessDeniedException;

	void triggerNow(String jobName, NowTrigger trigger)
			throws SchedulerException, SchedulerAccessDeniedException;

	void stopJob(String jobName) throws SchedulerException,
			SchedulerAccessDeniedException;

	Trigger[] getTriggersOfJob(String jobName) throws SchedulerException;

	void rescheduleJob(String jobName, String triggerName, Trigger trigger)
			throws SchedulerException, LastModifyDateNotSetException,
			StaleDataException, SchedulerAccessDeniedException;

	JobDetails getJobDetail(String jobName) throws SchedulerException;

	void stop() throws SchedulerException, SchedulerAccessDeniedException;

	ScheduledTask lookupScheduledTask(String className)
			throws IncorrectScheduleTaskDefinationException;

	/**
	 * Takes a task name and returns JobDetails[]; it declares the job-deletion exceptions along
	 * with DeleteScheduleTaskDefinitionException.
	 */
	JobDetails[] deleteScheduledTask(String scheduledTask)
			throws SchedulerException, DeleteScheduleTaskDefinitionException,
			SchedulerAccessDeniedException, LastModifyDateNotSetException,
			StaleDataException, SchedulerJobNotDeletableException;

	/**
	 * Returns a HashMap of String to String and declares no SchedulerException, only
	 * IncorrectScheduleTaskDefinationException, as lookupScheduledTask and getScheduledTasks also
	 * do.
	 */
	HashMap<String, String> listScheduledTasks()
			throws IncorrectScheduleTaskDefinationException;

	String[] getAllJobs() throws SchedulerException;

	String[] getJobs(String taskName) throws SchedulerException;

	JobDetails[] getJobDetails(String taskName) throws SchedulerException;

	String[] getScheduledTasks(String triggerName)
			throws IncorrectScheduleTaskDefinationException;

	/**
	 * Job status comes back as a bare int, and so does the status of the whole scheduler from
	 * getStatus.
	 */
	int getStatusOfJob(String jobName) throws SchedulerException;

	/**
	 * The two history list methods declare no checked exceptions, while the single-record lookups
	 * below declare NoJobHistoryFoundException.
	 */
	List<JobHistory> getHistoryOfJob(String jobName);

	List<JobHistory> getAllHistoryOfJob();

	JobHistory getLastHistoryOfJob(String jobName)
			throws NoJobHistoryFoundException;

	JobHistory getHistoryOfJob(long nJobHistoryKey)
			throws NoJobHistoryFoundException;

	void resumeJob(String jobName) throws SchedulerException,
			SchedulerAccessDeniedException;

	void pauseJob(String jobName) throws SchedulerException,
			SchedulerAccessDeniedException;

	JobDetails[] getJobsOfSchedulerTask(String taskName)
			throws SchedulerException;

	int getStatus();

	JobDetails[] getAllJobDetails() throws SchedulerException;

	/**
	 * Declares no checked exceptions, unlike the single-parameter getJobParameter overloads, which
	 * declare JobParameterNotFoundException.
	 */
	HashMap<String, String> getJobParameters(String jobName, String className);

	/**
	 * Looks a parameter up by history key; the next overload looks it up by job name.
	 */
	JobParameter getJobParameter(long nJobHistoryKey, String parameterName)
			throws JobParameterNotFoundException;

	JobParameter getJobParameter(String jobName, String parameterName)
			throws JobParameterNotFoundException;

	void pauseTrigger(String triggerName) throws SchedulerException,
			SchedulerAccessDeniedException;

	/**
	 * Takes the platform's SearchCriteria and returns results in a HashMap keyed by String.
	 */
	HashMap<String, SearchResult> searchJobs(SearchCriteria paramSearchCriteria)
			throws SchedulerException, SchedulerAccessDeniedException;

	void resetRunningJobStatus() throws SchedulerException, SchedulerAccessDeniedException;
}
