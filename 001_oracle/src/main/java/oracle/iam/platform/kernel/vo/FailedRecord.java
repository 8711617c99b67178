package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * One record of a bulk action that failed: the single orchestration for the record and why it
 * failed.
 */
public class FailedRecord implements Serializable {

    /**
     * A single orchestration even though the record came from a bulk one, so it can run as its own
     * process.
     */
    private final Orchestration orchestration;

    /**
     * Why this record failed; the other records of the bulk run are not affected.
     */
    private final Throwable reason;

    public FailedRecord(Orchestration orchestration, Throwable reason) {
        this.orchestration = orchestration;
        this.reason = reason;
    }

    public Orchestration getOrchestration() {
        return orchestration;
    }

    public Throwable getReason() {
        return reason;
    }
}
