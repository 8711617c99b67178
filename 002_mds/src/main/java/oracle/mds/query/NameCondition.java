package oracle.mds.query;

/**
 * Name condition.
 */
public interface NameCondition extends Condition
{
}
