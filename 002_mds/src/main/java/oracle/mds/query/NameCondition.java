package oracle.mds.query;

/**
 * Condition on the name of a document: its package and a pattern of its local name.
 */
public interface NameCondition extends Condition
{
}
