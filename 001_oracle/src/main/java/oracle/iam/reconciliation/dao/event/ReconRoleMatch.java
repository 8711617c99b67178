/*
 * Holds a RECON_ROLE_MATCH row keyed by RE_KEY and UGP_KEY; findMatchedRolesByEventId reads all of
 * one event's rows.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Role matched by a reconciliation event.
 */
public class ReconRoleMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long ugpKey;

    public Long getUgpKey() {
        return ugpKey;
    }
}
