/*
 * Declares a second scheduler contract that repeats SchedulerService operation by operation. Each
 * method name ends in x, and each method takes one more String, contextXmlFileAsString, which
 * every call must supply. The interface does not extend SchedulerService and carries no Service
 * annotation, so a reference of one type cannot be passed where the other is expected. Several
 * methods return a raw HashMap or List, so their entries reach callers as Object and need casts.
 */
package oracle.iam.scheduler.api;

import java.util.HashMap;
import java.util.List;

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
import oracle.iam.scheduler.vo.Trigger;

public interface SchedulerServiceExtended {

	/**
	 * The contextXmlFileAsString argument comes last in every method except getJobParametersx,
	 * where it is second, so positional String arguments must be placed with care.
	 */
	void startx(String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	void stopx(String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	/**
	 * Returns the scheduler status as an int and declares no exceptions, like getStatus.
	 */
	int getStatusx(String contextXmlFileAsString);

	/**
	 * Declares the same parameter-check exceptions as scheduleJob with JobDetails; the overload
	 * below, which takes a task name, declares StaleDataException instead.
	 */
	void scheduleJobx(JobDetails jobDetails, Trigger trigger, String contextXmlFileAsString)
			throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException;

	void scheduleJobx(String taskName, Trigger trigger, String contextXmlFileAsString)
			throws SchedulerException, StaleDataException, SchedulerAccessDeniedException;

	/**
	 * Takes the scheduled task as a String before the context string and returns JobDetails[],
	 * like deleteScheduledTask.
	 */
	JobDetails[] deleteScheduledTaskx(String classname, String contextXmlFileAsString)
			throws SchedulerException, DeleteScheduleTaskDefinitionException, SchedulerAccessDeniedException,
			LastModifyDateNotSetException, StaleDataException, SchedulerJobNotDeletableException;

	/**
	 * Pausing a job or a trigger declares SchedulerAccessDeniedException, as every state-changing
	 * x method does.
	 */
	void pauseJobx(String jobName, String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	void pauseTriggerx(String triggerName, String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	JobDetails getJobDetailx(String jobName, String contextXmlFileAsString) throws SchedulerException;

	void updateJobx(JobDetails jobDetails, String contextXmlFileAsString)
			throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException,
			StaleDataException, LastModifyDateNotSetException, SchedulerAccessDeniedException;

	Trigger[] getTriggersOfJobx(String jobName, String contextXmlFileAsString) throws SchedulerException;

	void rescheduleJobx(String jobName, String triggerName, Trigger trigger, String contextXmlFileAsString)
			throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException;

	void addJobx(JobDetails jobDetails, String contextXmlFileAsString)
			throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
			IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException;

	/**
	 * Deletion declares the same LastModifyDateNotSetException, StaleDataException and
	 * SchedulerJobNotDeletableException as deleteJob.
	 */
	void deleteJobx(JobDetails jobDetails, String contextXmlFileAsString) throws SchedulerException, LastModifyDateNotSetException,
			StaleDataException, SchedulerAccessDeniedException, SchedulerJobNotDeletableException;

	ScheduledTask lookupScheduledTaskx(String className, String contextXmlFileAsString)
			throws IncorrectScheduleTaskDefinationException;

	void triggerNowx(String jobName, String contextXmlFileAsString)
			throws SchedulerException, SchedulerAccessDeniedException;

	void triggerNowx(String jobName, NowTrigger nowTrigger, String contextXmlFileAsString)
			throws SchedulerException, SchedulerAccessDeniedException;

	void stopJobx(String jobName, String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	JobDetails[] getAllJobDetailsx(String contextXmlFileAsString) throws SchedulerException;

	/**
	 * Returns String[] and declares only IncorrectScheduleTaskDefinationException, as its
	 * SchedulerService counterpart does.
	 */
	String[] getScheduledTasksx(String jobName, String contextXmlFileAsString)
			throws IncorrectScheduleTaskDefinationException;

	int getStatusOfJobx(String jobName, String contextXmlFileAsString) throws SchedulerException;

	void resetRunningJobStatusx(String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	String[] getAllJobsx(String contextXmlFileAsString) throws SchedulerException;

	void deleteTriggerx(String triggerName, String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	/**
	 * Raw HashMap, so the key and value types go unchecked here, unlike the HashMap of String to
	 * String from listScheduledTasks.
	 */
	HashMap listScheduledTasksx(String contextXmlFileAsString) throws IncorrectScheduleTaskDefinationException;

	String[] getJobsx(String jobName, String contextXmlFileAsString) throws SchedulerException;

	JobDetails[] getJobDetailsx(String jobName, String contextXmlFileAsString) throws SchedulerException;

	/**
	 * Both history lists are a raw List and declare no checked exceptions; the single-record
	 * lookups declare NoJobHistoryFoundException.
	 */
	List getHistoryOfJobx(String jobName, String contextXmlFileAsString);

	/**
	 * This overload is chosen by a long history key rather than a job name.
	 */
	JobHistory getHistoryOfJobx(long nJobHistoryKey, String contextXmlFileAsString) throws NoJobHistoryFoundException;

	JobHistory getLastHistoryOfJobx(String jobName, String contextXmlFileAsString)
			throws NoJobHistoryFoundException;

	List getAllHistoryOfJobx(String contextXmlFileAsString);

	void resumeJobx(String jobName, String contextXmlFileAsString) throws SchedulerException, SchedulerAccessDeniedException;

	JobDetails[] getJobsOfSchedulerTaskx(String tName, String contextXmlFileAsString) throws SchedulerException;

	/**
	 * Here the context string is the second argument, and a third String, key, follows it; the
	 * result is a raw HashMap.
	 */
	HashMap getJobParametersx(String jobName, String contextXmlFileAsString, String key);

	/**
	 * The two getJobParameterx overloads differ in their first argument, a long history key or a
	 * String, and both declare JobParameterNotFoundException.
	 */
	JobParameter getJobParameterx(long nJobHistoryKey, String jobName, String contextXmlFileAsString)
			throws JobParameterNotFoundException;

	JobParameter getJobParameterx(String paramName, String jobName, String contextXmlFileAsString)
			throws JobParameterNotFoundException;

	/**
	 * Takes SearchCriteria and returns a raw HashMap, while searchJobs returns a HashMap of String
	 * to SearchResult.
	 */
	HashMap searchJobsx(SearchCriteria sc, String contextXmlFileAsString)
			throws SchedulerException, SchedulerAccessDeniedException;

}
