package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;

public class ApprovalPolicySearchCriteria implements Serializable {

    private SearchCriteria srccriteria;
    private SearchCriteria scopesrccriteria;
    private List<String> sortcolumn = new ArrayList<String>();
    private Operator joinoperator = Operator.OR;
    private boolean ascorder = true;
    /**
     * Start index and result size are stored without checks; what 0 means is left to whoever runs
     * the search.
     */
    private int minindex = 0;
    private int resultsize = 0;

    /**
     * String operators become wildcard patterns. BEFORE and AFTER and their negations become range
     * comparisons.
     */
    public enum ConditionOperator {

        NOT_CONTAIN,
        CONTAIN,
        NOT_END_WITH,
        END_WITH,
        BEGIN_WITH,
        NOT_BEGIN_WITH,
        EQUAL,
        NOT_EQUAL,
        AFTER,
        BEFORE,
        NOT_AFTER,
        NOT_BEFORE
    }

    /**
     * Constructs an ApprovalPolicySearchCriteria instance
     */
    public ApprovalPolicySearchCriteria() {

    }

    /**
     * Construct ApprovalPolicySearchCriteria with the given operator
     * 
     * @param op
     *            join operator
     */
    public ApprovalPolicySearchCriteria(Operator op) {

        setJoinOperator(op);
    }

    /**
     * Construct ApprovalPolicySearchCriteria with the operator for combining and sort order of result can be specified.
     * 
     * @param op
     *            join operator
     * @param ascendingorder
     *            ascending order
     */
    public ApprovalPolicySearchCriteria(Operator op, boolean ascendingorder) {

        setJoinOperator(op);
        setAscendingOrder(ascendingorder);
    }

    /**
     * Query results start from the specified start index in the starting position.
     * 
     * @param op
     *            join operator
     * @param ascendingorder
     *            ascending order
     * @param startIndex
     *            start index
     * @param size
     *            result size
     */
    public ApprovalPolicySearchCriteria(Operator op, boolean ascendingorder, int startIndex, int size) {

        setJoinOperator(op);
        setAscendingOrder(ascendingorder);
        setStartIndex(startIndex);
        setResultSize(size);
    }

    /**
     * The operator used to connect multiple condition clauses. Only AND and OR are accepted; any other value leaves
     * the current operator unchanged. The join operator defaults to OR.
     * 
     * @param op
     */
    public void setJoinOperator(Operator op) {

        // Any operator other than AND or OR, including null, leaves the current value, so the
        // constructors keep OR in that case.
        if (op == Operator.AND) {
            joinoperator = Operator.AND;
        } else if (op == Operator.OR) {
            joinoperator = Operator.OR;
        }
    }

    /**
     * Obtains join operator i.e. with which operation constraints are combined.
     * 
     * @return join operator
     */
    public Operator getJoinOperator() {

        return joinoperator;
    }

    /**
     * The sorting order of resulting entries. The default is true
     * 
     * @param ascendingorder
     */
    public void setAscendingOrder(boolean ascendingorder) {

        ascorder = ascendingorder;
    }

    /**
     * Obtains whether sort order is ascending
     * 
     * @return sort order
     */
    public boolean isAscendingOrder() {

        return ascorder;
    }

    /**
     * Query results start from the specified start index in the starting position.
     * 
     * @param startIndex
     *            start index
     */
    public void setStartIndex(int startIndex) {

        minindex = startIndex;
    }

    /**
     * Obtains start index
     * 
     * @return start index
     */
    public int getStartIndex() {

        return minindex;
    }

    /**
     * It determines the number of query results to retrieve, starting from query start index.
     * 
     * @param size
     *            result size
     */
    public void setResultSize(int size) {

        resultsize = size;
    }

    /**
     * Obtains result size
     * 
     * @return result size
     */
    public int getResultSize() {

        return resultsize;
    }

    /**
     * Set conditional search constraints.
     * 
     * @param attributename
     *            a string representation of attribute of request entity to search on Request entity. The attribute
     *            "scope" is ignored.
     * @param attributevalue
     *            the value of the attribute
     * @param comparator
     *            the matching operation that needs to performed compared to the specified list of values for the
     *            corresponding attribute
     */

    public void setConditionClause(String attributename, Object attributevalue, ConditionOperator comparator) {
        SearchCriteria conditionclause = null;

        StringBuffer value = new StringBuffer();
        Operator srcoperator = getOperator(comparator);
        // The check runs after getOperator, and a null attribute name throws here; scope
        // conditions go through setScopeBasedConditionClause instead.
        if (attributename.equals("scope")) {
            return;
        }
        if (attributevalue instanceof String) {
            value = new StringBuffer((String) attributevalue);
            // Wildcards are added only to String values, so a value of "abc" with CONTAIN becomes
            // "*abc*", BEGIN_WITH gives "abc*" and END_WITH gives "*abc". The NOT_ variants get
            // the same pattern and differ only in the operator.
            if (comparator == ConditionOperator.NOT_CONTAIN || comparator == ConditionOperator.CONTAIN)
                value = (value.insert(0, "*")).append("*");
            else if (comparator == ConditionOperator.BEGIN_WITH || comparator == ConditionOperator.NOT_BEGIN_WITH)
                value = value.append("*");
            else if (comparator == ConditionOperator.END_WITH || comparator == ConditionOperator.NOT_END_WITH)
                value = value.insert(0, "*");
            conditionclause = new SearchCriteria(attributename, value.toString(), srcoperator);
        } else {
            // Non-String values such as dates are passed as given, with no wildcards.
            conditionclause = new SearchCriteria(attributename, attributevalue, srcoperator);
        }
        if (conditionclause != null) {

            // Each call nests the earlier criteria with the new clause under the current join
            // operator, so three calls give ((a op b) op c). Changing the join operator later
            // affects only clauses added after the change.
            if (srccriteria != null)
                srccriteria = new SearchCriteria(srccriteria, conditionclause, joinoperator);
            else
                srccriteria = conditionclause;
        }

    }

