package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * The result of an action handler run on a bulk orchestration: the shared result and the records
 * that failed, each of which the engine turns into a failed process of its own.
 */
public class BulkResult implements Serializable {

    /**
     * The shared result of the whole bulk run, not of any one record.
     */
    private Serializable result;

    /**
     * One entry for each failed record; each one becomes a process of its own.
     */
    private FailedRecord[] failedRecord;

    public Serializable getResult() {
        return result;
    }

    public FailedRecord[] getFailedRecord() {
        return failedRecord;
    }

}
