package oracle.iam.request.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Search criteria for requests, and the operator that joins them to the caller's permission
 * clause.
 */
public class RequestSearchCriteria implements Serializable {

    /**
     * How the criteria are joined.
     */
    public enum Operator {
        AND, OR
    }

    private SearchCriteria searchCriteria;
    /**
     * Joins searchCriteria to the caller's permission clause, as either AND or OR.
     */
    private Operator conjunctionOp;

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public Operator getConjunctionOp() {
        return conjunctionOp;
    }
}
