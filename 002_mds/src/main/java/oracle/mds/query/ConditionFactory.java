package oracle.mds.query;

/**
 * Condition factory.
 */
public final class ConditionFactory
{
}
