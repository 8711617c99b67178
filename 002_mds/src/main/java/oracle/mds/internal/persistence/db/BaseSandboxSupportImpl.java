/*
 * Provides sandbox support for a database-backed metadata store: it creates, lists, locks and
 * destroys sandbox rows in MDS_SANDBOXES and reads each sandbox's documents from MDS_PATHS under
 * that sandbox's package. Sandbox changes are gathered by getChangesInternal(sandboxName,
 * includeDBPath) into a map keyed by mainline document name, shrunk per document by a
 * ChangeOptimizer, and then either returned to the caller or replayed onto mainline documents
 * through the shared BaseDBMSConnection. Every query is scoped by the partition ID captured at
 * construction. Before writing, most methods set the connection's critical-section flag: true
 * ahead of document writes and deletes, and false ahead of the direct sandbox-table statements in
 * createSandbox and refresh.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSConstants;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.db.fcf.AbstractResultCallback;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.sandbox.SandboxDocumentChange;
import oracle.mds.internal.sandbox.SandboxInfoImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.RefreshFailedException;
import oracle.mds.sandbox.SandboxExistsException;
import oracle.mds.sandbox.SandboxInfo;
import oracle.mds.sandbox.SandboxLockedException;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.xml.sax.InputSource;

/**
 * Keeps no query state between calls; each method builds its SQL, binds the cached partition ID
 * and runs it either through the connection's repository access with a ResultCallback or through a
 * raw JDBC statement.
 */
