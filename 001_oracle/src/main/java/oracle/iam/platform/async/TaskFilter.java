package oracle.iam.platform.async;

import java.io.Serializable;

/**
 * Selects the failed background tasks a summary lists.
 */
public class TaskFilter implements Serializable {
}
