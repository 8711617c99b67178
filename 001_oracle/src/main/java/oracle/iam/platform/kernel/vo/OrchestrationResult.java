package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;

/**
 * What an orchestration returned: the process id and status, the action's result and, for a bulk
 * orchestration, the ids of the processes split off for failed records.
 */
public class OrchestrationResult implements Serializable {

    /**
     * Zero until setProcessId is called.
     */
    private long processId;

    private Object result;

    private ProcessStatus processStatus;

    /**
     * Null unless setFailedProcesses is called; the list is kept, not copied.
     */
    private List<Long> failedProcesses;

    private List<String> warnings;

    public OrchestrationResult() {
    }

    public long getProcessId() {
        return processId;
    }

    public void setProcessId(long processId) {
        this.processId = processId;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public ProcessStatus getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(ProcessStatus processStatus) {
        this.processStatus = processStatus;
    }

    public void setFailedProcesses(List<Long> failedProcesses) {
        this.failedProcesses = failedProcesses;
    }

}
