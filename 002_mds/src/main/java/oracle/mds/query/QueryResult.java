package oracle.mds.query;

/**
 * Query result.
 */
public class QueryResult
{
  public boolean isDocument()
  {
    throw new UnsupportedOperationException("QueryResult.isDocument");
  }

  public Object getResourceName()
  {
    throw new UnsupportedOperationException("QueryResult.getResourceName");
  }
}
