package oracle.iam.platform.kernel;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;

/**
 * Where a process stands: its parent, stage, status, retries and how it was started, with the
 * ids of its child processes and, for a bulk process, of the processes split off for failed
 * records.
 */
public class ProcessState implements Serializable {

    private final long parentProcessId;

    private final Stage stage;

    private final ProcessStatus processStatus;

    private final int retryCount;

    private final ChangeType changeType;

    /**
     * children and failedProcesses stay null until their setters are called.
     */
    private long[] children;

    private List<Long> failedProcesses;

    public ProcessState(long parentProcessId, String stage, String status, int retryCount, ChangeType changeType) {
        this.parentProcessId = parentProcessId;
        // getStage matches case-insensitively and gives null for an unknown name, so stage may be
        // null.
        this.stage = Stage.getStage(stage);
        // A null status stays null. An unknown name throws IllegalArgumentException, since valueOf
        // is case-sensitive.
        this.processStatus = status == null ? null : ProcessStatus.valueOf(status);
        this.retryCount = retryCount;
        this.changeType = changeType;
    }

    public ProcessStatus getProcessStatus() {
        return processStatus;
    }

    public long[] getChildren() {
        return children;
    }

    public void setChildren(long[] children) {
        this.children = children;
    }

    public void setFailedProcesses(List<Long> failedProcesses) {
        this.failedProcesses = failedProcesses;
    }
}
