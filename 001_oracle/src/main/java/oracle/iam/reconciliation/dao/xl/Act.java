package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;

/**
 * Serializable persistent row for an organization (ACT), read by key or, as an example object, by
 * name.
 */
public class Act implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long actKey;
    private String actName;

    /**
     * For the mapping layer, which builds the rows it reads.
     */
    public Act() {
    }

    /**
     * This leaves actKey null, so an example-object query matches on actName alone.
     */
    public Act(String actName) {
        this.actName = actName;
    }

    public Long getActKey() {
        return actKey;
    }

    public String getActName() {
        return actName;
    }
}
