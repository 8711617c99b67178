package oracle.mds.query;

/**
 * Text condition.
 */
public interface TextCondition extends Condition
{
}
