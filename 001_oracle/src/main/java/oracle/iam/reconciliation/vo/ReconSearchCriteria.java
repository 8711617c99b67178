package oracle.iam.reconciliation.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Search for reconciliation events: a search criteria tree and whether its conditions are joined
 * with AND or with OR.
 */
public class ReconSearchCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Enum constants serialize by name: reordering them is harmless, but renaming one breaks
     * stored instances.
     */
    public enum Operator {
        AND, OR
    }

    private SearchCriteria searchCriteria;
    private Operator conjunctionOp;

    /**
     * Neither argument is checked, so either may be null.
     */
    public ReconSearchCriteria(SearchCriteria searchCriteria, Operator conjunctionOp) {
        this.searchCriteria = searchCriteria;
        this.conjunctionOp = conjunctionOp;
    }

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public Operator getConjunctionOp() {
        return conjunctionOp;
    }
}
