package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;

/**
 * Match of a reconciled child-table row to a row of the account's child form table.
 */
public class ReconChildMatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long reKey;
    private Long orcKey;
    private Long sdkKey;
    /**
     * These two keys pair a reconciled child row with its form row; along with reKey they form the
     * primary key.
     */
    private Long reconTableKey;
    private Long udTableKey;

    public Long getReconTableKey() {
        return reconTableKey;
    }

    public Long getUdTableKey() {
        return udTableKey;
    }
}
