package oracle.mds.query;

import java.util.List;

/**
 * The results of a query in one store, fetched in batches.
 */
public abstract class QueryIterator
{
  /**
   * The next results (QueryResult), at most fetchSize of them; fewer when the store has no more.
   */
  public abstract List fetch(int fetchSize);

  /**
   * Ends the iteration over the store's results; no fetch is meant to follow it.
   */
  public abstract void close();
}
