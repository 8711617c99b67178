/*
 * Compares two query results for sorting, given the list of ORDER BY items and whether the query
 * returns documents; compare is what a sort calls for each pair.
 */
package oracle.mds.internal.query;

import java.util.Comparator;
import java.util.List;

import oracle.mds.query.QueryResult;

/**
 * Orders the results of a query by its ORDER BY items.
 */
public class ResultComparator implements Comparator<QueryResult>
{
  public ResultComparator(List<OrderByItem> orderByAttributes, boolean isDocQuery)
  {
    mOrderByAttributes = orderByAttributes;
    mIsDocQuery = isDocQuery;
  }

  public int compare(QueryResult first, QueryResult second)
  {
    throw new UnsupportedOperationException("ResultComparator.compare");
  }

  private final List<OrderByItem> mOrderByAttributes;
  private final boolean mIsDocQuery;
}
