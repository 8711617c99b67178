package oracle.iam.platform.kernel;

/**
 * How a process started by a handler's result relates to the process that asked for it: run at
 * once, run after the parent completes, or run in place of the parent.
 */
public enum ChangeType {
    /**
     * Lower-case constant names; valueOf matches only these exact spellings.
     */
    immediate, deferred, restart
}
