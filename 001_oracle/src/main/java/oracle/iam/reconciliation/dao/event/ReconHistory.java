package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.Date;

/**
 * One history row of a reconciliation event: the status and note at the time, the action taken, and
 * who took it when.
 */
public class ReconHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long rhKey;
    private ReconEvent reconEvent;
    private String rhStatus;
    private String rhNote;
    private String rhActionPerformed;
    private Long rhModifier;
    private Date rhModify;

    /**
     * Used by the mapping layer, which builds the rows it reads.
     */
    public ReconHistory() {
    }

    /**
     * Records the event's current status and note together with the action.
     */
    public ReconHistory(ReconEvent event, String action) {
        // This takes a snapshot of the status and note, so later changes to the event do not reach
        // this row. The row is not added to the event's collection, and rhModifier and rhModify
        // stay null until they are set. A null event throws.
        this.reconEvent = event;
        this.rhStatus = event.getReStatus();
        this.rhNote = event.getReNote();
        this.rhActionPerformed = action;
    }

    public String getRhStatus() {
        return rhStatus;
    }

    public String getRhNote() {
        return rhNote;
    }

    public String getRhActionPerformed() {
        return rhActionPerformed;
    }

    public void setReconEvent(ReconEvent reconEvent) {
        this.reconEvent = reconEvent;
    }

    public void setRhStatus(String rhStatus) {
        this.rhStatus = rhStatus;
    }

    public void setRhNote(String rhNote) {
        this.rhNote = rhNote;
    }

    public void setRhActionPerformed(String rhActionPerformed) {
        this.rhActionPerformed = rhActionPerformed;
    }

    public void setRhModifier(Long rhModifier) {
        this.rhModifier = rhModifier;
    }

    public void setRhModify(Date rhModify) {
        this.rhModify = rhModify;
    }
}
