package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;

/**
 * A search condition as a tree: a comparison has an attribute name first and a value second, and
 * AND and OR have a SearchCriteria on each side.
 */
public class SearchCriteria implements Serializable {

    public enum Operator {
        AND, OR, EQUAL, NOT_EQUAL, LESS_THAN, GREATER_THAN, LESS_EQUAL, GREATER_EQUAL, BEGIN_WITH,
        NOT_BEGIN_WITH, CONTAIN, NOT_CONTAIN, END_WITH, NOT_END_WITH
    }

    private final Object firstArgument;

    private final Object secondArgument;

    private final Operator operator;

    /**
     * Nothing checks the shape. For AND and OR both arguments are SearchCriteria. For every other
     * operator the first is an attribute name. All arguments are typed Object.
     */
    public SearchCriteria(Object firstArgument, Object secondArgument, Operator operator) {
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.operator = operator;
    }

    public Object getFirstArgument() {
        return firstArgument;
    }

    public Object getSecondArgument() {
        return secondArgument;
    }

    public Operator getOperator() {
        return operator;
    }
}
