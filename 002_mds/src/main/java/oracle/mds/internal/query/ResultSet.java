package oracle.mds.internal.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Vector;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.QueryIterator;
import oracle.mds.query.QueryResult;

/**
 * Implementation of Iterator returning query results for an extended query.
 *
 *
 */
public class ResultSet implements Iterator
{
  /*
   * ------------------------------------------------------------------------------
   * Constructors
   */

  public ResultSet(int pArraySize,
                   List<OrderByItem> pOrderByAttrs, boolean isDocQuery)
  {

    // A size of 0 falls back to batches of 50 results.
    if (pArraySize == 0)
      mArraySize = 50;
    else
      mArraySize = pArraySize;

    // For document queries no comparator is set and the order-by list stays null, so
    // getNextResultSet never takes the merge path.
    if(!isDocQuery)
    {
      mOrderByAttributes = pOrderByAttrs;
      mResultComparator = new ResultComparator(mOrderByAttributes, isDocQuery);
    }

  }


  public void addStoreQuery(QueryIterator queryIterator)
  {
    mStoreQueries.add(queryIterator);
  }

  public List getStoreQueries()
  {
    return mStoreQueries;
  }

  /*
   * ------------------------------------------------------------------------------
   * iterator interface methods
   */

  /**
   * @return  true if there are more items to be returned.
   */
  public boolean hasNext()
  {
    if((mResultsIterator != null) && mResultsIterator.hasNext())
    {
      return true;
    }

    return getNextResultSet();
  }

  /**
   * Returns the next result.
   *
   * @return the next result or null if none exist
   */
  public Object next()
  {
    if((mResultsIterator != null) && mResultsIterator.hasNext())
    {
      return mResultsIterator.next();
    }

    // When nothing remains, null is returned instead of throwing NoSuchElementException.
    if(getNextResultSet())
    {
      return mResultsIterator.next();
    }

    return null;
  }

  /**
   * Remove operations not allowed.
   *
   * @throws MDSRuntimeException for QAPI_UNSUPPORTED_OP
   */
  public void remove()
  {
    throw new MDSRuntimeException(MDSExceptionKey.QAPI_UNSUPPORTED_OP, null);
  }


  /*
   * -------------------------------------------------------------------------------
   * Internal access methods
   */

  /**
   * Set the execution number for the extended query (for tracing).
   */
  public void setExecNumber(int pExecNumber)
  {
    mExecNumber = pExecNumber;
  }

  /**
   * Set the names of any documents changed in the current transaction.
   * Results for those files are ignored.
   * @param pUpdatedNames Set of modified document names.
   */
  public void setUpdatedDocNames(Set<DocumentName> pUpdatedNames)
  {
    mUpdatedDocNames = pUpdatedNames;
  }

  /**
   * Complete results for the second part of the query.  These results
   * will be returned after all micro-batch iterators have been processed.
   */
  public void setUpdatedResults(List<QueryResult> pUpdates)
  {
    mUpdatedResults = pUpdates;
  }