public class BaseSandboxSupportImpl
  implements MSConnectionSandboxSupport, BaseReposConstants
{

  /**
   * Separator placed between column names in the SQL built by string appends.
   */
  private static final String ATTRIBUTE_SEP = ", ";
  /**
   * Literal written into the third column of the UNION query in
   * getAdditionalMetadataFromRepository so the creation row can be told apart from the update row.
   */
  private final static String CREATE_INFO = "CREATE_INFO";
  /**
   * Tag for the row taken from MDS_TRANSACTIONS for the latest change inside the sandbox.
   */
  private final static String UPDATE_INFO = "UPDATE_INFO";
  /**
   * The four keys below name the entries of the map returned by
   * getAdditionalMetadataFromRepository.
   */
  private final static String CREATED_BY = "createdBy";
  private final static String CREATED_ON = "createdOn";
  private final static String LAST_MODIFIED_ON = "lastModifiedOn";
  private final static String LAST_MODIFIED_BY = "lastModifiedBy";

  /**
   * The partition ID and delete support are read from the connection once here and reused by every
   * later call on this object.
   */
  public BaseSandboxSupportImpl(BaseDBMSConnection connection)
  {
    mConnection = connection;
    mPartitionID = connection.getPartitionID();
    mDBMSDeleteSupport = connection.getDeleteSupport();
  }

  public void createSandbox(String sbName,
                            String mainLineLabel)
    throws MDSIOException,
           SandboxExistsException
  {
    // Passes a null creator, which binds SQL NULL into SB_CREATED_BY when the repository has the
    // sandbox metadata columns.
    createSandbox(sbName, mainLineLabel, null);
  }

  public void createSandbox(String sbName,
                            String mainLineLabel,
                            String creator) throws MDSIOException,
                                                   SandboxExistsException
  {
    Connection dbConnection = null;
    ConnectionManager connMgr = null;
    PreparedStatement statement = null;
    StringBuffer query = new StringBuffer();

    query.append("INSERT INTO ").append("MDS_SANDBOXES");
    query.append("(").append("SB_PARTITION_ID");
    query.append(ATTRIBUTE_SEP);
    query.append("SB_NAME");
    query.append(ATTRIBUTE_SEP);
    query.append("SB_ML_LABEL");
    // This flag decides both the column list and the bind count: with the metadata columns the
    // statement is "INSERT INTO MDS_SANDBOXES(SB_PARTITION_ID, SB_NAME, SB_ML_LABEL,SB_CREATED_BY,
    // SB_CREATED_ON) VALUES (?, ?, ?, ?, <SYSDATE>)", without them "... SB_ML_LABEL) VALUES (?, ?,
    // ? )". The same flag is checked again when binding parameter 4, so both uses must stay in
    // step.
    boolean sbMetadataColsExists =
      mConnection.reposHasFeature(DBPlatform.ReposFeature.SB_METADATA);
    if (sbMetadataColsExists)
    {
      query.append(",");
      query.append("SB_CREATED_BY").append(ATTRIBUTE_SEP);
      query.append("SB_CREATED_ON").append(") ");
      query.append("VALUES (?, ?, ?, ?, ");
      // The creation time comes from the database's own clock through the platform SYSDATE
      // function, not from a bind value.
      query.append(mConnection.getDBPlatform().getFunctionSYSDATE());
    }
    else
      query.append(") VALUES (?, ?, ? ");
    // Closes the VALUES list in both branches.
    query.append(")");

    try
    {
      dbConnection = mConnection.getOrCreateDBConnection();
      connMgr = mConnection.getReposAccess().getConnectionManager();
      // The insert runs as a raw JDBC statement, so the connection's critical-section flag is
      // cleared first, as refresh does before its direct update.
      mConnection.setCriticalSectionRequired(false);
      statement = dbConnection.prepareStatement(query.toString());
      statement.setInt(1, mPartitionID);
      statement.setString(2, sbName);
      statement.setString(3, mainLineLabel);
      if (sbMetadataColsExists)
      {
        if (creator == null)
          statement.setNull(4, Types.VARCHAR);
        else
          statement.setString(4, creator);
      }
      // A row already present for this partition and name makes the insert fail with a constraint
      // violation, which the catch block turns into SandboxExistsException.
      statement.execute();
    }
    catch (SQLException e)
    {
      // Only the listed SQL states are reported as an existing sandbox; any other SQLException is
      // wrapped in MDSDBIOException and rethrown as MDSIOException keyed SANDBOX_CREATE_FAILED.
      String sSQLState = e.getSQLState();
      // unique constraint violation: the sandbox already exists
      if ("23000".equals(sSQLState) ||
            "S0001".equals(sSQLState) ||
            "23505".equals(sSQLState))
      {
        throw new SandboxExistsException(sbName,
                                         mConnection.getMetadataStore()
                                           .toString());
      }

      MDSDBIOException ioe =
        new MDSDBIOException(e, dbConnection, connMgr, false);
      throw new MDSIOException(ioe,
                               MDSExceptionKey.SANDBOX_CREATE_FAILED,
                               sbName);
    }
    finally
    {
      // Only the statement is closed, on every path including failures; the JDBC connection
      // obtained from mConnection is left open.
      DBStoreUtils.closeStatement(statement, null);
    }
  }

  /**
   * destroys sandbox - removes a sandbox and all the metadata stored with the
   * sandbox.
   * @param sandboxName - name of the sandbox
   * @throws MDSIOException - thrown if there is an error in performing the
   *                          operation
   * @throws SandboxNotFoundException - thrown if the sandbox is not found
   */
  public List<DocumentChange> destroySandbox(PContext pCtx,
                                             String sandboxName) throws MDSIOException,
                                                                        SandboxNotFoundException
  {
    Connection dbConnection = null;
    ConnectionManager connMgr = null;

    // A name that cannot form a sandbox package is reported as SandboxNotFoundException, the same
    // error as a missing sandbox, so callers need handle only one case.
    PackageName pkgName = null;
    try
    {
      pkgName = SandboxUtils.getSandboxPackage(sandboxName);
    }
    catch (InvalidReferenceException e)
    {
      throw new SandboxNotFoundException(sandboxName,
                                         mConnection.getMetadataStore()
                                           .toString());
    }
    catch (InvalidReferenceTypeException e)
    {
      throw new SandboxNotFoundException(sandboxName,
                                         mConnection.getMetadataStore()
                                           .toString());
    }
    
    // The cast needs a PContextImpl. Changes are collected when the internal property is unset or
    // TRUE; only an explicit FALSE skips the query, and then an immutable empty list is returned.
    Boolean shouldGetChanges = (Boolean)((PContextImpl)pCtx).getInternalProperty("oracle.mds.internal.should.notify.destroy.sandbox.events");
    List<DocumentChange> changesInSb = Collections.emptyList();
    if (shouldGetChanges == null || shouldGetChanges)
    {
      changesInSb = new ArrayList<DocumentChange>();
      // Changes are read before any delete runs, since the deletes below remove the very rows
      // being reported; includeDBPath is false because only names and change types are needed.
      Map<DocumentName, SandboxDocumentChangeDetail> allSBDocChangeDetails =
        getChangesInternal(sandboxName, false);
  
      Iterator<Map.Entry<DocumentName, SandboxDocumentChangeDetail>> sbDocChangeDetailsIterator =
        allSBDocChangeDetails.entrySet().iterator();
  
      while (sbDocChangeDetailsIterator.hasNext())
      {
        SandboxDocumentChangeDetail sbDocChangeDetail =
          sbDocChangeDetailsIterator.next().getValue();
        List<Long> allDocIDs = sbDocChangeDetail.getAllDocIDs();
  
        for (Long docId : allDocIDs)
        {
          List<ChangeHolder> changeHolders =
            sbDocChangeDetail.getChanges(docId);
          for (ChangeHolder holder : changeHolders)
          {
            SandboxDocumentChange sbChange =
              (SandboxDocumentChange)holder.getDocumentChange();
            // One entry per stored change holder, without optimization, using the raw document
            // name inside the sandbox package; a document changed three times in the sandbox
            // yields three entries.
            changesInSb.add(new DocumentChangeImpl(sbChange.getRawDocumentName(),
                                                   sbChange.getChangeType()));
          }
        }
      }
    }
    
    dbConnection = mConnection.getOrCreateDBConnection();
    BaseReposAccess access = mConnection.getReposAccess();
    connMgr = access.getConnectionManager();
    // Sets the critical-section flag before the chain of deletes that follows.
    mConnection.setCriticalSectionRequired(true);
    try
    {
      DBPlatform platform = DBPlatform.getImplementation(dbConnection);

      String nameToDelete = pkgName.toString();
      // Each delete gets the package name passed through the platform's adjustLike with a trailing
      // %, so the pattern covers the package and every path under it. The order is
      // repository-specific content, the sandbox row, streamed documents, dependencies, then
      // paths.
      mDBMSDeleteSupport.deleteRepositorySpecificContent(platform.adjustLike(nameToDelete) +
                                                         "%");
      mDBMSDeleteSupport.deleteSandbox(sandboxName);
      mDBMSDeleteSupport.deleteStreamedDocs(platform.adjustLike(nameToDelete) +
                                            "%");
      mDBMSDeleteSupport.deleteDependencies(platform.adjustLike(nameToDelete) +
                                            "%");
      mDBMSDeleteSupport.deletePaths(platform.adjustLike(nameToDelete) +
                                     "%");
      // delete the package as well
      String pakName = pkgName.getAbsoluteName();
      // Builds a DBPath for the package's absolute name only to obtain the document ID handed to
      // deletePackage, which removes the package entry itself after its contents.
      DBPath pkgPath = access.preparePathForInsert(pakName, null, "PACKAGE", null,
                                                   null, null, null, -1,-1, -1,
                                                   false, null, null);
      access.deletePackage(pkgPath.getDocumentID());
      // Returns the changes gathered before the deletes, or the empty list when collection was
      // turned off.
      return changesInSb;
    }
    catch (MDSIOException e)
    {
      // Every failure during deletion, whether I/O, SQL or a concurrent change, is reported under
      // SANDBOX_DESTROY_FAILED with the sandbox name.
      throw new MDSIOException(e,
                               MDSExceptionKey.SANDBOX_DESTROY_FAILED,
                               sandboxName);
    }
    catch (SQLException e)
    {
      MDSDBIOException ioe =
        new MDSDBIOException(e, dbConnection, connMgr, false);
      throw new MDSIOException(ioe,
                               MDSExceptionKey.SANDBOX_DESTROY_FAILED,
                               sandboxName);
    }
    catch (ConcurrentDocChangeException e)
    {
      throw new MDSIOException(e,
                               MDSExceptionKey.SANDBOX_DESTROY_FAILED,
                               sandboxName);
    }
  }

  /**
   * Replays each sandbox document's optimized changes onto its mainline document and returns one
   * DocumentChange for each mainline write or rename. Documents are handled in the order the
   * change map holds them, and each change within a document is applied in order against the
   * running mainline state.
   */
  public List<DocumentChange> applyToMainline(PContext pctx,
                                              String sandboxName,
                                              boolean force) throws ConcurrentDocChangeException,
                                                                    MDSIOException
  {
    mConnection.setCriticalSectionRequired(true);

    // includeDBPath is true because each change needs its DBPath to read the sandbox version's
    // content through getPDocumentForChange.
    Map<DocumentName, SandboxDocumentChangeDetail> allSBDocChangeDetails =
      getChangesInternal(sandboxName, true);

    List<DocumentChange> changesToReturn = new ArrayList<DocumentChange>();

    OptimizationHelper optimizationHelper =
      OptimizationHelper.getInstance();
    ChangeOptimizer changeOptimizer =
      optimizationHelper.getOptimizer(false);

    Iterator<Map.Entry<DocumentName, SandboxDocumentChangeDetail>> sbDocChangeDetailsIterator =
      allSBDocChangeDetails.entrySet().iterator();

    // apply changes for each document
    while (sbDocChangeDetailsIterator.hasNext())
    {
      SandboxDocumentChangeDetail sbDocChangeDetail =
        sbDocChangeDetailsIterator.next().getValue();

      DocumentName mainlineDocName = sbDocChangeDetail.getDocumentName();

      // A null result means the document is new to mainline; the optimizer is told this and it
      // drives the create-versus-update choice below.
      PDocument mainlineDocument =
        mConnection.getDocument(pctx, mainlineDocName);
      // fetch changes for doc
      List<ChangeHolder> changesPerDoc = sbDocChangeDetail.getAllChanges();
      // optimize doc changes
      changeOptimizer.optimizeChanges(changesPerDoc,
                                      mainlineDocument == null);

      // apply document changes to mainline branch
      for (ChangeHolder changeToApply : changesPerDoc)
      {
        SandboxDocumentChange sbDocChng =
          (SandboxDocumentChange)changeToApply.getDocumentChange();
        ChangeType changeTypeToappl =
          changeToApply.getDocumentChange().getChangeType();

        DBPath dbPath = changeToApply.getDBPath();

        // Stays null when nothing is written to mainline, and then no change is reported for this
        // step.
        ChangeType mainlineChangeType = null;

        // A source document is built for every change, but its content is read only on the create
        // and update paths.
        PDocument sourceDoc = getPDocumentForChange(pctx, sbDocChng, dbPath);
        InputSource sourceContent = null;
        try
        {
          // Decision table: mainline missing with DELETE or RENAME does nothing; missing with any
          // other type creates it from sandbox content; present with DELETE deletes it; present
          // with RENAME is reported without a write; present with any other type saves sandbox
          // content over it.
          if (mainlineDocument == null)
          {
            if (changeTypeToappl == ChangeType.DELETE ||
                changeTypeToappl == ChangeType.RENAME)
            {
              // nothing to delete or rename in mainline
              mainlineChangeType = null;

              if (MDSLogger.willLog(MDSLogLevel.TRACE))
                MDSLogger.log(MDSLogLevel.TRACE, MDSMessageKey.SANDBOX_APPLY_INFO,
                              new Object[] { sandboxName,
                                             sbDocChng.getDocumentName()
                                               .getAbsoluteName() });
            }
            else
            {
              sourceContent = sourceDoc.read();
              // The new document replaces mainlineDocument so a later change to the same document
              // in this loop sees it as existing; a CREATE then UPDATE pair becomes a create
              // followed by a save.
              mainlineDocument =
                  mConnection.createDocument(pctx, sbDocChng.getDocumentName(),
                                             sourceContent);
              mainlineChangeType = ChangeType.CREATE;
            }
          }
          else // mainline document is not null
          if (changeTypeToappl == ChangeType.DELETE)
          {
            mConnection.deleteDocument(mainlineDocument, force);
            // Cleared so that a later change to the same document in this loop takes the
            // missing-document branch and recreates it.
            mainlineDocument = null;
            mainlineChangeType = ChangeType.DELETE;
          }
          else
          if (changeTypeToappl == ChangeType.RENAME)
          {
            // No store write is made for a rename; it is only reported in the returned list.
            mainlineChangeType = ChangeType.RENAME;
          }
          else
          {
            sourceContent = sourceDoc.read();
            // The force flag is passed unchanged to saveDocument here and to deleteDocument above.
            mainlineDocument =
                mConnection.saveDocument(mainlineDocument, force, sourceContent);
            mainlineChangeType = ChangeType.UPDATE;
          }
        }
        finally
        {
          // The sandbox content stream is closed whether or not the mainline write throws.
          if (sourceContent != null)
            PersistenceUtils.closeInputSource(sourceContent);
        }

        if (mainlineChangeType != null)
        {
          QName qName = null;
          // The root element QName comes from the resulting mainline document; after a delete
          // there is no document, so it stays null.
          if (mainlineChangeType != ChangeType.DELETE)
            qName = mainlineDocument.getDocElemQName();

          changesToReturn.add(new DocumentChangeImpl(sbDocChng.getDocumentName(),
                                                     mainlineChangeType,
                                                     qName));
        }
      }
    }

    return changesToReturn;
  }

  /**
   * Returns every sandbox change after per-document optimization with the optimizer chosen by
   * false.
   */
  public Iterator<DocumentChange> getChanges(PContext pctx,
                                             String sandboxName) throws MDSIOException
  {
    return getChangesInternal(pctx, sandboxName, false);
  }

  /**
   * Same as getChanges but the optimizer is chosen with true.
   */
  public Iterator<DocumentChange> getChangesToApply(PContext pctx,
                                                    String sandboxName) throws MDSIOException
  {
    return getChangesInternal(pctx, sandboxName, true);
  }

  /**
   * Returns the mainline label recorded for the sandbox, with its commit number and time, or null
   * when the sandbox or label row is not found.
   */
  public Label getMainlineLabel(PContext pctx,
                                String sandboxName) throws MDSIOException
  {
    final DBPlatform pltf = mConnection.getDBPlatform();
    StringBuffer query = new StringBuffer();

    boolean lblTimeColExists =
      mConnection.reposHasFeature(DBPlatform.ReposFeature.LABEL_TIME_COL);

    query.append("SELECT ");
    query.append("SB_ML_LABEL").append(ATTRIBUTE_SEP);
    query.append("LABEL_CN").append(ATTRIBUTE_SEP);

    // With the LABEL_TIME column the select is NVL(LABEL_TIME, (subquery)), preferring the label's
    // stored time and falling back to the time of the transaction whose commit number equals
    // LABEL_CN; without the column only the subquery is used.
    if (lblTimeColExists)
    {
      query.append(pltf.getFunctionNameNVL()).append("(");
      query.append("LABEL_TIME").append(ATTRIBUTE_SEP);
    }
    query.append("(");
    query.append(" SELECT ").append("TXN_TIME");
    query.append(" FROM ").append("MDS_TRANSACTIONS");
    query.append(" WHERE ").append("TXN_CN").append(" = ");
    query.append("LABEL_CN").append(" AND ");
    query.append("TXN_PARTITION_ID").append(" = ").append("LABEL_PARTITION_ID");
    query.append(")");
    if (lblTimeColExists)
      query.append(")");

    query.append(" FROM ").append("MDS_SANDBOXES").append(ATTRIBUTE_SEP);
    query.append("MDS_LABELS");
    query.append(" WHERE ");
    query.append("SB_ML_LABEL").append(" = ").append("LABEL_NAME");
    query.append(" AND ");
    query.append("SB_PARTITION_ID").append(" = ").append("LABEL_PARTITION_ID");
    query.append(" AND ");
    query.append("SB_NAME").append(" = ? ");
    query.append(" AND ");
    query.append("SB_PARTITION_ID").append(" = ? ");

    List<BindVar> bindVars = null;
    bindVars = BindVar.createList();
    bindVars.add(BindVar.getString(sandboxName));
    bindVars.add(BindVar.getInt(mPartitionID));


    // The time is read by position 3 in the UTC calendar, and the label is built with this sandbox
    // as its only associated sandbox.
    ResultCallback rcb = new AbstractResultCallback() {
        public Object handleRow(ResultSet rSet) throws SQLException
        {
          String labelName = rSet.getString("SB_ML_LABEL");
          long labelCN = rSet.getLong("LABEL_CN");
          Timestamp lblTS = rSet.getTimestamp(3, BaseReposAccess.UTC_CAL);
          List<String> sandboxList = new ArrayList<String>();
          sandboxList.add(sandboxName);
          return new DBLabelImpl(labelName, null, labelCN, lblTS.getTime(),
                                 sandboxList);
        }

      };

    Label mainlineLbl = null;
    List results =
      mConnection.getOrCreateReposAccess().executeQuery(query.toString(),
                                                        0,
                                                        true,
                                                        bindVars,
                                                        null,
                                                        rcb);
    // Only the first row is used.
    if (results.size() > 0)
      mainlineLbl = (Label)results.get(0);

    return mainlineLbl;
  }

  public List<SandboxInfo> listSandboxes(String sbNamePattern) throws MDSIOException
  {
    DBPlatform platform = mConnection.getDBPlatform();
    // The pattern is LIKE-adjusted once and used both to build the path pattern and to filter
    // SB_NAME in the outer query.
    sbNamePattern = platform.adjustLike(sbNamePattern);

    // These clauses cut the sandbox name out of a path. For
    // "/mdssys/sandbox/mdssys/sb1/active_mdsSandboxMetadata.xml" the root length is 23, the first
    // "/" at or after position 24 is at 27, so the length is (27 - 23) - 1 = 3 and SUBSTR from 24
    // gives "sb1".
    String lengthClause =
      platform.getFunctionNameLENGTH() + "('/mdssys/sandbox/mdssys/')";
    String instrClause =
      platform.getFunctionINSTR("PATH_FULLNAME", "/",
                                "(" + lengthClause + " + 1)");
    String substrLenClause = 
      "((" + instrClause + " - " + lengthClause + ") -1)";
    StringBuffer sbNameClause = new StringBuffer();
    sbNameClause.append(platform.getFunctionSUBSTR("PATH_FULLNAME", 
                                                   "(" + lengthClause + " +1)",
                                                   substrLenClause));
    sbNameClause.append(" ").append("SB_NAME");
    // Matches documents whose path begins with the sandbox root and a name matching the pattern;
    // the trailing /% takes in every document under each matching sandbox.
    String sbPathPattern =
      "/mdssys/sandbox/mdssys/" + sbNamePattern + "/%";
    StringBuilder query = new StringBuilder();
    query.append(" SELECT ").append("a.").append("SB_NAME");
    query.append(", b.").append("PATH_NAME");
    query.append(" FROM ").append("MDS_SANDBOXES").append(" a ");
    // The left outer join keeps sandboxes that have no matching documents; such rows carry a null
    // PATH_NAME.
    query.append("LEFT OUTER JOIN ( Select ");
    query.append("PATH_NAME").append(", ");
    query.append("PATH_FULLNAME").append(", ");
    query.append(sbNameClause.toString());
    query.append(" FROM ").append("MDS_PATHS");
    query.append(" WHERE ").append("PATH_PARTITION_ID").append(" = ? AND ");
    query.append("PATH_TYPE").append(" = '").append("DOCUMENT");
    query.append("' AND ").append("PATH_FULLNAME").append(" LIKE ? ");
    // Only path rows with no PATH_HIGH_CN take part in the join.
    query.append(" AND ").append("PATH_HIGH_CN").append(" IS NULL) b ");
    query.append(" ON ");
    query.append("a.").append("SB_NAME").append(" = b.").append("SB_NAME");
    query.append(" WHERE a.").append("SB_PARTITION_ID").append(" = ? ");
    query.append(" AND a.").append("SB_NAME").append(" LIKE ? ");
    // Ordering by name groups each sandbox's rows together, and the callback's LinkedHashMap keeps
    // that order in the result.
    query.append(" ORDER BY 1");
    
    // Bind order follows the placeholders: partition and path pattern inside the joined subquery
    // first, then partition and name pattern in the outer WHERE.
    List<BindVar> bindVars = BindVar.<BindVar>createList();
    bindVars.add(BindVar.getInt(mPartitionID));
    bindVars.add(BindVar.getString(sbPathPattern));
    bindVars.add(BindVar.getInt(mPartitionID));
    bindVars.add(BindVar.getString(sbNamePattern));
    
    ListSandboxesCallback rcb = new ListSandboxesCallback();
    List<SandboxInfo> sbiList = new ArrayList<SandboxInfo>();
    
    try
    {
      mConnection.getOrCreateReposAccess().executeQuery(query.toString(),
                                                        0,
                                                        false,
                                                        bindVars,
                                                        null, 
                                                        rcb);
      Map<String, List<String>> sandboxes = rcb.getSandboxData();
      Iterator<Map.Entry<String, List<String>>> itr =
        sandboxes.entrySet().iterator();
      while (itr.hasNext())
      {
        Map.Entry<String, List<String>> entry = itr.next();
        String sandboxName = entry.getKey();
        List<String> states = entry.getValue();
        // A sandbox with no documents is listed as active; one with documents is listed only if
        // one of them is named "active_mdsSandboxMetadata.xml". A sandbox whose only document is
        // some other name is left out of the result.
        if (states.isEmpty())
        {
          sbiList.add(new SandboxInfoImpl(sandboxName, true, null,
                                          SandboxInfo.SANDBOX_STATE.ACTIVE));
        }
        else
        {
          if (states.contains("active_mdsSandboxMetadata.xml"))
          {
            sbiList.add(new SandboxInfoImpl(sandboxName, true, null,
                                            SandboxInfo.SANDBOX_STATE.ACTIVE));
          }
        }
      }
    }
    catch (MDSIOException sqlEx)
    {
      // The wrapped error carries the pattern after adjustLike, not the caller's original text.
      throw new MDSIOException(sqlEx,
                               MDSExceptionKey.LIST_SANDBOXES_FAILED,
                               sbNamePattern);
    }
    
    if (sbiList == null)
      sbiList = Collections.<SandboxInfo>emptyList();
    return sbiList;
  }

  public List<SandboxInfo> listAppliedSandboxes(String sbNamePattern) throws MDSIOException
  {
    // The search key comes from NamingUtil and is then LIKE-adjusted; the query declares backslash
    // as its escape character to match.
    String namePattern =
      NamingUtil.getAppliedSandboxSearchKey(sbNamePattern);
      
    namePattern = 
      mConnection.getDBPlatform().adjustLike(namePattern);
    
    // Rows come in ascending PATH_LOW_CN, so within each sandbox the last entries have the highest
    // low commit numbers; the trimming below relies on that order.
    String query = "SELECT PATH_FULLNAME FROM MDS_PATHS WHERE PATH_PARTITION_ID=? AND PATH_TYPE = 'DOCUMENT' AND PATH_FULLNAME LIKE ? ESCAPE '\\' AND PATH_HIGH_CN IS NULL  ORDER BY PATH_LOW_CN";
    
    List<BindVar> bindVars =
      BindVar.<BindVar>createList();
    bindVars.add(BindVar.getInt(mPartitionID));
    bindVars.add(BindVar.getString(namePattern));
    
    ListAppliedSandboxesCallback rcb = new ListAppliedSandboxesCallback();
    List<SandboxInfo> sbiList = new ArrayList<SandboxInfo>();
    
    try
    {
      mConnection.getOrCreateReposAccess().executeQuery(query,
                                                        0,
                                                        false,
                                                        bindVars,
                                                        null, 
                                                        rcb);
      Map<String, List<String>> sandboxData = rcb.getSandboxData();
      Iterator<Map.Entry<String, List<String>>> itr =
        sandboxData.entrySet().iterator();
      while (itr.hasNext())
      {
        Map.Entry<String, List<String>> entry = itr.next();
        String sandboxName = entry.getKey();
        List<String> states = entry.getValue();
        
        // drop one of the last two entries when one of them is the
        // rollback metadata document
        if (states.size() > 1)
        {
          // last entry is the rollback document
          if (states.get(states.size()-1).endsWith("applied_with_rollback_mdsSandboxMetadata.xml"))
          {
            // Example: [a1, a2, rollbackDoc] loses a2 and keeps [a1, rollbackDoc]. When the
            // rollback document is second to last, as in [a1, rollbackDoc, a3], a3 is dropped
            // instead.
            states.remove(states.size() - 2);
          }
          // last but one entry is the rollback document
          else if (states.get(states.size()-2).endsWith("applied_with_rollback_mdsSandboxMetadata.xml"))
          {
            states.remove(states.size() - 1);
          }
        }
        // Each remaining document becomes its own SandboxInfo, so a sandbox applied several times
        // appears several times; a name that cannot be parsed aborts the listing with a runtime
        // exception.
        for ( String docName: states)
        {
          SandboxInfo.SANDBOX_STATE state = SandboxInfo.SANDBOX_STATE.APPLIED;
          if (docName.endsWith("applied_with_rollback_mdsSandboxMetadata.xml"))
            state = SandboxInfo.SANDBOX_STATE.APPLIED_WITH_UNDO;
          
          try
          {
            sbiList.add(new SandboxInfoImpl(sandboxName, false,
                                            DocumentName.create(docName),
                                            state));
          }
          catch (InvalidReferenceException e)
          {
            throw new MDSRuntimeException(e);
          }
          catch (InvalidReferenceTypeException e)
          {
            throw new MDSRuntimeException(e);
          }
        }
      }
    }
    catch (MDSIOException sqlEx)
    {
      // Any query failure is rethrown under LIST_SANDBOXES_FAILED with the caller's pattern.
      throw new MDSIOException(sqlEx,
                               MDSExceptionKey.LIST_SANDBOXES_FAILED,
                               sbNamePattern);
    }
    
    if (sbiList == null)
      sbiList = Collections.<SandboxInfo>emptyList();
    return sbiList;
  }

  /**
   * Lists sandboxes holding a document under the given customization of docName, skipping
   * sandboxes that have a live applied-with-rollback metadata document.
   */
  public List<SandboxInfo> listSandboxesWithCustomization(DocumentName docName, String customizationName, String customizationValue)
                                                                                                                      throws MDSIOException
  {
    final DBPlatform pltf = mConnection.getDBPlatform();
    // The sandbox package string is built around the LIKE-adjusted LIKE_INDICATOR rather than a
    // real sandbox name, and the customization document's absolute name is appended to form the
    // LIKE pattern bound below.
    final String sandboxPackage = SandboxUtils.getSandboxPackageNameAsString(pltf.adjustLike(MDSConstants.LIKE_INDICATOR));
    
    DocumentName custDocName = CustomizationUtils.createCustDocName((MOName) docName,
                                                                    customizationName,
                                                                    customizationValue,
                                                                    null);
    String absCustDocName = custDocName.getAbsoluteName();

    String searchString = sandboxPackage + absCustDocName;

    StringBuilder metadataFileCondition1 = new StringBuilder();
    // These two concatenations build, inside SQL, the full path of each sandbox's
    // applied-with-rollback metadata document; the NOT EXISTS subquery drops any sandbox where
    // that document is present with no PATH_HIGH_CN.
    pltf.concat(metadataFileCondition1, "'/mdssys/sandbox/mdssys/'",
                "s.SB_NAME");

    StringBuilder metadataFileCondition2 = new StringBuilder();
    pltf.concat(metadataFileCondition2, metadataFileCondition1.toString(), 
                "'/applied_with_rollback_mdsSandboxMetadata.xml'");

    // The INSTR expression and the literal 17 it is compared with in the WHERE clause work
    // together to tie each matched path to the joined sandbox row; change the two together.
    String instr = pltf.getFunctionINSTRForColumns("p1.PATH_FULLNAME",
                                               "sb.SB_NAME", "17");

    String query = "SELECT DISTINCT p1.PATH_FULLNAME FROM MDS_PATHS"
                   + " p1, (SELECT s.SB_PARTITION_ID SB_PARTITION_ID" + ", s.SB_NAME"
                   + " SB_NAME FROM MDS_SANDBOXES s WHERE s.SB_PARTITION_ID= ? AND "
                   + "NOT EXISTS (SELECT 1 FROM MDS_PATHS p2 WHERE p2.PATH_PARTITION_ID = s."
                   + "SB_PARTITION_ID AND p2.PATH_TYPE = 'DOCUMENT'"
                   + " AND p2.PATH_HIGH_CN IS NULL"
                   + " AND p2.PATH_FULLNAME = ("
                   + metadataFileCondition2.toString() + ")"
                   + ")"
                   + ") sb WHERE p1.PATH_PARTITION_ID = sb.SB_PARTITION_ID AND p1."
                   + "PATH_FULLNAME LIKE ? AND " + instr
                   + " = 17 AND p1.PATH_TYPE = 'DOCUMENT' AND p1.PATH_PARTITION_ID = ? "
                   + "ORDER BY p1.PATH_FULLNAME";

    // Bind order: partition for the sandbox subquery, the LIKE search string, then the partition
    // for the outer path table.
    List<BindVar> bindVars = BindVar.createList();
    bindVars.add(BindVar.getInt(mPartitionID));
    bindVars.add(BindVar.getString(searchString));
    bindVars.add(BindVar.getInt(mPartitionID));

    ResultCallback rcb = new AbstractResultCallback() {
      public Object handleRow(ResultSet rSet) throws SQLException
      {
        String fullPathName = rSet.getString(1);
        // The sandbox name is taken back out of each matched path, and every hit is reported as an
        // active sandbox.
        return new SandboxInfoImpl(SandboxUtils.getSandboxName(fullPathName), true,
                                   null, SandboxInfo.SANDBOX_STATE.ACTIVE);
      }
    };

    List<SandboxInfo> sbiList = null;
    try
    {
      sbiList =
        mConnection.getOrCreateReposAccess().executeQuery(query, 0, false, bindVars,
                                                          null, rcb);
    }
    catch (MDSIOException sqlEx)
    {
      // The wrapped error carries the document name and the customization name and value.
      throw new MDSIOException(sqlEx, MDSExceptionKey.LIST_SANDBOXES_WITH_CUST_FAILED,
                               new Object[] {docName.getAbsoluteName(), customizationName,
                                          customizationValue});
    }

    if (sbiList == null)
      sbiList = Collections.<SandboxInfo>emptyList();

    return sbiList;
  }

  public void remove(PContext pctx,
                     ResourceName resourceName) throws MDSIOException
  {
    // The exact absolute name is passed to each delete with no wildcard, so only this resource's
    // rows are removed, dependencies first and paths last.
    String resToDel = resourceName.getAbsoluteName();
    mConnection.setCriticalSectionRequired(true);

    mDBMSDeleteSupport.deleteDependencies(resToDel);
    mDBMSDeleteSupport.deleteRepositorySpecificContent(resToDel);
    mDBMSDeleteSupport.deleteStreamedDocs(resToDel);
    mDBMSDeleteSupport.deletePaths(resToDel);
  }

  public void refresh(PContext pCtx,
                      String sandboxName,
                      Label targetLabel,
                      Label sourceLabel,
                      List<ConcurrentDocChangeException> resolvedConflicts,
                      boolean force) throws MDSIOException,
                                            LabelNotFoundException,
                                            RefreshFailedException
  {
    Connection dbConnection = null;
    ConnectionManager connMgr = null;
    try
    {
      dbConnection = mConnection.getOrCreateDBConnection();
      connMgr = mConnection.getReposAccess().getConnectionManager();
      // Both casts need the labels to be DBLabelImpl instances.
      long sourceCN = ((DBLabelImpl)sourceLabel).getCommitNumber();
      long targetCN = ((DBLabelImpl)targetLabel).getCommitNumber();

      // A target older than the source fails at once with a single REFRESH_SANDBOX_FAILED error;
      // for example source CN 120 with target CN 100 fails, while equal CNs pass and find no
      // conflicts.
      if (targetCN < sourceCN)
      {
        MDSException me =
          new MDSException(MDSExceptionKey.REFRESH_SANDBOX_FAILED,
                           new String[] { targetLabel.getName() });
        List<MDSException> lme = new ArrayList<MDSException>();
        lme.add(me);
        throw new RefreshFailedException(lme);
      }
      else
      {
        // With force the conflict check is skipped entirely.
        if (!force)
        {
          List<ConcurrentDocChangeException> conflicts =
            getConflictsInStore(sandboxName, sourceCN, targetCN);

          // Conflicts the caller has already resolved are removed by document name and change
          // type; any that remain abort the refresh before the sandbox row is touched.
          filterOutResolvedConflicts(conflicts, resolvedConflicts);

          if (!conflicts.isEmpty())
            throw new RefreshFailedException(conflicts);
        }
      }

      mConnection.setCriticalSectionRequired(false);

      // The update's WHERE clause also requires SB_ML_LABEL to equal the source label name, so the
      // row moves to the target label only while it still points at the source.
      updateSandboxesTable(sandboxName, sourceLabel.getName(),
                           targetLabel.getName(), dbConnection);
    }
    catch (SQLException e)
    {
      // SQL failures are rethrown directly as MDSDBIOException.
      throw new MDSDBIOException(e, dbConnection, connMgr, false);
    }
  }

  /**
   * Create a sandbox metadata document.
   * @param pCtx
   * @param docName
   * @param content
   * @throws MDSIOException
   * @throws DocumentExistsException
   */

  public void createSandboxMetadata(PContext pCtx, DocumentName docName,
                                    InputSource content)
    throws MDSIOException, DocumentExistsException
  {
    mConnection.setCriticalSectionRequired(true);
    // Goes through createStoreDocument after the critical-section flag is set.
    mConnection.createStoreDocument(pCtx, docName, content);
  }

  /**
   * Saves a sandbox metadata document.
   * @param doc
   * @param content
   * @throws MDSIOException
   * @throws ConcurrentDocChangeException
   */
  public void saveSandboxMetadata(PDocument doc,
                                  InputSource content)
    throws MDSIOException,
           ConcurrentDocChangeException
  {
    mConnection.setCriticalSectionRequired(true);
    // force is false, so the save gets no override from this call.
    mConnection.saveDocument(doc, false, content);
  }

  /**
   * Fetches sandbox properties like created, last modified time etc.
   * @param name
   * @throws MDSIOException
   */
  public Map<String, Object> getAdditionalMetadataFromRepository(String name)
    throws MDSIOException
  {
    // The LIKE pattern matches every path under the sandbox package; the active metadata document
    // is matched separately by its exact name.
    String sandboxPkg =
      SandboxUtils.getSandboxPackageNameAsString(name) + "/%";
    String sandboxMDDocName =
      NamingUtil.getActiveSandboxMetadataDocNameAsString(name);
    DBPlatform platform = mConnection.getDBPlatform();
    StringBuffer sql = new StringBuffer();
    sql.append("SELECT ").append("SB_CREATED_BY");
    sql.append(", ").append("SB_CREATED_ON");
    sql.append(", '").append(CREATE_INFO);
    sql.append("' FROM ").append("MDS_SANDBOXES");
    sql.append(" WHERE ").append("SB_PARTITION_ID").append(" = ?");
    sql.append("AND ").append("SB_NAME").append(" = ? ");
    // union with the transaction of the latest change inside the sandbox
    sql.append(" UNION ");
    sql.append("SELECT ").append("TXN_CREATOR");
    sql.append(", ").append("TXN_TIME");
    sql.append(", '").append(UPDATE_INFO);
    sql.append("' FROM ").append("MDS_TRANSACTIONS");
    sql.append(" WHERE ").append("TXN_CN").append(" = (");
    // MAX(NVL(PATH_HIGH_CN, PATH_LOW_CN)) takes, per path row, its high commit number when set and
    // otherwise its low one, then the largest of these, which selects the single transaction row
    // supplying the last-modified creator and time.
    sql.append("SELECT MAX(");
    sql.append(platform.getFunctionNameNVL());
    sql.append("(").append("PATH_HIGH_CN");
    sql.append(", ").append("PATH_LOW_CN").append(")) ");
    sql.append(" FROM ").append("MDS_PATHS");
    sql.append(" WHERE ").append("PATH_PARTITION_ID");
    sql.append(" = ? ");
    sql.append(" AND ").append("PATH_TYPE").append(" = ? ");
    sql.append("AND ").append(" ( ");
    sql.append("PATH_FULLNAME").append(" LIKE ? escape '\\' ");
    sql.append(" OR ").append("PATH_FULLNAME").append(" = ? ");
    sql.append(" ) ");
    sql.append(" ) ");
    sql.append(" AND ");
    sql.append("TXN_PARTITION_ID").append(" = ? ");

    // Seven binds in placeholder order: the first two for the sandbox row, the next five for the
    // transaction subquery and outer filter.
    List<BindVar> bindVars = BindVar.createList();
    // creation info from the sandboxes table
    bindVars.add(BindVar.getInt(mConnection.getPartitionID()));
    bindVars.add(BindVar.getString(name));
    // latest change across the documents inside the sandbox
    bindVars.add(BindVar.getInt(mConnection.getPartitionID()));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getString(platform.adjustLike(sandboxPkg)));
    bindVars.add(BindVar.getString(sandboxMDDocName));
    bindVars.add(BindVar.getInt(mConnection.getPartitionID()));

    ResultCallback callback = new SandboxMetadataCallback();
    BaseReposAccess access = mConnection.getOrCreateReposAccess();
    List results =
      access.executeQuery(sql.toString(), 0, false, bindVars,
                          null, callback);
    // The empty map returned when nothing matches is immutable; otherwise a new HashMap is filled.
    Map<String, Object> props = Collections.<String, Object>emptyMap();
    if (results.size() > 0)
    {
      props = new HashMap<String, Object>(results.size() * 2);
      Iterator itr = results.iterator();

      while (itr.hasNext())
      {
        Object[] data = (Object[])itr.next();
        // The row tagged CREATE_INFO fills createdBy and createdOn; every other row fills the
        // lastModified entries. Times are epoch milliseconds as built by SandboxMetadataCallback.
        if (CREATE_INFO.equals(data[2])) // sandbox
        {
          props.put(CREATED_BY, data[0]);
          props.put(CREATED_ON, data[1]);
        }
        else
        {
          props.put(LAST_MODIFIED_BY, data[0]);
          props.put(LAST_MODIFIED_ON, data[1]);
        }
      }
    }
    return props;
  }

  /**
   * gets the document name of the applied sandbox document.
   * @param sandboxName - string representing the sandbox name
   * @return DocumentName - representing the document name
   */
  public DocumentName getNextNameForMetadataArchive(String sandboxName)
    throws MDSIOException, InvalidReferenceException,
           InvalidReferenceTypeException
  {
    String appliedNamePattern =
      NamingUtil.getAppliedSandboxMetadataDocName(sandboxName);
    Integer fileCounter = getLatestMetadataArchiveFileCounter(sandboxName);
    // Example: with a latest counter of 3, every "%" in the applied-name pattern becomes "4"; with
    // no archives the query's NVL yields 0 and the first name uses 1.
    fileCounter = fileCounter.intValue() + 1;
    String fileName =
      appliedNamePattern.replace("%",
                                 fileCounter.toString());
    return DocumentName.create(fileName);
  }

  /**
   * gets the document name of the applied sandbox document.
   * @param sandboxName - string representing the sandbox name
   * @return DocumentName - representing the document name
   */
  public DocumentName getCurrentNameForMetadataArchive(String sandboxName)
    throws MDSIOException, InvalidReferenceException,
           InvalidReferenceTypeException
  {
    String appliedNamePattern =
      NamingUtil.getAppliedSandboxMetadataDocName(sandboxName);
    // Uses the latest counter unchanged, naming the most recent archive rather than the next one.
    Integer fileCounter = getLatestMetadataArchiveFileCounter(sandboxName);
    String fileName =
      appliedNamePattern.replace("%",
                                 fileCounter.toString());
    return DocumentName.create(fileName);
  }

  /**
   * get the list of the document names in mainline for the
   * all the document changes in sandbox.
   * @param sandboxName - string representing the sandbox name
   * @return Iterator< DocumentName > - an iterator over the document names
   */
  public Iterator<DocumentName> getSandboxTipDocumentNames(String sandboxName)
    throws MDSIOException
  {
    List<DocumentName> outList = new ArrayList<DocumentName>();
    PackageName sandboxPKgName = null;
    try
    {
      sandboxPKgName = SandboxUtils.getSandboxPackage(sandboxName);
    }
    catch (InvalidReferenceException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (InvalidReferenceTypeException e)
    {
      throw new MDSRuntimeException(e);
    }

    final DBPlatform platform = mConnection.getDBPlatform();
    List<BindVar> bindVars;
    bindVars = BindVar.createList();

    // Binds the same sandbox package pattern, path type and partition as getChangesInternal, in
    // the order the builder's SQL expects.
    bindVars.add(BindVar.getString(platform.adjustLike(sandboxPKgName.getAbsoluteName()) +
                                   "%"));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getInt(mPartitionID));

    ResultCallback rcb = new AbstractResultCallback() {
            public Object handleRow(ResultSet rSet) throws SQLException {
              DocumentName docName = null;
              try
              {
                // Each row's full path is mapped to its mainline document name; a name that cannot
                // be parsed aborts with a runtime exception.
                docName =
                (DocumentName)NamingUtil.getMainlineDocumentName(DocumentName.create(rSet.getString(1)));
                return docName;
              }
              catch (InvalidReferenceException e)
              {
                throw new MDSRuntimeException(e);
              }
              catch (InvalidReferenceTypeException e)
              {
                throw new MDSRuntimeException(e);
              }
            }

          };
    QueryBuilder builder = QueryBuilder.getInstance();
    String sqlstmt = builder.getSandboxTipDocumentNames();

    List results =
      mConnection.getOrCreateReposAccess().
      executeQuery(sqlstmt, 0, false, bindVars, null, rcb);
    return results.iterator();
  }

  /**
   * undo apply to mainline.
   * @param pCtx - persistence context
   * @param changeList - the iterator of the changes
   * @throws MDSIOException - thrown in case the operation fails
   * @throws ConcurrentDocChangeException - thrown if there are conflicts
   *         during undo
   */
  public List<DocumentChange> undoApplyToMainline(PContext pCtx,
                                                  Iterator<DocumentChange> changeList) 
      throws MDSIOException, ConcurrentDocChangeException
  {
    // Reverses each listed change against the mainline and returns one entry per input change,
    // carrying the change type of the reversing write or null when nothing was written.
    MSConnectionVersionSupport cVsup = 
      mConnection.getVersionSupport();
    
    List<DocumentChange> rolledBackChanges =  
      new ArrayList<DocumentChange>();
    
    while (changeList.hasNext())
    {
      DocumentChange change = changeList.next();
      ChangeType type = change.getChangeType();
      DocumentName name = change.getDocumentName();
      ChangeType newChangeType = null;
      
      // A CREATE is undone by deleting the latest version if one exists; it is reported as DELETE
      // even when no document was found.
      if (type == ChangeType.CREATE)
      {
        PDocument docToDelete = 
          cVsup.getDocument(pCtx, name, Version.LATEST.getVersionNumber());
        if (docToDelete != null)
          mConnection.deleteDocument(docToDelete, false);
        
        newChangeType = ChangeType.DELETE;
      }
      else
      {
        // For every other type, the document returned by mConnection.getDocument supplies the
        // content to restore, and the latest version from version support is the document written
        // over.
        PDocument originalDocument = mConnection.getDocument(pCtx, name);
        InputSource is = null;

        try
        {
          if (originalDocument != null)
            is = originalDocument.read();
  
          // An UPDATE is undone by saving the content over the latest version, or by creating the
          // document when no latest version exists.
          if (type == ChangeType.UPDATE)
          {
            PDocument tipDocument = 
              cVsup.getDocument(pCtx, name, Version.LATEST.getVersionNumber());
            if (tipDocument != null)
            {
              is = originalDocument.read();
              mConnection.saveDocument(tipDocument, false, is);
              newChangeType = ChangeType.UPDATE;
            }
            else
            {
              is = originalDocument.read();
              mConnection.createDocument(pCtx, name, is);
              newChangeType = ChangeType.CREATE;
            }
          }
          else if (type == ChangeType.DELETE)
          {
            try
            {
              mConnection.createDocument(pCtx, name, is);
              newChangeType = ChangeType.CREATE;
            }
            catch (DocumentExistsException dee)
            {
              if (is != null)
              {
                PDocument tipDocument = 
                  cVsup.getDocument(pCtx, name, Version.LATEST.getVersionNumber());
                  is = originalDocument.read();
                  mConnection.saveDocument(tipDocument, false, is);
                  newChangeType = ChangeType.UPDATE;
              }
            }
          }
        }
        finally
        {
          // The last opened stream is closed on every path, including failures.
          if (is != null)
            PersistenceUtils.closeInputSource(is);
        }
      }
      // Any type other than CREATE, UPDATE or DELETE reaches here with a null change type.
      rolledBackChanges.add(new DocumentChangeImpl(name, newChangeType));
    }
    
    return rolledBackChanges;
  }

  /**
   * check if sandbox has reached a consistent state after an apply operation.
   * @param pCtx - persistence context
   * @return boolean - returns true if the sb apply was not in progress when
   *         sandbox was closed
   * @throws MDSIOException - thrown in case the operation fails
   */
  public boolean isSandboxInValidState(PContext pCtx)
    throws MDSIOException
  {
    // Only a sandbox version context is checked; any other or missing context counts as valid.
    VersionContextImpl vc = (VersionContextImpl)pCtx.getVersionContext();
    if (vc != null && vc.getType().equals(VersionContextType.SANDBOX_VERSION_CONTEXT))
    {
      SandboxUsage usage =
        SandboxUtils.getSandboxUsageFromVersionContext((SandboxVersionContext)vc);
      return isSandboxInValidState(usage.getSandboxName());
    }
    return true;
  }

  /**
   * check if sandbox has reached a consistent state after an apply operation.
   * @param sandboxName - the name of sandbox to be checked
   * @return boolean - returns true if the sb apply was not in progress when
   *         sandbox was closed
   * @throws MDSIOException - thrown in case the operation fails
   */
  public boolean isSandboxInValidState(String sandboxName)
    throws MDSIOException
  {
    // Valid when no intermediary metadata document row exists with no PATH_HIGH_CN and a
    // PATH_LOW_CN other than -1. A live row with low CN 57 makes the sandbox invalid; a row with
    // low CN -1, or no row, makes it valid.
    String docName = 
      NamingUtil.getIntermediarySandboxMetadataDocNameAsString(sandboxName);

    StringBuilder query = new StringBuilder();

    query.append("SELECT ");
    query.append("PATH_FULLNAME");
    query.append(" FROM ").append("MDS_PATHS");
    query.append(" WHERE ").append("PATH_PARTITION_ID").append(" =? ");
    query.append(" AND ").append("PATH_TYPE").append(" = ? ");
    query.append(" AND ").append("PATH_FULLNAME").append(" =? ");
    query.append(" AND ").append("PATH_HIGH_CN").append(" IS NULL");
    query.append(" AND ").append("PATH_LOW_CN").append(" != ?");

    List<BindVar> bindVars = BindVar.createList();
    bindVars.add(BindVar.<BindVar>getInt(mConnection.getPartitionID()));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getString(docName));
    bindVars.add(BindVar.getLong(-1L));

    ResultCallback callback =
      new ResultCallback() {
        public Object handleRow(ResultSet rs) throws SQLException
        {
          // first column: fullName
          return rs.getString(1);
        }
      };

    BaseReposAccess access =
      mConnection.getOrCreateReposAccess();
    List results =
      access.executeQuery(query.toString(), 0, false,
                          bindVars, null, callback);
    boolean isValidState = false;
    if (results.isEmpty())
      isValidState = true;
    return isValidState;
  }

  /**
   * Acquires lock on the sandbox name so that other sessions
   * cannot enter this sandbox until the lock is released (commit / rollback)
   * @param pCtx - persistence context
   * @param sandboxName - name of the sandbox
   *
   * @throws MDSIOException - thrown in case the underlying operation fails
   * @throws SandboxLockedException - thrown if the sandbox row is locked
   *         by another session
   */
  public void acquireLockOnSandbox(PContext pCtx, String sandboxName)
    throws MDSIOException, SandboxLockedException
  {
    StringBuffer query = new StringBuffer();
    query.append("SELECT ");
    query.append("SB_NAME");
    query.append(" FROM ").append("MDS_SANDBOXES");
    query.append(" WHERE ").append("SB_PARTITION_ID").append(" = ? ");
    query.append(" AND ").append("SB_NAME").append(" = ? ");
    
    final DBPlatform platform = mConnection.getDBPlatform();
    // The platform's FOR UPDATE NOWAIT suffix makes the select lock the sandbox row or fail at
    // once. If no row matches, nothing is locked and no error is raised.
    query.append(platform.getForUpdateNoWait());
    List<BindVar> bindVars = BindVar.createList();
    bindVars.add(BindVar.<BindVar>getInt(mConnection.getPartitionID()));
    bindVars.add(BindVar.getString(sandboxName));

    ResultCallback callback = 
      new ResultCallback() {
        public Object handleRow(ResultSet rs) throws SQLException
        {
          // first column: sandbox name
          return rs.getString(1);
        }
      };

    BaseReposAccess access =
      mConnection.getOrCreateReposAccess();
    
    try
    {
      access.executeQuery(query.toString(), 0, false, 
                          bindVars, null, callback);
    }
    catch (MDSIOException e)
    {
      // Only a cause the platform maps to SQLERR_RESOURCE_BUSY becomes SandboxLockedException;
      // every other failure is rethrown unchanged.
      Throwable cause = e.getCause();
      
      if (cause instanceof SQLException) 
      {
        MDSSqlError err = 
          platform.getMDSSqlError((SQLException)cause);
      
        if (err == MDSSqlError.SQLERR_RESOURCE_BUSY)
        {         
          throw new SandboxLockedException(sandboxName);
        }
      }

      throw e;
    }
  }

  /**
   * Reads the highest numeric counter among this sandbox's applied metadata documents by cutting a
   * number out of PATH_NAME with SUBSTR and INSTR, converting it with the platform's number
   * function and taking MAX, with NVL giving 0 when none exist.
   */
  private Integer getLatestMetadataArchiveFileCounter(String sandboxName)
    throws MDSIOException, InvalidReferenceException,
           InvalidReferenceTypeException
  {
    String appliedNamePattern =
      NamingUtil.getAppliedSandboxMetadataDocName(sandboxName);
    final DBPlatform platform = mConnection.getDBPlatform();
    StringBuilder query = new StringBuilder();
    query.append("SELECT ");
    query.append(platform.getFunctionNameNVL()).append("(");
    String instrCondition =
      "(" + platform.getFunctionINSTR("PATH_NAME", "_", 1,
                                          1) + "- 8 )";
    String substrCondition =
      platform.getFunctionSUBSTR("PATH_NAME", "8", instrCondition);
    String toNumberCondition =
      platform.getFunctionToNumber(substrCondition);
    query.append("MAX(").append(toNumberCondition).append("), 0) ");
    query.append(" FROM ").append("MDS_PATHS");
    query.append(" WHERE ").append("PATH_PARTITION_ID").append(" =? ");
    query.append(" AND ").append("PATH_TYPE").append(" = ? ");
    query.append(" AND ").append("PATH_FULLNAME").append(" LIKE ? ");

    List<BindVar> bindVars = BindVar.createList();
    bindVars.add(BindVar.<BindVar>getInt(mConnection.getPartitionID()));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getString(platform.adjustLike(appliedNamePattern)));

    ResultCallback callback =
      new ResultCallback() {
        public Object handleRow(ResultSet rs) throws SQLException
        {
          // first column: highest archive file counter
          return rs.getInt(1);
        }
      };

    BaseReposAccess access =
      mConnection.getOrCreateReposAccess();
    List results =
      access.executeQuery(query.toString(), 0, false,
                          bindVars, null, callback);
    // The starting value of 1 is kept only if the query returns no row at all.
    Integer fileCounter = 1;
    if (!results.isEmpty())
      fileCounter = (Integer)results.get(0);
    return fileCounter;
  }

  private Map<DocumentName, SandboxDocumentChangeDetail> getChangesInternal(final String sandboxName,
                                                                            final boolean includeDBPath) throws MDSIOException
  {
    PackageName sandboxPKgName = null;
    try
    {
      sandboxPKgName = SandboxUtils.getSandboxPackage(sandboxName);
    }
    catch (InvalidReferenceException e)
    {
      throw new MDSRuntimeException(e);
    }
    catch (InvalidReferenceTypeException e)
    {
      throw new MDSRuntimeException(e);
    }
    // Key = Main Line Document Name; 
    Map<DocumentName, SandboxDocumentChangeDetail> documentChangeDetaisMap =
      new LinkedHashMap<DocumentName, SandboxDocumentChangeDetail>();
    
    final DBPlatform platform = mConnection.getDBPlatform();
    List<BindVar> bindVars;
    bindVars = BindVar.createList();

    // Bind order is package LIKE pattern, path type, then partition, matching the builder's SQL.
    bindVars.add(BindVar.getString(platform.adjustLike(sandboxPKgName.getAbsoluteName()) +
                                   "%"));
    bindVars.add(BindVar.getString("DOCUMENT"));
    bindVars.add(BindVar.getInt(mPartitionID));

    ResultCallback rcb = new AbstractResultCallback() {
      
            // Reads columns by position, so the order here must match the builder's select list. A
            // missing GUID stays null, and a null root element name marks the document as streamed
            // with no QName.
            public Object handleRow(ResultSet rSet) throws SQLException {
              
              MDSGUID guid = null;
              String guidstr = rSet.getString(11);
              if (guidstr != null)
                guid = MDSGUID.fromString(guidstr);

              String docElementURI = rSet.getString(12);
              String docElementName = rSet.getString(13);
              boolean isStreamed = (docElementName == null);
              QName qName = null;
              
              if (docElementName != null)
                qName = new QName(docElementURI, docElementName);
              
              DBPath.DocumentData docData =
                new DBPath.DocumentData(guid,
                                 rSet.getString(8),
                                 rSet.getLong(1),
                                 rSet.getString(9),
                                 0);
              DBPath.ContentData contentData =
                new DBPath.ContentData(rSet.getLong(2),
                                qName, isStreamed,
                                rSet.getString(15),
                                rSet.getString(14));
              DBPath.VersionData versionData =
                new DBPath.VersionData(rSet.getInt(3),
                                rSet.getLong(4),
                                rSet.getLong(5),
                                rSet.getString(16), null, rSet.getLong(10));
              DBPath dbPath =
                new DBPath(docData, contentData, versionData);
              return dbPath;
            }
          };

    QueryBuilder builder = QueryBuilder.getInstance();
    
    String sqlstmt = builder.getDocumentsForMatchingNameSQL(platform);

    List results =
      mConnection.getOrCreateReposAccess().
      executeQuery(sqlstmt, 0, false, bindVars, null, rcb);
    Iterator<DBPath> pathIter = results.iterator();

    while (pathIter.hasNext())
    {
      DBPath currPath = pathIter.next();

      // Every path row becomes a SandboxDocumentChange, and rows are grouped by mainline document
      // name so all versions of one document land in one detail in row order.
      DocumentChange documentChange =
        buildDocumentChange(currPath.getFullPath(), currPath.getChangeType(),
                            currPath.getVersionNumber());
      DocumentName currentDocName = documentChange.getDocumentName();
      SandboxDocumentChangeDetail sbDocChangeDetail =
        documentChangeDetaisMap.get(currentDocName);
        
      if (sbDocChangeDetail == null)
      {
        // includeDBPath is handed to each detail so it keeps the DBPath per change when asked.
        sbDocChangeDetail =
            new SandboxDocumentChangeDetail(currentDocName, includeDBPath);
        documentChangeDetaisMap.put(currentDocName,
                                    sbDocChangeDetail);
      }
      sbDocChangeDetail.addChange(documentChange, currPath);
    }

    return documentChangeDetaisMap;
  }

  private DocumentChange buildDocumentChange(String docName,
                                             ChangeType changeType,
                                             int version)
  {
    DocumentName rawName = null;

    try
    {
      // Parse failures are swallowed, leaving rawName null before the mainline name is derived
      // from it.
      rawName = DocumentName.create(docName);
    }
    catch (InvalidReferenceException e)
    {
      // ignored
    }
    catch (InvalidReferenceTypeException e)
    {
      // ignored
    }

    DocumentName mainlineName =
      (DocumentName)NamingUtil.getMainlineDocumentName(rawName);

    return new SandboxDocumentChange(mainlineName,
                                     changeType, rawName, version);
  }

  /**
   * Maps the operation code from the conflict query: 0 is DELETE, 1 CREATE, 2 UPDATE, 3 RENAME,
   * and any other value gives null.
   */
  private ChangeType getChangeTypeForOperation(final int oper)
  {
    ChangeType changeType = null;
    switch (oper)
    {

    case 0:
      changeType = ChangeType.DELETE;
      break;

    case 1:
      changeType = ChangeType.CREATE;
      break;

    case 2:
      changeType = ChangeType.UPDATE;
      break;

    case 3:
      changeType = ChangeType.RENAME;
      break;

    default:
      break;
    }
    
    return changeType;
  }

  private void updateSandboxesTable(String sandboxName, String sourceLabelName,
                                    String targetLabelName,
                                    Connection dbConnection) throws SQLException
  {
    PreparedStatement pStmt = null;
    try
    {
      StringBuffer query = new StringBuffer();
      query.append("UPDATE ").append("MDS_SANDBOXES");
      query.append(" SET ").append("SB_ML_LABEL");
      query.append(" = ? ");
      query.append("WHERE ");
      query.append("SB_NAME").append(" = ? ");
      query.append(" AND ").append("SB_PARTITION_ID");
      query.append(" = ? ");
      // The WHERE clause matches on name, partition and current label together, so the row changes
      // only while its label still equals the source label.
      query.append(" AND ").append("SB_ML_LABEL").append(" = ?");

      pStmt = dbConnection.prepareStatement(query.toString());
      pStmt.setString(1, targetLabelName);
      pStmt.setString(2, sandboxName);
      // The int partition ID is bound with setLong.
      pStmt.setLong(3, mPartitionID);
      pStmt.setString(4, sourceLabelName);
      pStmt.executeUpdate();
    }
    finally
    {
      DBStoreUtils.closeStatement(pStmt, null);
    }
  }

  private PDocument getPDocumentForChange(PContext pContext,
                                          SandboxDocumentChange sbDC,
                                          DBPath dbPath)
  {
    DBMetadataStore dbStore =
      (DBMetadataStore)mConnection.getMetadataStore();
    // The document is built from the raw sandbox name and the change's DBPath, so reading it
    // returns the sandbox version's content rather than the mainline's.
    return new DBPDocument(pContext, sbDC.getRawDocumentName(), dbStore, dbPath);
  }

  private void filterOutResolvedConflicts(List<ConcurrentDocChangeException> allConflicts,
                                          List<ConcurrentDocChangeException> resolvedConflicts)
  {
    List<ConcurrentDocChangeException> toRemove =
      new ArrayList<ConcurrentDocChangeException>();

    // A conflict counts as resolved when a resolved entry has the same document name and the same
    // conflicting change type; the inner loop stops at the first match.
    for (ConcurrentDocChangeException conflict : allConflicts)
    {
      for (ConcurrentDocChangeException resolved : resolvedConflicts)
      {
        DocumentName conflictingName = conflict.getDocumentName();
        DocumentName resolvedName = resolved.getDocumentName();
        if (conflictingName.equals(resolvedName))
        {
          if (conflict.getConflictingChange().getChangeType() ==
              resolved.getConflictingChange().getChangeType())
          {
            toRemove.add(conflict);
            break;
          }
        }
      }
    }

    // Matches are removed after the loop so the list is not changed while iterated. removeAll runs
    // only when something matched, which never happens for the immutable empty list returned when
    // the commit numbers are equal.
    if (!toRemove.isEmpty())
      allConflicts.removeAll(toRemove);
  }

  private List<ConcurrentDocChangeException> getConflictsInStore(String sandboxName,
                                          long sourceLblCN,
                                          long targetLblCN)
    throws MDSIOException
  {
    QueryBuilder queryBuilder = QueryBuilder.getInstance();

    // Equal commit numbers mean nothing changed between the labels, so no query is run.
    if (sourceLblCN == targetLblCN)
      return Collections.<ConcurrentDocChangeException>emptyList();

    String sandboxNS =
      SandboxUtils.getSandboxPackageNameAsString(sandboxName) +
      "/" + "%";

    List<BindVar> bindVars = BindVar.createList();

    // The builder adds its own bind values to bindVars while building the SQL, so the list must be
    // passed in empty.
    String sqlstmt =
      queryBuilder.getQueryForConflictingChangesSQL(mConnection.getDBPlatform(),
                                                    sandboxNS,
                                                    mPartitionID,
                                                    sourceLblCN,
                                                    targetLblCN, bindVars);
    ResultCallback rcb = new AbstractResultCallback() {
      // Columns 1 and 2 hold the conflicting change's name and operation code, columns 3 and 4 the
      // failed change's; the exception is keyed on the failed change's name.
      public Object handleRow(ResultSet rSet) throws Exception {

        // column indexes follow the order of the select list
        DocumentName failedChangeName =
          DocumentName.create(rSet.getString(3));
        ChangeType failedChangeType =
          getChangeTypeForOperation((int) rSet.getLong(4));
        DocumentChange failed =
          new DocumentChangeImpl(failedChangeName, failedChangeType);
        DocumentName conflictingChangeName =
          DocumentName.create(rSet.getString(1));
        ChangeType conflictingChangeType =
          getChangeTypeForOperation((int) rSet.getLong(2));
        DocumentChange conflicting =
          new DocumentChangeImpl(conflictingChangeName, conflictingChangeType);
        ConcurrentDocChangeException ex =
          new ConcurrentDocChangeException(failedChangeName, failed,
                                           conflicting);
        return ex;
      }
    };

    List<ConcurrentDocChangeException> exceptionList =
      mConnection.getOrCreateReposAccess().executeQuery(sqlstmt, 0,
                                                        false, bindVars, null,
                                                        rcb);
    return exceptionList;
  }

  /**
   * Gathers changes without DBPaths, optimizes them per document against whether the mainline
   * document exists, and flattens them into one list in map order.
   */
  private Iterator getChangesInternal(PContext pctx, String sandboxName,
                                      boolean optimizeForApply) throws MDSIOException
  {
    List<DocumentChange> docChangeList = new ArrayList<DocumentChange>();
    
    Map<DocumentName, SandboxDocumentChangeDetail> allSBDocChangeDetails =
      getChangesInternal(sandboxName, false);

    OptimizationHelper optimizationHelper =
      OptimizationHelper.getInstance();
    ChangeOptimizer changeOptimizer =
      optimizationHelper.getOptimizer(optimizeForApply);

    Iterator<Map.Entry<DocumentName, SandboxDocumentChangeDetail>> sbDocChangeDetailsIterator =
      allSBDocChangeDetails.entrySet().iterator();

    while (sbDocChangeDetailsIterator.hasNext())
    {
      SandboxDocumentChangeDetail sbDocChangeDetail =
        sbDocChangeDetailsIterator.next().getValue();

      DocumentName mainlineDocName = sbDocChangeDetail.getDocumentName();

      PDocument mainlineDocument =
        mConnection.getDocument(pctx, mainlineDocName);

      List<ChangeHolder> allChangesPerDoc = sbDocChangeDetail.getAllChanges();
      changeOptimizer.optimizeChanges(allChangesPerDoc,
                                      mainlineDocument == null);
      for (ChangeHolder change : allChangesPerDoc)
      {
        docChangeList.add(change.getDocumentChange());
      }
    }
    return docChangeList.iterator();
  }

  /**
   * Callback returning creator, time and info type of each row fired
   * from getAdditionalMetadataFromRepository.
   *
   */
  static class SandboxMetadataCallback implements ResultCallback
  {


    public SandboxMetadataCallback()
    {
    }

    /**
     * Turns each row into [creator, time in epoch milliseconds, info tag], the layout
     * getAdditionalMetadataFromRepository reads.
     */
    public Object handleRow(ResultSet rs) throws SQLException
    {
      Object[] data = new Object[3];
      data[0] = rs.getString(1);
      Timestamp ts = rs.getTimestamp(2);
      data[1] = ts.getTime();
      data[2] = rs.getString(3);
      return data;
    }
  }
  
  /**
   * callback handler to store information regarding sandbox 
   */
  static class ListSandboxesCallback implements ResultCallback
  {

    public ListSandboxesCallback()
    {
    }
    
    /**
     * The first row for a sandbox registers an empty list, so a sandbox whose outer-join row has a
     * null document name is still recorded with no documents. The returned name goes into
     * executeQuery's result list, which listSandboxes ignores in favour of getSandboxData.
     */
    public Object handleRow(ResultSet rSet) throws SQLException
    {
      String sbName = rSet.getString(1);
      String docName = rSet.getString(2);
      if (!mInfoMap.containsKey(sbName))
      {
        List<String> names = new ArrayList<String>();
        mInfoMap.put(sbName, names);
        if (docName != null)
          names.add(docName);
      }
      else
      {
        List<String> names = mInfoMap.get(sbName);
        if (docName != null)
          names.add(docName);
      }
      return sbName;
    }

    public Map<String, List<String>> getSandboxData()
    {
      return mInfoMap;
    }
    
    /**
     * Created by the instance initializer below, so each callback, made fresh per query, starts
     * with an empty map.
     */
    private LinkedHashMap<String, List<String>> mInfoMap;
    {
      mInfoMap = new LinkedHashMap<String, List<String>>();
    }
  }
  
  /**
   * callback handler for applied sandboxes
   */
  static class ListAppliedSandboxesCallback implements ResultCallback
  {

    public ListAppliedSandboxesCallback()
    {
    }
    
    /**
     * Groups each applied metadata document's full name under the sandbox name NamingUtil extracts
     * from it, keeping query order within each sandbox.
     */
    public Object handleRow(ResultSet rSet) throws SQLException
    {
      String fullName = rSet.getString(1);
      String sbName = NamingUtil.getSandboxNameFromAppliedMetadataDoc(fullName);
      List<String> names = null;
      if (!mInfoMap.containsKey(sbName))
      {
        names = new ArrayList<String>();
        mInfoMap.put(sbName, names);
      }
      else
        names = mInfoMap.get(sbName);
      
      names.add(fullName);
      return sbName;
    }

    public Map<String, List<String>> getSandboxData()
    {
      return mInfoMap;
    }
    
    private LinkedHashMap<String, List<String>> mInfoMap;
    {
      mInfoMap = new LinkedHashMap<String, List<String>>();
    }
 }

  /**
   * Delete helper taken from the connection at construction and used by destroySandbox and remove.
   */
  private BaseDBMSDeleteSupport mDBMSDeleteSupport;

  /* instance variables */
  private int mPartitionID;
  /**
   * Shared connection giving access to documents, version support, the platform, repository access
   * and the critical-section flag.
   */
  private BaseDBMSConnection mConnection;
}
