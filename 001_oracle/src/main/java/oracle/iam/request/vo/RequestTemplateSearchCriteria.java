/*
 * Holds request template search criteria with the operator that joins them; both are set only by
 * the constructor and are then only read back.
 */
package oracle.iam.request.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Search criteria for request templates and the operator that joins them.
 */
public class RequestTemplateSearchCriteria implements Serializable {
    private SearchCriteria searchCriteria;
    /**
     * Uses the platform SearchCriteria's own operator type, unlike RequestSearchCriteria, which
     * declares its own AND/OR enum.
     */
    private SearchCriteria.Operator conjunctionOperator;

    public RequestTemplateSearchCriteria(SearchCriteria searchCriteria, SearchCriteria.Operator conjunctionOperator) {
        this.searchCriteria = searchCriteria;
        this.conjunctionOperator = conjunctionOperator;
    }

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public SearchCriteria.Operator getConjunctionOperator() {
        return conjunctionOperator;
    }
}
