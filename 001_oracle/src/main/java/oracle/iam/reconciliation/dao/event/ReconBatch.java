/*
 * Holds a RECON_BATCHES row. Its counters are primitive longs, so they start at 0 and map to the
 * RB_EVT_..._CNT columns, and findEventsByBatchId reaches a batch's events through their
 * reconBatch link.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Persistent reconciliation batch with its event counters.
 */
public class ReconBatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long rbKey;
    private String rbProfileName;
    private String rbBatchStatus;
    private String rbNote;
    private long rbEvtOpenCnt;
    private long rbEvtAutoLkCnt;
    private long rbEvtManLkCnt;
    private long rbEvtFailedCnt;

    public String getRbProfileName() {
        return rbProfileName;
    }

    /**
     * This adjusts only the object's field, and no lower bound is applied, so a count of 0 becomes
     * -1.
     */
    public void decRbEvtOpenCnt() {
        this.rbEvtOpenCnt--;
    }

    public void incRbEvtManLkCnt() {
        this.rbEvtManLkCnt++;
    }

    public void setRbBatchStatus(String rbBatchStatus) {
        this.rbBatchStatus = rbBatchStatus;
    }

    public void setRbNote(String rbNote) {
        this.rbNote = rbNote;
    }

    public void setRbEvtAutoLkCnt(long rbEvtAutoLkCnt) {
        this.rbEvtAutoLkCnt = rbEvtAutoLkCnt;
    }

    public void setRbEvtManLkCnt(long rbEvtManLkCnt) {
        this.rbEvtManLkCnt = rbEvtManLkCnt;
    }

    public void setRbEvtFailedCnt(long rbEvtFailedCnt) {
        this.rbEvtFailedCnt = rbEvtFailedCnt;
    }
}
