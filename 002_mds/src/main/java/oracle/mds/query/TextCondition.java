package oracle.mds.query;

/**
 * Condition on the text of an element.
 */
public interface TextCondition extends Condition
{
}
