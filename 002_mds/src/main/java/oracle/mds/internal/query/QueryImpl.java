/*
 * Nests QueryVersionContext, whose three constructors take a single label, a mainline label with a
 * sandbox label and sandbox name, or nothing.
 */
package oracle.mds.internal.query;

import oracle.mds.versioning.Label;

/**
 * The implementation of queries.
 */
public class QueryImpl
{
  /**
   * Query version context.
   */
  public static class QueryVersionContext
  {
    public QueryVersionContext(Label label)
    {
      throw new UnsupportedOperationException("QueryVersionContext(Label)");
    }

    public QueryVersionContext(Label mainlineLabel, Label sandboxLabel, String sandboxName)
    {
      throw new UnsupportedOperationException("QueryVersionContext(Label, Label, String)");
    }

    public QueryVersionContext()
    {
      throw new UnsupportedOperationException("QueryVersionContext()");
    }
  }
}