  /**
   * Builds the next batch into mResultsIterator and returns whether it holds any result; an empty
   * batch means the query is exhausted.
   */
  protected boolean getNextResultSet()
  {
    long startTime = 0;

    if (MDSTracer.QUERY.willTrace())
      startTime = System.currentTimeMillis();

    // When order-by attributes are present, results come from the merge of sorted buffers rather
    // than from draining the store queries one after another.
    if(mOrderByAttributes != null && !mOrderByAttributes.isEmpty())
    {
      int resCount = ( mergeResultSets());
      if (MDSTracer.QUERY.willTrace() )
        MDSTracer.QUERY.trace("Query {0}: {1} sorted results {2}ms." ,
                 mExecNumber, resCount, (System.currentTimeMillis() - startTime));

      return (resCount > 0);
    }

    List resultSet = new ArrayList();

    // process stored queries sequentially
    Iterator storeQueryList = mStoreQueries.iterator();
    // Store queries are drained in order until the buffer holds mArraySize results, and a query
    // that is not exhausted stays at the front for the next call.
    while (storeQueryList.hasNext() && resultSet.size() < mArraySize)
    {
      QueryIterator thisIterator = (QueryIterator)storeQueryList.next();

      // fetch the next set of results for this iterator
      while (resultSet.size() < mArraySize)
      {
        //  get the next results
        int resultSetSize = resultSet.size();
        int fetchSize = mArraySize - resultSetSize;

        List thisResultSet = thisIterator.fetch(fetchSize);

        if(thisResultSet.size() > 0)
        {
          if (mUpdatedDocNames==null)
          {
            resultSet.addAll(thisResultSet);
          }
          else
          {
            //  Need to refetch documents changed in the current transaction.
            //  Only do the more expensive processing if needed.
            Iterator resultIt = thisResultSet.iterator();
            while (resultIt.hasNext())
            {
              QueryResult searchResult = (QueryResult)resultIt.next();

              //  non-document results are always kept; documents are
              //  checked against the list of updated names.
              if (resultHasChanged(searchResult))
              {
                //  skip this result.  We'll pick it up in the second buffer.
              }
              else
              {
                resultSet.add(searchResult);
              }
            }
          }
        }

        // A fetch that returns fewer rows than asked for marks this store query as finished; it is
        // closed and removed, and the outer iterator is rebuilt because the Vector has changed
        // under it.
        if(thisResultSet.size() < fetchSize)
        {
          mStoreQueries.remove(thisIterator);
          thisIterator.close();
          storeQueryList = mStoreQueries.iterator();
          break;
        }
      }
    }

    //  Generate the rest of the buffer with results for updated names
    if ( resultSet.size() < mArraySize && mUpdatedResults != null)
    {
      resultSet.addAll(mUpdatedResults);
      mUpdatedResults = null;
    }

    mResultsIterator = resultSet.iterator();

    if (MDSTracer.QUERY.willTrace())
    {
      MDSTracer.QUERY.trace("Query {0}: {1} results {2}ms.", mExecNumber,
               resultSet.size(), (System.currentTimeMillis() - startTime));
    }

    return mResultsIterator.hasNext();
  }

  protected Iterator getResultsIterator()
  {
    return mResultsIterator;
  }

  /*
   * -------------------------------------------------------------------------------
   * Private access methods
   */

  /**
   * Buffer the next batch of results.  Each buffer holds locally-sorted
   * items; the next batch is built by repeatedly taking the smallest
   * pending item across all buffers, approximating a merge-sort order.
   *
   * @return the number of results in the new batch.
   */
  private int mergeResultSets()
  {
    // The merge buffers are created on the first call only, so store queries or updated results
    // added after that are not merged.
    if(mMergeBuffers == null)
    {
      // initialize a buffer for ordered results

      mMergeBuffers= new ArrayList(mStoreQueries.size() + 1);
      Iterator<QueryIterator> storeQueryIt = mStoreQueries.iterator();
      while(storeQueryIt.hasNext())
      {
        QueryIterator qryIt = storeQueryIt.next();
        mMergeBuffers.add(new BufferedResults(qryIt));
      }
      if (mUpdatedResults != null)
        mMergeBuffers.add(new BufferedResults(mUpdatedResults));
    }

    List<QueryResult> resultList = new ArrayList<QueryResult>(mArraySize);
    // Each pass takes one item from whichever buffer's next result sorts first, so the batch stops
    // at mArraySize items or when every buffer has been removed as exhausted.
    while (mMergeBuffers.size() > 0 && resultList.size() < mArraySize)
    {
      Iterator<BufferedResults> bufit = mMergeBuffers.iterator();
      BufferedResults smallBufRes = bufit.next();
      // The first buffer is only the starting candidate; if it is empty it is dropped and the scan
      // restarts, because the inner loop below starts from the second buffer and would never check
      // it again.
      if (!smallBufRes.hasNext())
      {
        // need to remove now, or else we may not reach it again
        bufit.remove();
        continue;
      }

      while (bufit.hasNext())
      {
        BufferedResults bufRes = bufit.next();
        if (!bufRes.hasNext())
        {
          bufit.remove();
          continue;
        }

        // keep the buffer whose next result sorts first
        if (bufRes.compareTo(smallBufRes) < 0)
          smallBufRes = bufRes;
      }

      resultList.add(smallBufRes.next());
    }

    mResultsIterator = resultList.iterator();
    return resultList.size();
  }

