package oracle.mds.query;

/**
 * Condition on the value of an attribute of an element.
 */
public interface AttributeCondition extends Condition
{
}
