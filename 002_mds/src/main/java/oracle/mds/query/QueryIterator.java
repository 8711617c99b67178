package oracle.mds.query;

import java.util.List;

/**
 * Query iterator.
 */
public class QueryIterator
{
  public List fetch(int fetchSize)
  {
    throw new UnsupportedOperationException("QueryIterator.fetch");
  }

  public void close()
  {
    throw new UnsupportedOperationException("QueryIterator.close");
  }
}
