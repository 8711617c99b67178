package oracle.iam.platform.async;

/**
 * Runs tasks in the background: submit hands the task over and returns at once; a task that
 * fails is kept as a failed task that can be retried.
 */
public interface AsyncService {

    /**
     * Returns before the task runs, so callers must not expect its result.
     */
    void submit(AsyncTask task);
}