  /**
   * Check if the document of the given result has been modified.
   *
   * @return true if the result should be skipped.
   */
  private boolean resultHasChanged(QueryResult searchResult)
  {
    // Only document results are checked against the updated names.
    if (!searchResult.isDocument())
      return false;

    // Cast is safe since isDocument() must be true.
    DocumentName docName = (DocumentName)searchResult.getResourceName();

    //  We only care about results for names that directly match a result.
    if (mUpdatedDocNames != null && mUpdatedDocNames.contains(docName))
      return true;

    return false;
  }

  /**
   * Buffer of query results.
   *
   */
  private class BufferedResults implements Iterator<QueryResult>,
                                           Comparable<BufferedResults>
  {
    BufferedResults(QueryIterator queryIt)
    {
      mQueryIt = queryIt;
      mBuffer = new ArrayList<QueryResult>(mArraySize);
      mIterator = mBuffer.listIterator();
    }

    BufferedResults(List<QueryResult> buff)
    {
      mQueryIt = null;
      mBuffer = buff;
      // The updated results arrive unsorted, so they are sorted once here with the same comparator
      // the merge uses; this list is never refilled, since mQueryIt is null.
      Collections.sort(mBuffer, mResultComparator);
      mIterator = mBuffer.listIterator();
    }

    // ------------------------------------------------------------------------
    // Comparable

    public int compareTo(BufferedResults other)
    {
      // Both buffers are known to have a pending item, since hasNext() returned true for each in
      // this pass; nextIndex() then points at that item without consuming it.
      QueryResult sr1 = mBuffer.get(mIterator.nextIndex());
      QueryResult sr2 = other.mBuffer.get(other.mIterator.nextIndex());
      return mResultComparator.compare(sr1, sr2);
    }

    // ------------------------------------------------------------------------
    // Iterator


    public boolean hasNext()
    {
      // A refill only happens once the current buffer is used up, so the pending item seen by
      // compareTo stays put until next() takes it.
      if (mIterator.hasNext())
        return true;

      mBuffer.clear();
      // Because changed documents are filtered out, one fetch can come back full and still leave
      // the buffer short, so fetching repeats until it is full or the store is done.
      while (mBuffer.size() < mArraySize && mQueryIt != null)
      {
        int fetchSize = mArraySize - mBuffer.size();
        List<QueryResult> nextResults = mQueryIt.fetch(fetchSize);

        // A short fetch means the store has no more rows, so the iterator is closed and the loop
        // ends even if the buffer is not full.
        if (nextResults.size() < fetchSize)
        {
          mQueryIt.close();
          mQueryIt = null;
        }

        // filter out updated results
        Iterator<QueryResult> nextResIt = nextResults.iterator();
        while (nextResIt.hasNext())
        {
          QueryResult nextRes = nextResIt.next();
          if (resultHasChanged(nextRes))
            continue;
          mBuffer.add(nextRes);
        }
      }

      mIterator = mBuffer.listIterator();
      return mIterator.hasNext();
    }

    public QueryResult next()
    {
      return mIterator.next();
    }

    public void remove()
    {
      throw new UnsupportedOperationException();
    }

    void close()
    {
      if (mQueryIt != null)
      {
        mQueryIt.close();
        mQueryIt = null;
      }
    }

    private QueryIterator mQueryIt;
    private List<QueryResult> mBuffer;
    private ListIterator<QueryResult> mIterator;
  }


  private int mArraySize;
  private int mExecNumber;
  private ResultComparator mResultComparator;
  private List mStoreQueries = new Vector();
  private List<BufferedResults> mMergeBuffers;

  private List<QueryResult> mUpdatedResults;
  private List<OrderByItem> mOrderByAttributes;
  private Iterator          mResultsIterator;
  private Set<DocumentName> mUpdatedDocNames;
}
