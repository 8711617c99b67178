/*
 * Mirrors FailedTaskManager one for one: each method has an x suffix and takes the wrapped caller
 * context as its last String argument, and otherwise keeps the same parameters, results and
 * RetryFailedException.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;

/**
 * FailedTaskManager with the wrapped caller context as an extra last argument.
 */
public interface FailedTaskManagerExtended {

	public void retryx(long taskId, String context) throws RetryFailedException;

	public List getFailedTasksSummaryx(String context);

	public List getFailedTasksSummaryx(TaskFilter filter, String context);

	public FailedTaskDetails getFailedTaskDetailsx(long taskId, Locale locale, String context);

	public void purgex(String context);

	public void resubmitAllx(String context);
}
