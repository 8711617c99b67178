package oracle.mds.internal.query;

import java.util.Comparator;
import java.util.List;

import oracle.mds.query.QueryResult;

/**
 * Result comparator.
 */
public class ResultComparator implements Comparator<QueryResult>
{
  public ResultComparator(List<OrderByItem> mOrderByAttributes, boolean isDocQuery)
  {
    throw new UnsupportedOperationException("ResultComparator(List, boolean)");
  }
}
