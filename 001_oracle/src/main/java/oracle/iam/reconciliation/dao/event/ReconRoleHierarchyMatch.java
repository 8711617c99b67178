/*
 * Holds a RECON_ROLE_HIERARCHY_MATCH row keyed by RE_KEY, UGP_KEY and PARENT_UGP_KEY, pairing a
 * matched role with its parent; findMatchedRoleHierarchyByEventId reads one event's rows.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Role hierarchy link matched by a reconciliation event.
 */
public class ReconRoleHierarchyMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long ugpKey;
    private Long parentUgpKey;

    public Long getReKey() {
        return reKey;
    }

    public Long getUgpKey() {
        return ugpKey;
    }

    public Long getParentUgpKey() {
        return parentUgpKey;
    }
}
