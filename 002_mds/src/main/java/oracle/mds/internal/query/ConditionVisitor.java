package oracle.mds.internal.query;

/**
 * Visitor of query conditions, e.g. to translate them into a store's own query language.
 */
public interface ConditionVisitor
{
  /**
   * Text conditions are the only kind this visitor has a method for.
   */
  void visitText(TextConditionImpl textCondition);
}
