/*
 * Bundles a map of reconciliation values keyed by name with a change type and an action date, so
 * they can travel as one Serializable value.
 */
package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class InputData implements Serializable {
    private static final long serialVersionUID = 1389874073237910316L;

    private HashMap<String, ? extends Serializable> reconData;
    private ChangeType changeType;
    private Date actionDate;

    public InputData(HashMap<String, ? extends Serializable> reconData, ChangeType changeType,
                     Date actionDate) {
        super();
        // Stores the caller's map itself, not a copy, so later changes to that map show through
        // getReconData.
        this.reconData = reconData;
        this.changeType = changeType;
        this.actionDate = actionDate;
    }

    public HashMap<String, ? extends Serializable> getReconData() {
        return reconData;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public Date getActionDate() {
        return actionDate;
    }
}
