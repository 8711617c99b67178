/*
 * Detects metadata changes that other transactions committed to a database store and turns them
 * into PChange objects. All methods share one value, the last known commit number. It starts as
 * INVALID_TXN_NUMBER and is set from the store's latest commit number on first use. Each change
 * query covers only commits above it and then moves it forward. Rows come back through a result
 * callback as pairs of DocumentChange and transaction number. Changes on a sandbox root package
 * become sandbox DESTROY changes, and the rest are grouped into one documents change.
 */
package oracle.mds.internal.persistence.db;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.DocumentsPChangeImpl;
import oracle.mds.internal.persistence.PChangeProvider;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.sandbox.SandboxPChangeImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * Oracle Database PO Change Provider.
 */
public class DBPChangeProvider extends PChangeProvider
{
  /**
   * Common noun prefix under which this provider's two timers and one counter are registered; the
   * three name constants below tell the metrics apart.
   */
  public static final String NOUN_NAME = 
    "/oracle/mds/internal/persistence/db/DBPChangeProvider/";

  public static final String QRY_STORE_CHANGES = "queryStoreForChanges";
  public static final String QRY_CHANGES_CN_TO_TIP = "getCangesBtwnCNAndTip";
  public static final String QRY_STORE_FOR_COMMIT_NO = "queryStoreForCommitNo";
  
  /**
   * Marks a provider that has not read a baseline yet; the methods compare the field against this
   * very instance to decide whether to call initialize.
   */
  public static final Long INVALID_TXN_NUMBER = new Long(Long.MIN_VALUE);

  /**
   * Return a list of changes that occurred after this provider was 
   * initialized. If no changes were detected, returns an empty list.
   */
  @Override
  public synchronized List<PChange> getChanges(MetadataStoreConnection msConnection) 
                    throws MDSIOException
  {    
    String traceInfo="";
    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      traceInfo = "DBPChangeProvider.getChanges(" + msConnection + ")";
      MDSTracer.REMOTE_CHANGE.trace(traceInfo);
    }   

    // Callers may pass a buffered wrapper, which getConnection unwraps to its delegate; that
    // delegate must be a BaseDBMSConnection or this cast throws ClassCastException.
    BaseDBMSConnection connection = (BaseDBMSConnection)getConnection(msConnection);
    
    // case: we never initialized -> connect to store for the first time
    long targetCN = 0;
    // On the first call, initialize reads the latest commit number and closes the connection, and
    // targetCN equals that baseline. The range test below then fails and an empty list is
    // returned, so commits made before this point are never reported.
    if (mLastKnownTransactionNumber == INVALID_TXN_NUMBER)
    {
      initialize(connection);
      targetCN = mLastKnownTransactionNumber.longValue();
    }
    else
    {
      // query the latest committed transaction #
      targetCN = queryStoreForLatestCommitNumber(connection);
    }

