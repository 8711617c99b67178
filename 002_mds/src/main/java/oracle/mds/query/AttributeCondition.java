package oracle.mds.query;

/**
 * Attribute condition.
 */
public interface AttributeCondition extends Condition
{
}
