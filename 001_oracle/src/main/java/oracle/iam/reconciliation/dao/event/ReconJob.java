/*
 * Holds a RECON_JOBS row keyed by RJ_KEY and read by findReconJob; events point to a job only
 * through their plain RJ_KEY column.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Persistent reconciliation job.
 */
public class ReconJob implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long rjKey;
    private String rjJobStatus;

    public Long getRjKey() {
        return rjKey;
    }

    public void setRjJobStatus(String rjJobStatus) {
        this.rjJobStatus = rjJobStatus;
    }
}
