package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.Date;

/**
 * Options of a new reconciliation event: its change type, whether its data is complete, and the
 * date its action is due (null for now).
 */
public class EventAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    private ChangeType changeType;
    /**
     * Defaults to false; changeType defaults to null.
     */
    private boolean eventFinished;
    /**
     * This class has no setter, so here it stays null, which means due now.
     */
    private Date actionDate;

    public ChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(ChangeType changeType) {
        this.changeType = changeType;
    }

    public boolean isEventFinished() {
        return eventFinished;
    }

    public void setEventFinished(boolean eventFinished) {
        this.eventFinished = eventFinished;
    }

    public Date getActionDate() {
        return actionDate;
    }
}
