package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A request as shown in the task list: its id and approver-only data.
 */
public class TLRequest implements Serializable {
    /**
     * Setters only. Both fields stay null until set, and the list is stored exactly as passed.
     */
    private String requestID;
    private List<TLApproverOnlyData> approverOnlyData;

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setApproverOnlyData(List<TLApproverOnlyData> approverOnlyData) {
        this.approverOnlyData = approverOnlyData;
    }
}
