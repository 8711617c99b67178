package oracle.mds.query;

/**
 * Element condition.
 */
public interface ElementCondition extends Condition
{
}