    List<PChange> pChanges = Collections.emptyList();

    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - find changes from " +
        mLastKnownTransactionNumber + " to " + targetCN);
    }
      
    // we have something to refresh
    if (mLastKnownTransactionNumber < targetCN)
    {
      TimerToken token=null;
      try
      {
        token=QRY_CHANGES_CN_TO_TIP_TIMER.start();
        List<DocumentChange> changes = new ArrayList<DocumentChange>();
        pChanges = new ArrayList<PChange>();
       
        String query = null;
        QueryBuilder builder = QueryBuilder.getInstance();
        ResultCallback rcb = new DocumentChangeCallback();
        List<BindVar> bindVars = BindVar.createList();
        // The six values are bound by position in the SQL from
        // getChangesBetweenCommitNumberAndTipSQL, so their order must follow its placeholders;
        // each commit bound is one past the baseline.
        bindVars.add(BindVar.getInt(connection.getPartitionID()));
        bindVars.add(BindVar.getString("DOCUMENT"));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber+1));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber+1));
        bindVars.add(BindVar.getString("PACKAGE"));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber+1));
        query = builder.getChangesBetweenCommitNumberAndTipSQL(
                                                 connection.getDBPlatform());
        
        // Each element is the Object[] {DocumentChange, Long} built by
        // DocumentChangeCallback.handleRow.
        List results = connection.getOrCreateReposAccess().executeQuery(query, 
                                                         0, 
                                                         false, bindVars, null,
                                                         rcb);
        boolean first = true;
        Iterator resultsIter = results.iterator();
        while (resultsIter.hasNext())
        {
          Object[] currChange = (Object[])resultsIter.next();
            
          // The transaction number of the first returned row becomes the new baseline, which saves
          // a second query. If no row comes back, the baseline stays unchanged and the same range
          // is queried again on the next call.
          if (first)
          {
            first = false;
            // Instead of querying the repository again to find out the
            // latest txn#, re-use the callback result
            mLastKnownTransactionNumber = ((Long)currChange[1]).longValue();
          }

          DocumentChange docChng = (DocumentChange)currChange[0];
          DocumentName name = docChng.getDocumentName();
          // A change on a sandbox root package is reported as a DESTROY of the sandbox named by
          // that path, not as a document change.
          if (SandboxUtils.isSandboxRootPackage(name))
          {
            pChanges.add(new SandboxPChangeImpl(
                        SandboxUtils.getSandboxName(name.getAbsoluteName()),
                        SandboxPChange.SandboxChangeType.DESTROY));
          }
          else
          {
            changes.add(docChng);
          }
        }
    
        // All other changes go into one DocumentsPChangeImpl placed after any sandbox changes;
        // when there are none, no documents change is added.
        if (!changes.isEmpty())
        {
          pChanges.add(new DocumentsPChangeImpl(changes));
        }
        
        // stop is reached only when the query completes; cleanup in the finally block runs on
        // every exit, including an MDSIOException.
        QRY_CHANGES_CN_TO_TIP_TIMER.stop(token);
      }
      finally
      {
        QRY_CHANGES_CN_TO_TIP_TIMER.cleanup(token);
      }      
    }
    
    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " - returning " + pChanges);
    }
             
    return pChanges;
  }
  
  /**
   * @see PChangeProvider#getChangesExcludingCurrent(MetadataStoreConnection)
   */
  @Override
  public synchronized List<PChange> getChangesExcludingCurrent(
     MetadataStoreConnection msConnection) throws MDSIOException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)getConnection(msConnection);
    
    // Without repository access, or while the connection's commit number is still -1, nothing is
    // queried and the baseline is left untouched.
    if (conn.getReposAccess() == null)
    {
      // The connection has no repository access set up, so nothing can be
      // done on the repository.
      return Collections.emptyList();
    }

    if (conn.getLatestTransactionCommitNumber() == -1)
    {
      // latest transaction commit number has not been initialized yet.
      return Collections.emptyList();
    }
    
    // initialize sets the baseline from the store's latest commit number and closes conn.
    if (mLastKnownTransactionNumber == INVALID_TXN_NUMBER)
    {      
      initialize(conn);
    }
    
    long targetCN = conn.getLatestTransactionCommitNumber();
    // Only a gap of more than one is queried, and the upper bound is lowered by one to leave out
    // the connection's own transaction. Example: a baseline of 10 with the connection at 13 gives
    // delta 3 and a query of commits 11 to 12; at 11 the delta is 1 and no query runs.
    long delta = targetCN - mLastKnownTransactionNumber;

    // case: there are new changes that could be found on the store
    List<DocumentChange> changes = null; 
    if (delta > 1)
    {
      long sourceCN = mLastKnownTransactionNumber+1;
      targetCN -= 1; // do not get changes in current transaction
      changes = new ArrayList<DocumentChange>();
      changes.addAll(queryStoreForChanges(conn, sourceCN, targetCN));
    }

    // The baseline always moves to the connection's commit number, even when no query ran, so the
    // current transaction is skipped on later calls as well.
    mLastKnownTransactionNumber = conn.getLatestTransactionCommitNumber();
    return convertToPChanges(changes);
  }
  
  /**
   * Reads the field without initializing it, so before any initialization it returns
   * Long.MIN_VALUE; this method is not synchronized.
   */
  public long getLastKnownTransactionNumber()
  {
    return mLastKnownTransactionNumber.longValue();
  }

  /**
   * Unlike the no-argument form, this reads the baseline from the store when it is still unset,
   * which closes the unwrapped connection.
   */
  public long getLastKnownTransactionNumber(
    MetadataStoreConnection msConnection) 
    throws MDSIOException
  {
    String traceInfo = "";

    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      traceInfo = "DBPChangeProvider.getLastKnownTransactionNumber(" + msConnection + ")";
      MDSTracer.REMOTE_CHANGE.trace(traceInfo);
    }

    if (mLastKnownTransactionNumber == INVALID_TXN_NUMBER)
    {
      BaseDBMSConnection conn = (BaseDBMSConnection)getConnection(msConnection);
      initialize(conn);
    }
      
    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(traceInfo + " returning " + mLastKnownTransactionNumber);
    }
    
    return mLastKnownTransactionNumber.longValue();
  }
  
  /**
   * Replaces the baseline directly, so the next getChanges queries from commitNo+1; this method is
   * not synchronized with the query methods.
   */
  public void setLastKnownTransactionNumber(long commitNo)
  {
    if (MDSTracer.REMOTE_CHANGE.willTrace())
    {
      MDSTracer.REMOTE_CHANGE.trace(
        "DBPChangeProvider.setLastKnownTransactionNumber(" +
         commitNo + ")");
    }

    mLastKnownTransactionNumber = commitNo;
  }
  
  /**
   * Maps one row of the change queries to Object[] {DocumentChange, Long}. Column 1 holds the
   * path, 2 the operation code, 3 and 4 the element local name and namespace, 5 the transaction
   * number and 6 the old path for renames.
   */
  private final class DocumentChangeCallback implements ResultCallback
  {
    @Override
    public Object handleRow(ResultSet rs) throws Exception
    {
      DocumentChange change = null;
      String pathFullName = rs.getString(1);
      int operation = rs.getInt(2);
      // Operation codes outside 0 to 3 give a null type.
      ChangeType type = getChangeTypeForOperation(operation);
      DocumentName name = DocumentName.create(pathFullName);
      String localName = rs.getString(3);
      String nsURI = rs.getString(4);
        
      // A null or blank local name yields a change with only name and type, even for a rename, so
      // no old name is kept in that case.
      if (localName != null &&
          !localName.trim().equals(""))
      {
        QName qName = new QName(nsURI, localName);
        if (type != ChangeType.RENAME)
        {
          change = new DocumentChangeImpl(name, type, qName);
        }
        else
        {
          //Constructing old document name from old path
          String oldName = rs.getString(6);
          DocumentName oldDocName = null;
          if (oldName != null)
          {
            oldDocName = DocumentName.create(oldName);
          }
          // A rename carries the new and old names but no QName; the old name is null when column
          // 6 is SQL NULL.
          change = new DocumentChangeImpl(name, oldDocName);
        }
      }
      else
      {
        change = new DocumentChangeImpl(name, type);
      }
      
      //Constructing transaction number
      Long transactionNumber = rs.getLong(5);
      // rs.getLong returns 0 for SQL NULL, so the second element is 0 when column 5 is empty.
      return new Object[] {change, transactionNumber};
    }            
  }
  
  
  /**
   * Gets called the first time PChanges are queried. It queries for the latest
   * commit # and sets it as the last known CN
   *
   */
  private void initialize(BaseDBMSConnection conn) throws MDSIOException
  {
    Long commitNum = null;

    try 
    {
      commitNum = queryStoreForLatestCommitNumber(conn);      
    }
    finally 
    {
      // The connection is closed whether or not the query succeeds; if the query fails, the field
      // keeps its previous value.
      if (conn != null)
      {
        conn.close();
      }
    }
    
    mLastKnownTransactionNumber = commitNum;
  }
    
  /**
   * Queries the store for changes between the given commit numbers.
   * If the start commit number is greater than the end, returns an empty
   * list without querying the store.
   */
  private List<DocumentChange> queryStoreForChanges(
    BaseDBMSConnection conn, 
    long recentCN, 
    long previousCN) throws MDSIOException
  {
    TimerToken token = null;
    try 
    {
      token = QRY_STORE_CHANGES_TIMER.start();
      QueryBuilder builder = QueryBuilder.getInstance();
      List<DocumentChange> changes = new ArrayList<DocumentChange>();
      
      long sourceCN, targetCN;
      sourceCN = recentCN;
      targetCN = previousCN;

      // The first argument is the range start and the second the range end, as the caller passes
      // them. A start greater than the end returns an empty list without touching the store.
      boolean isValidOperation = (sourceCN <= targetCN); 
      if (!isValidOperation)
      {
        return changes;
      }

      
      String query = builder.getChangesBetweenTxnsSQL(
                                                  conn.getDBPlatform(),
                                                  isValidOperation);
      List<BindVar> bindVars = null;
      if (isValidOperation)
      {
        bindVars = BindVar.createList();
        // Values are bound by position: type, partition, then the range twice. The package bound
        // uses the baseline plus one, which equals sourceCN when getChangesExcludingCurrent is the
        // caller.
        bindVars.add(BindVar.getString("DOCUMENT"));
        bindVars.add(BindVar.getInt(conn.getPartitionID()));
        // get the difference for the specified txn numbers
        bindVars.add(BindVar.getLong(sourceCN));
        bindVars.add(BindVar.getLong(targetCN));
        bindVars.add(BindVar.getLong(sourceCN));
        bindVars.add(BindVar.getLong(targetCN));
        
        // also include package notification
        bindVars.add(BindVar.getString("PACKAGE"));
        bindVars.add(BindVar.getLong(mLastKnownTransactionNumber+1));
      }
    
      ResultCallback rcb = new DocumentChangeCallback();
      List results = conn.getOrCreateReposAccess().executeQuery(query, 
                                                       0,
                                                       false, bindVars, null, rcb);

      // Only the DocumentChange of each row is kept and the transaction number is dropped; sandbox
      // filtering is left to convertToPChanges.
      Iterator resultsIter = results.iterator();
      while (resultsIter.hasNext())
      {
        Object[] currChange = (Object[])resultsIter.next();
        changes.add((DocumentChange)currChange[0]);
      }
      
      QRY_STORE_CHANGES_TIMER.stop(token);

      return changes;
    }
    finally 
    {
      QRY_STORE_CHANGES_TIMER.cleanup(token);
    }
  }
  
  /**
   * Queries for the latest committed transaction number.
   * @return the latest transaction number
   * @throws MDSIOException
   */
  private Long queryStoreForLatestCommitNumber(BaseDBMSConnection connection) 
              throws MDSIOException
  {
    // Counts every latest-commit query, including those made through initialize.
    QRY_STORE_FOR_COMMIT_NO_COUNTER.increase();
    return connection.queryStoreForLatestCommitNumber();
  }  

  /**
   * Unwraps a BufferedMSConnection one level to its delegate; any other connection is returned as
   * given.
   */
  private MetadataStoreConnection getConnection(MetadataStoreConnection conn)
  {
    MetadataStoreConnection connection = conn;
    if (conn instanceof BufferedMSConnection)
    {
      connection = ((BufferedMSConnection)conn).getDelegatee();
    }
    
    return connection;
  }
  
  /**
   * Splits changes the same way getChanges does: sandbox root packages become DESTROY changes
   * first, and the rest form one DocumentsPChangeImpl at the end. Lists are created only when
   * needed, and null or empty input yields the immutable empty list.
   */
  private List<PChange> convertToPChanges(List<DocumentChange> changes)
  {
    if (changes == null || changes.isEmpty())
    {
      return Collections.emptyList();
    }
    
    List<PChange> pChanges = null;
    List<DocumentChange> filteredChanges = null;
    for (DocumentChange change : changes)
    {
      DocumentName name = change.getDocumentName();
      if (SandboxUtils.isSandboxRootPackage(name))
      {
        if (pChanges == null)
        {
          pChanges = new ArrayList<PChange>();
        }
        pChanges.add(new SandboxPChangeImpl(
                        SandboxUtils.getSandboxName(name.getAbsoluteName()),
                        SandboxPChange.SandboxChangeType.DESTROY));
      }
      else
      {
        if (filteredChanges == null)
        {
          filteredChanges = new ArrayList<DocumentChange>();
        }
        filteredChanges.add(change);
      }
    }
    
    if (filteredChanges != null && !filteredChanges.isEmpty())
    {
      if (pChanges == null)
      {
        pChanges = new ArrayList<PChange>();
      }
      pChanges.add(new DocumentsPChangeImpl(filteredChanges));
    }
    
    return (pChanges == null) ? Collections.<PChange>emptyList() : pChanges;
  }
  
  /**
   * Uses the same code mapping as DBPath.VersionData.setChangeType, but an unknown code returns
   * null instead of throwing.
   */
  private static ChangeType getChangeTypeForOperation(int oper)
  {
    ChangeType changeType = null;
    switch(oper) 
    {
      case 0 :
        changeType = ChangeType.DELETE;
        break;
      case 1 :
        changeType = ChangeType.CREATE;
        break;
      case 2 :
        changeType = ChangeType.UPDATE;
        break; 
      case 3 :
        changeType = ChangeType.RENAME;
        break;
    }
    return changeType;
  }
  

  /**
   * The baseline, meaning the highest commit already reported or skipped; changes are sought only
   * above it.
   */
  private Long mLastKnownTransactionNumber = INVALID_TXN_NUMBER;  

  /**
   * Times the query in getChanges; QRY_STORE_CHANGES_TIMER times queryStoreForChanges.
   */
  private static final MDSTimer QRY_CHANGES_CN_TO_TIP_TIMER=
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION,
      NOUN_NAME, QRY_CHANGES_CN_TO_TIP,
        MDSMessageKey.PERF_QRY_CHANGES_CN_TO_TIP_DESC);  

  private static final MDSTimer QRY_STORE_CHANGES_TIMER = 
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, 
      NOUN_NAME, QRY_STORE_CHANGES, 
      MDSMessageKey.PERF_QRY_STORECHANGES_DESC);
  
  private static final MDSCounter QRY_STORE_FOR_COMMIT_NO_COUNTER=
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, NOUN_NAME,
      QRY_STORE_FOR_COMMIT_NO, 
      MDSMessageKey.PERF_QRY_STORE_COMMIT_NO_DESC);
}
