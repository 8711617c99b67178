package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import oracle.iam.reconciliation.dao.event.ReconEvent;

/**
 * One target attribute of a reconciliation event (a RECON_TARGET_ATTRIBUTES row); a multi-valued
 * attribute holds its child rows.
 */
public class ReconTargetAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long tadKey;
    private String tadName;
    private String stringVal;
    /**
     * This is the dao.event ReconEvent, not the vo class of the same name in this package.
     */
    private ReconEvent reconEvent;
    private ReconTargetAttribute tadParentKey;
    private Collection<ReconTargetAttribute> tadChildren = new ArrayList<ReconTargetAttribute>();

    public ReconTargetAttribute() {
    }

    /**
     * A target attribute of the given name (its column of the reconciliation table) and value.
     */
    public ReconTargetAttribute(String tadName, String stringVal) {
        this.tadName = tadName;
        this.stringVal = stringVal;
    }

    /**
     * Adds the child row and points it back at this attribute and its event.
     */
    public void addTadParentKey(ReconTargetAttribute child) {
        // The child takes the parent's event as it is now. If the parent's event is set later, the
        // child keeps the old value.
        child.tadParentKey = this;
        child.reconEvent = this.reconEvent;
        // Adding the same child twice stores it twice. A child taken from another parent stays in
        // that parent's list too.
        this.tadChildren.add(child);
    }

    public Long getTadKey() {
        return tadKey;
    }

    public String getTadName() {
        return tadName;
    }

    public String getStringVal() {
        return stringVal;
    }
}
