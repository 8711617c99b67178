/*
 * Holds a RECON_ACCOUNT_MATCH row keyed by RE_KEY and ORC_KEY; findMatchedAccountsByEventId reads
 * all of one event's rows.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Account matched by a reconciliation event.
 */
public class ReconAccountMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long orcKey;

    public Long getOrcKey() {
        return orcKey;
    }
}
