package oracle.mds.internal.query;

/**
 * Values of logical.
 */
public enum Logical
{
  /**
   * Operators of LogicalConditionImpl: AND needs both operands, OR either.
   */
  AND, OR;
}
