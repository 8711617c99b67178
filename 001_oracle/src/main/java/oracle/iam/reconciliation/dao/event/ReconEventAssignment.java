/*
 * Holds a RECON_EVENT_ASSIGNMENT row whose REA_KEY comes from RECON_EVENT_ASSIGNMENT_SEQ. Its
 * event is a direct, non-lazy one-to-one link over RE_KEY, set by
 * ReconEvent.addToReconEventAssignmentCollection.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Assignment of a reconciliation event to an administrator user or group.
 */
public class ReconEventAssignment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reaKey;
    private ReconEvent reconEvent;
    private Long reaAdminUsrKey;
    private Long reaAdminGrpKey;

    public void setReconEvent(ReconEvent reconEvent) {
        this.reconEvent = reconEvent;
    }

    public void setReaAdminUsrKey(Long reaAdminUsrKey) {
        this.reaAdminUsrKey = reaAdminUsrKey;
    }

    public void setReaAdminGrpKey(Long reaAdminGrpKey) {
        this.reaAdminGrpKey = reaAdminGrpKey;
    }
}