    /**
     * Obtains the search constraints which is used to fire the search
     * 
     * @return conditional search constraints
     */
    public SearchCriteria getConditionClause() {
        return srccriteria;
    }

    /**
     * Obtains the scope based search constraints if any specified to be used to fire the search
     * 
     * @return conditional search constraints
     */
    public SearchCriteria getScopeBasedConditionClause() {
        return scopesrccriteria;
    }

    /**
     * Set scope based conditional search constraints.
     * 
     * @param ScopeTypevalue
     *            Long Representation of Scope type.
     * @param Scopevalue
     *            the value of scope
     * @param ScopeComparator
     *            the value of scope matching operation that needs to performed compared to the specified list of values
     *            for the corresponding attribute
     */
    public void setScopeBasedConditionClause(Long ScopeTypevalue, String Scopevalue, ConditionOperator ScopeComparator) {

        String value = Scopevalue;
        ConditionOperator comparator = ScopeComparator;
        // For resource and role scope types, any positive match (EQUAL, CONTAIN, BEGIN_WITH,
        // END_WITH) is turned into EQUAL. The wildcards below are still added, because they depend
        // on the comparator as passed in, not on this result.
        if ((ScopeTypevalue.compareTo(ApprovalPolicy.RESOURCE_SCOPETYPE) == 0 || ScopeTypevalue
                .compareTo(ApprovalPolicy.ROLE_SCOPETYPE) == 0)
                && (ScopeComparator == ConditionOperator.EQUAL || ScopeComparator == ConditionOperator.CONTAIN
                        || ScopeComparator == ConditionOperator.BEGIN_WITH || ScopeComparator == ConditionOperator.END_WITH))
            comparator = ConditionOperator.EQUAL;
        // A null scope value is kept as null, and the scope clause is still built around it.
        if (value != null) {
            StringBuffer strbuffvalue = new StringBuffer(value);
            if (ScopeComparator == ConditionOperator.CONTAIN || ScopeComparator == ConditionOperator.NOT_CONTAIN)
                strbuffvalue = (strbuffvalue.insert(0, "*")).append("*");
            else if (ScopeComparator == ConditionOperator.BEGIN_WITH || ScopeComparator == ConditionOperator.NOT_BEGIN_WITH)
                strbuffvalue = strbuffvalue.append("*");
            else if (ScopeComparator == ConditionOperator.END_WITH || ScopeComparator == ConditionOperator.NOT_END_WITH)
                strbuffvalue = strbuffvalue.insert(0, "*");
            value = strbuffvalue.toString();
        }
        // A null scope type throws at the compareTo call above, so it never reaches this line.
        SearchCriteria scopeTypeclause = new SearchCriteria("scopeType", ScopeTypevalue, Operator.EQUAL);
        SearchCriteria scopeclause = new SearchCriteria("scope", value, getOperator(comparator));
        // Each call replaces any earlier scope criteria; scope conditions do not build up the way
        // condition clauses do.
        scopesrccriteria = new SearchCriteria(scopeTypeclause, scopeclause, Operator.AND);
    }

    /**
     * Maps a ConditionOperator to the platform operator. CONTAIN, BEGIN_WITH and END_WITH map to
     * EQUAL because the wildcard pattern in the value carries the match type. A null operator
     * falls back to EQUAL.
     */
    private Operator getOperator(ConditionOperator operator) {

        Operator srcoperator = Operator.EQUAL;

        if (operator == ConditionOperator.CONTAIN || operator == ConditionOperator.BEGIN_WITH
                || operator == ConditionOperator.END_WITH || operator == ConditionOperator.EQUAL) {
            srcoperator = Operator.EQUAL;

        } else if (operator == ConditionOperator.NOT_CONTAIN || operator == ConditionOperator.NOT_BEGIN_WITH
                || operator == ConditionOperator.NOT_END_WITH || operator == ConditionOperator.NOT_EQUAL)
            srcoperator = Operator.NOT_EQUAL;
        else if (operator == ConditionOperator.BEFORE)
            srcoperator = Operator.LESS_THAN;
        else if (operator == ConditionOperator.NOT_BEFORE)
            srcoperator = Operator.GREATER_EQUAL;
        else if (operator == ConditionOperator.AFTER)
            srcoperator = Operator.GREATER_THAN;
        else if (operator == ConditionOperator.NOT_AFTER)
            srcoperator = Operator.LESS_EQUAL;

        return srcoperator;
    }

    /**
     * Set sort columns in the criteria.
     * 
     * @param sortcolumnlist
     *            the column names to order by the query result
     */
    public void setSortColumn(List<String> sortcolumnlist) {

        // The list is copied, so later changes to the caller's list do not reach this criteria. A
        // null list throws.
        sortcolumn = new ArrayList<String>(sortcolumnlist);
    }

    /**
     * Obtains sort column
     * 
     * @return sort column
     */
    public List<String> getSortColumn() {

        // The internal list itself is returned, so changes made by callers are seen by this
        // criteria.
        return sortcolumn;
    }
}
