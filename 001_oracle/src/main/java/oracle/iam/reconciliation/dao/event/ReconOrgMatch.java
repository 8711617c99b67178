/*
 * Holds a RECON_ORG_MATCH row keyed by RE_KEY and ACT_KEY; findMatchedOrgsByEventId reads all of
 * one event's rows.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Organization matched by a reconciliation event.
 */
public class ReconOrgMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long actKey;

    public Long getActKey() {
        return actKey;
    }
}
