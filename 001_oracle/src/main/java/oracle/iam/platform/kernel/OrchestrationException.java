package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The orchestration engine failed; the process id, once set, names the process that failed.
 */
public class OrchestrationException extends SuperRuntimeException {

    /**
     * Stays 0 until setProcessID is called; neither constructor takes a process id.
     */
    private long processID;

    public OrchestrationException(Throwable cause) {
        super(cause);
    }

    public OrchestrationException(String message, Throwable cause) {
        super(message, cause);
    }

    public void setProcessID(long processID) {
        this.processID = processID;
    }

}
