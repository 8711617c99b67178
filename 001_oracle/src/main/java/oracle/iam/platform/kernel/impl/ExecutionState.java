package oracle.iam.platform.kernel.impl;

import oracle.iam.platform.kernel.Stage;

/**
 * How far a process already ran before the engine took it up: a process split off a bulk
 * process, or one whose event already failed elsewhere, is created as executed, with the stage
 * and event that failed and the result or failure of that event.
 */
public class ExecutionState {

    private final long bulkParentProcessId;

    private final boolean executedProcess;

    private final Stage failedStage;

    /**
     * Holds either the failed event's result or its failure, so callers have to check its type.
     */
    private final Object eventResult;

    private final String failedEventName;

    /**
     * The state of a process that has not run yet and belongs to no bulk process.
     */
    public ExecutionState() {
        // A bulk parent id of 0 means no bulk parent.
        this(0, false, null, null, null);
    }

    /**
     * Stored as given; nothing ties failedStage, eventResult or failedEventName to executedProcess
     * being true.
     */
    public ExecutionState(long bulkParentProcessId, boolean executedProcess, Stage failedStage, Object eventResult,
                          String failedEventName) {
        this.bulkParentProcessId = bulkParentProcessId;
        this.executedProcess = executedProcess;
        this.failedStage = failedStage;
        this.eventResult = eventResult;
        this.failedEventName = failedEventName;
    }

    public long getBulkParentProcessId() {
        return bulkParentProcessId;
    }

    public boolean isExecutedProcess() {
        return executedProcess;
    }

    public Stage getFailedStage() {
        return failedStage;
    }

    public Object getEventResult() {
        return eventResult;
    }

    public String getFailedEventName() {
        return failedEventName;
    }
}
