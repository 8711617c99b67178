package oracle.mds.query;

import oracle.mds.core.MDSInstance;

/**
 * Creates queries over the documents of an instance.
 */
public final class QueryFactory
{
  /**
   * Each call returns a new query over the given instance and condition.
   */
  public static DocumentQuery createDocumentQuery(MDSInstance mds, Condition condition)
  {
    return new DocumentQuery(mds, condition);
  }

  private QueryFactory()
  {
  }
}
