package oracle.mds.query;

/**
 * Condition on an element of a document, and optionally on an attribute of that element.
 */
public interface ElementCondition extends Condition
{
}
