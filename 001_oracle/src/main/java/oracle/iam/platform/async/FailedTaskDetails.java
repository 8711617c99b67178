package oracle.iam.platform.async;

import java.io.Serializable;

/**
 * The details of a background task that failed, as the failed-task manager reports them.
 */
public class FailedTaskDetails implements Serializable {
}
