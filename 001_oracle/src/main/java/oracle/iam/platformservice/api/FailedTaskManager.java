/*
 * Service contract for asynchronous tasks that failed: summaries of all tasks or of those a
 * TaskFilter selects, one task's details in a locale, a retry of one task by id, resubmission of
 * all, and purging.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;

/**
 * Lists, retries, resubmits and purges asynchronous tasks that failed.
 */
public interface FailedTaskManager {

	public void retry(long taskId) throws RetryFailedException;

	public List getFailedTasksSummary();

	public List getFailedTasksSummary(TaskFilter filter);

	public FailedTaskDetails getFailedTaskDetails(long taskId, Locale locale);

	public void purge();

	public void resubmitAll();
}
