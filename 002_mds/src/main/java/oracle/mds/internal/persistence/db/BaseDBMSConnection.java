/*
 * Connects a metadata store to a relational database: creating, saving, reading, renaming,
 * deleting and looking up documents and packages become calls on a repository access object that
 * is made on first use, while subclasses supply XML parsing, XML storage and that access object.
 * Create and save record each document in a pending list and a name-to-ID map and raise a change
 * flag. Commit uses the flags and the list to decide whether to go through the critical section,
 * stamps the commit number and time onto pending documents, triggers auto purge and deletes grants
 * of purged objects. Rollback discards the same pending state. Lookups take a version label from
 * the request's version context. Non-XML and configured customization content is stored as
 * streamed documents, apart from parsed XML.
 */
package oracle.mds.internal.persistence.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.change.DocumentChange;
import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.dependency.DependencyRegistry;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cache.SizeUtil;
import oracle.mds.internal.dependency.Dependency;
import oracle.mds.internal.dependency.DependencyParser;
import oracle.mds.internal.persistence.ChecksumProvider;
import oracle.mds.internal.persistence.ContentAnalyzer;
import oracle.mds.internal.persistence.DeploymentContext;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.InternalPTransaction;
import oracle.mds.internal.persistence.MSConnectionDeploySupport;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerVersionSupportImpl;
import oracle.mds.internal.persistence.PPackageImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.db.fcf.AbstractResultCallback;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Abstract base that is also the DependencyRegistry for documents written through it; registration
 * looks up document IDs that the create and save methods of the same instance recorded in
 * mDocIdmap.
 */
public abstract class BaseDBMSConnection extends MetadataStoreConnection implements DependencyRegistry {
  /**
   * Partition ID and repository version are read from the store once, here, and kept in fields.
   * The three timers come from the caller and time partition-level writes, reads and existence
   * checks, unlike the static delete and rename timers below.
   */
  protected BaseDBMSConnection(DBMetadataStore store, DatabaseContext dbContext,
                               DBPlatform plat, MDSTimer partitionReadTimer,
                               MDSTimer partitionWriteTimer, MDSTimer checkDocumentsTimer) {
    super(store);
    mDBContext = dbContext;
    mPartitionID = store.getPartitionID();
    mDBPlatform = plat;
    mReposVer = (String)store.getInternalProperty("dbrepos.version");
    mModifiedDocList = new ArrayList<PDocument>();
    mPurgedMOList = new ArrayList<MOName>();
    mRepositoryPartitionReadDocumentTimer = partitionReadTimer;
    mRepositoryPartitionWriteDocumentTimer = partitionWriteTimer;
    mCheckDocumentsTimer = checkDocumentsTimer;
  }

  /**
   * Returns an instance of a PDocument for a missing resource that may have
   * labeled versions. If the resource is missing in the MDSBaseline, a
   * PDocument is still returned with information of where the resource was found
   * in the label repository.
   *
   * @param name document who's missing document to return
   * @return the PDocument for the missing resource, null if the resource was
   * never labeled
   */
  public PDocument getMissingPDocument(PContext pContext, final DocumentName name) throws MDSIOException {
    // The version context is cast to VersionContextImpl, so this method expects the implementation
    // that exposes getType and getMatchingLabel together.
    VersionContextImpl vCtx = (VersionContextImpl)pContext.getVersionContext();
    Label matchingLabel = null;
    // For a sandbox context, a sandbox-form name is turned into its mainline form before the label
    // lookup; every other context type looks the label up under the name as given.
    if (vCtx.getType() == VersionContextType.SANDBOX_VERSION_CONTEXT ) {
      DocumentName docName = name;
      if ( name.isSandboxName() ) {
        docName = (DocumentName)NamingUtil.getMainlineDocumentName(name);
      }
      matchingLabel = vCtx.getMatchingLabel(docName);
    } else {
      matchingLabel = vCtx.getMatchingLabel(name);
    }
    // without a matching label, there's nothing to return
    if (matchingLabel == null) {
      return null;
    }

    // The label's commit number splits the path history. The query finds the last DOCUMENT row
    // ending at or before it and the first one starting after it. Example: label CN 50, rows with
    // high CNs 30 and 45 and low CNs 60 and 80 give lowcn 45 and highcn 60, the gap around the
    // label in which the document is missing.
    final long labelCn = ((DBLabelImpl)matchingLabel).getCommitNumber();
    StringBuffer sql = new StringBuffer();
    sql.append("SELECT ");
    // select the latest highCN less than or equal to the label CN
    sql.append(" (SELECT MAX(PATH_HIGH_CN) FROM ");
    sql.append("MDS_PATHS");
    sql.append(" WHERE ");
    sql.append("PATH_FULLNAME");
    sql.append(" = ? AND ");
    sql.append("PATH_HIGH_CN");
    sql.append(" <= ? AND ");
    sql.append("PATH_PARTITION_ID");
    sql.append(" = ? AND ");
    sql.append("PATH_VERSION");
    sql.append(" >0 AND ");
    sql.append("PATH_TYPE");
    sql.append(" = 'DOCUMENT') as lowcn, ");
    // select the first lowCN greater than the label CN
    sql.append(" (SELECT MIN(PATH_LOW_CN) FROM ");
    sql.append("MDS_PATHS");
    sql.append(" WHERE ");
    sql.append("PATH_FULLNAME");
    sql.append(" = ? AND ");
    sql.append("PATH_LOW_CN");
    sql.append(" > ? AND ");
    sql.append("PATH_PARTITION_ID");
    sql.append(" = ? AND ");
    sql.append("PATH_VERSION");
    sql.append(" >0 AND ");
    sql.append("PATH_TYPE");
    sql.append(" = 'DOCUMENT') as highcn ");
    // The platform supplies the FROM clause that lets a SELECT of two scalar subqueries run on its
    // database.
    sql.append(mDBPlatform.getFromDualSQL());
    ResultCallback rcb =
      new ResultCallback(){
      public Object handleRow(ResultSet rs) throws SQLException {
        // JDBC getLong returns 0 for SQL NULL. An empty MAX subquery therefore leaves lowCn at 0,
        // while an empty MIN subquery is turned into a null highCn, meaning no later version
        // exists.
        Long lowCn = rs.getLong(1);
        Long highCn = rs.getLong(2);
        if (highCn == 0) {
          highCn = null;
        }
        return new Long[]{lowCn, highCn};

      }
    };

    String absName = name.getAbsoluteName();
    BaseReposAccess access = getOrCreateReposAccess();
    // Bind values follow placeholder order: name, label CN and partition ID for the first
    // subquery, then the same three again for the second.
    List<BindVar> bindVars = new ArrayList<BindVar>();
    // lowcn
    bindVars.add(BindVar.getString(absName));
    bindVars.add(BindVar.getLong(labelCn));
    bindVars.add(BindVar.getInt(mPartitionID));
    // highcn
    bindVars.add(BindVar.getString(absName));
    bindVars.add(BindVar.getLong(labelCn));
    bindVars.add(BindVar.getInt(mPartitionID));
    List<Long[]> lsLst =
      access.executeQuery(sql.toString(), 1, true, bindVars, null, rcb);
    // Once a label has matched, a non-null document is always returned; an empty result gives low
    // CN 0 and no high CN.
    if (lsLst.isEmpty()) {
      return new MissingPDocument(pContext, null, name, 0L, (Long)null);
    } else {
      Long[] lsdata = lsLst.get(0);
      return new MissingPDocument(pContext, null, name, lsdata[0], lsdata[1]);
    }
  }

  /**
   * Returns the MSConnectionDeploySupport for this connection.
   */
  public MSConnectionDeploySupport getDeploySupport() {
    // Created lazily, and only when the repository reports the deployment-management feature. On
    // other repositories the method returns null, and the feature is checked again on every call
    // while the field stays null.
    if ((mDeploySupport == null) &&
       (reposHasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT))) {
      mDeploySupport = new DBMSCDeploySupport(this);
    }
    return mDeploySupport;
  }

  public String getRepositoryVersion() {
    return mReposVer;
  }

  /**
   * Asking for a feature creates the repository access object if none exists yet.
   */
  public boolean reposHasFeature(DBPlatform.ReposFeature feature) {
    return getOrCreateReposAccess().reposHasFeature(feature);
  }

  //
  //DependencyRegistry implementation
  //

  /**
    * Register a dependency between two documents in the store.
    * <p>
    * @param fromMOName           The from {@link oracle.mds.naming.MOName}
    * @param fromPartID           The from Id
    * @param toMOName             The to MOName
    * @param toPartID            The to Id
    */
  @Override
  public void registerDependency(MOName fromMOName, Id fromPartID,
                                 MOName toMOName, Id toPartID) {
    // DBDependency inserts lists of untyped dependencies, so the single dependency is wrapped in a
    // one-element list.
    List dependencyList = new ArrayList(1);
    Dependency dependency = new Dependency(fromPartID, toMOName, toPartID);
    dependencyList.add(dependency);
    Connection conn = this.getOrCreateDBConnection();
    ConnectionManager connMgr = this.getReposAccess().getConnectionManager();
    try {
      setCriticalSectionRequired(true);
      // Precondition: the from-document was created or saved through this connection, since only
      // those paths put an ID into mDocIdmap under its absolute name.
      long docID = (Long)mDocIdmap.get(fromMOName.getAbsoluteName());
      DBDependency.insertUntypedDependencies(docID, dependencyList, conn,
                                             connMgr, getPartitionID());
    } catch (SQLException e) {
      // SQL errors are wrapped with the connection and its manager, then rethrown unchecked
      // because this interface method declares no checked exceptions; the message arguments carry
      // both ends of the dependency.
      MDSDBIOException ioe = new MDSDBIOException(e, conn, connMgr, false);
      throw new MDSRuntimeException(ioe,
                                    MDSExceptionKey.DBDEPENDENCY_INSERT_FAILED,
                                    new Object[] { fromMOName, fromPartID,
                                    toMOName, toPartID });
    }
  }

  @Override
  public void unregisterAllDependencies(MOName fromMOName) {
    try {
      setCriticalSectionRequired(true);
      // Removal goes by MO name through the repository access, so unlike registration it needs no
      // ID from mDocIdmap.
      DBDependency.removeAllUntypedDependencies(fromMOName,
                                                getOrCreateReposAccess());
    } catch (MDSIOException e) {
      throw new MDSRuntimeException(e,
                                    MDSExceptionKey.DBDEPENDENCY_REMOVE_FAILED,
                                    new Object[] { fromMOName });
    }
  }

  /**
   * Purged MOs are only collected here. Their grants are deleted and saved at commit by
   * purgePermissions, and rollback discards them. A null argument is ignored.
   */
  void addPurgedMO(MOName purgedMO) {
    if (purgedMO != null) {
      mPurgedMOList.add(purgedMO);
    }
  }

  void addPurgedMOs(List<MOName> purgedMOs) {
    if (purgedMOs != null) {
      mPurgedMOList.addAll(purgedMOs);
    }
  }

  /**
   * Called by getOrCreateReposAccess, and only while mReposAccess is null, so at most once per
   * instance.
   */
  protected abstract BaseReposAccess createReposAccess(DatabaseContext dbContext);

  /**
   * The returned parser supplies the GUID, the GUID-document check and the DOM that create and
   * save pass on to createOrSaveXMLDocument.
   */
  protected abstract DependencyParser createDocumentParser(DocumentName docName,
                                                           Document domDoc)
                                                 throws MDSIOException;

  protected abstract DependencyParser
  createDocumentParser(DocumentName docName,
                       InputSource inputSource)
    throws MDSIOException;

  /**
   * Shared by create (isCreate true, ID, committed CN and version -1) and save (isCreate false,
   * values taken from the existing DBPath); the returned path is wrapped in a DBPDocument by the
   * caller.
   */
  protected abstract DBPath
  createOrSaveXMLDocument(DocumentName docName, MDSGUID mdsGuid, long docID,
                          long commitedLowCN, int curVersion,
                          DependencyParser parser, Document domDoc,
                          String versionComment,
                          boolean isCreate, boolean force, Long checksum, Long lineageID)
    throws MDSIOException, ConcurrentDocChangeException;

  protected abstract DBPath
  createOrSaveXMLDocument(DocumentName docName, MDSGUID mdsGuid, long docID,
                               long commitedLowCN, int curVersion,
                               DependencyParser parser,
                               InputSource inputSource,
                               String versionComment, boolean isCreate,
                               boolean force, Long checksum, Long lineageID)
      throws MDSIOException, ConcurrentDocChangeException;

  /**
   * Used by readDocument(PDocument) for every path that is not a streamed document.
   */
  protected abstract InputSource readXMLDocument(PDocument document) throws MDSIOException;

  @Override
  protected PPackage createStorePackage(PContext pContext,
                                        PackageName pkgName) throws MDSIOException {
    // Creating the root package returns the existing root instead of inserting a row.
    if (pkgName.getAbsoluteName().equals("/")) {
      return getPackage(pContext,pkgName);
    }
    DBPath pkgPath = null;
    BaseReposAccess access = getOrCreateReposAccess();
    try {
      pkgPath = access.getPath(pkgName.getAbsoluteName(), "PACKAGE");
    } catch (MDSException ex) {
      throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR,
                               pkgName, (Object[])null);
    }

    // An existing PACKAGE path with the same name fails the create rather than returning that
    // package.
    if (pkgPath != null) {
      throw new MDSIOException(null,
                               MDSExceptionKey.PM_REPOS_CREATE_ERROR_PKG_EXISTS,
                               pkgName, null);
    }
    try {
      setCriticalSectionRequired(true);
      // Inserts a bare PACKAGE path with no content, GUID or checksum; the inserted path is handed
      // to makePackageObj to build the returned package.
      pkgPath = access.preparePathForInsert(pkgName.getAbsoluteName(), null,
                                            "PACKAGE",
                                            null, null, null, null, -1l, -1l,
                                            -1, false, null, null);
      return DBStoreUtils.makePackageObj(pContext, pkgName, getMetadataStore(),
                                         pkgPath);
    } catch (MDSException ex) {
      throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR,
                               pkgName, null);
    }
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName, 
                                          Document domDoc) throws MDSIOException, 
                                                             DocumentExistsException {
    // Creation without a version comment; callers that need a comment use createDocWithComment
    // directly.
    return createDocWithComment(pContext, docName, domDoc, null);
  }


  PDocument createDocWithComment(PContext pContext, DocumentName docName, 
                          Document domDoc, String versionComment) throws MDSIOException, 
                                                             DocumentExistsException {
    TimerToken token = null;
    try {
      // The timer is stopped only on the success path; the finally block's cleanup deals with a
      // token left open by an exception or early return.
      token = mRepositoryPartitionWriteDocumentTimer.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.entering(NOUN_NAME, "createDocument",
                           new Object[] { docName.getAbsoluteName() });
      }
      DependencyParser bParser = null;
      try {
        // Parser failures are rewrapped as create errors that name the document.
        bParser = createDocumentParser(docName, domDoc);
      } catch (MDSIOException e) {
        throw new MDSIOException(e, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR,
                                 docName, (Object[])null);
      }
      // The GUID comes from the parsed DOM and decides which document-exists message is used on a
      // name conflict.
      MDSGUID mdsGuid = (bParser != null) ? bParser.getMDSGUID() : null;
      try {
        setCriticalSectionRequired(true);
        //Given the dom, we don't perform the content analysis, we simply
        //store the document and add the dependences.

        //However, for a customization document we check whether
        //its content needs to be stored as a streamed document
        Boolean isStreamed = false;
        // Only customization documents are checked against extension and configuration; every
        // other DOM document goes down the parsed-XML branch.
        if (docName.isCustomizationName()){
            //we dont send the inputsource to ContentAnalyzer, but get isStreamed directly
            ContentAnalyzer analyzer = new ContentAnalyzer(null, docName, getPConfig(), getFileTypeManager());
            isStreamed = analyzer.isStreamedByExtOrConfig();
        }
        BaseReposAccess access = getOrCreateReposAccess();
        DBPath docDBPath = null;
        // isStreamed is a Boolean; a null value is treated the same as false.
        if(isStreamed != null && !isStreamed.equals(Boolean.FALSE)) {
          // Streamed storage needs bytes, so the DOM is serialized into memory first.
          InputStream is = getInputStreamFromDOM(domDoc);
          // no checksum is available for content taken from a DOM
          boolean calculateChecksum = false;
          // Create passes -1 for document ID, committed low CN and version, the same values
          // saveDocumentWithComment keeps when a document has no DBPath, with force false and no
          // checksum.
          docDBPath = access.saveStreamedDocument(docName, new InputSource(is), 
                                                    versionComment,
                                                    -1, -1, -1, false, null, 
                                                    getLineageID(docName, pContext), calculateChecksum);
        } else {
            docDBPath = createOrSaveXMLDocument(docName, mdsGuid, -1, -1, 
                                                     -1, bParser, 
                                                     bParser.getDOMDocument(), 
                                                     versionComment,
                                                     true, false, null, 
                                                     getLineageID(docName, pContext)
                                                     );
        }
        // The returned document carries the GUID from the parsed DOM rather than one read back
        // from the path.
        PDocument doc =
          new DBPDocument(pContext, docName,
                          (DBMetadataStore)getMetadataStore(), docDBPath,
                          mdsGuid);
        if (MDSTracer.DBSTORE.willTrace()) {
           DBStoreUtils.trace(this, "createDocWithComment(Document)", 
                 "Created document with DBPath=[{0}]", new Object[] { docDBPath });
        }
        // Recording the ID lets registerDependency find this document; listing it makes commit
        // stamp the commit number and time onto its DBPath.
        mDocIdmap.put(docName.getAbsoluteName(), docDBPath.getDocumentID());
        mModifiedDocList.add(doc);
        mRepositoryPartitionWriteDocumentTimer.stop(token);
        return doc;
      } catch (MDSException ex) {


        // A name conflict becomes DocumentExistsException. When the DOM carried a GUID, the
        // message says the name or the GUID may collide. Any other repository error becomes a
        // create error.
        if (ex.getErrorMsgKey().equals(MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT)) {
          MDSExceptionKey msgKey;
          if (mdsGuid != null) {
            msgKey = MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID;
          } else {
            msgKey = MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS;
          }
          throw new DocumentExistsException(msgKey, docName);
        }
        else {
          throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName, (Object[])null);
        }
      }
    } finally {
      mRepositoryPartitionWriteDocumentTimer.cleanup(token);
    }

  }
        
    @Override
    protected PDocument createStoreDocument(PContext pContext, DocumentName docName, InputSource inputSource) throws MDSIOException, 
                                                                                                         DocumentExistsException {
        return createDocWithComment(pContext, docName, inputSource, null);
    }

    PDocument createDocWithComment(PContext pContext, DocumentName docName, InputSource inputSource, String versionComment) throws MDSIOException, 
                                                                                                         DocumentExistsException {
        TimerToken token = null;
        try {
            token = mRepositoryPartitionWriteDocumentTimer.start();
            if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
              MDSLogger.entering(NOUN_NAME, "createDocument",
                                 new Object[] { docName.getAbsoluteName() });
            }
            DependencyParser bParser = null;
            // The analyzer decides between XML and other content; the later steps read from
            // analyzer.getInputSource() instead of the original inputSource.
            ContentAnalyzer analyzer = new ContentAnalyzer(inputSource, docName, getPConfig(), getFileTypeManager());
            // check if the document is XML
            boolean isXML = analyzer.isXML();
            // get checksum and lineage ID if deployment repos is being used
            boolean supportsDeployMgmt = reposHasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT);
            Long checksum = null;
            Long lineageID = null;
            if (supportsDeployMgmt) {
              // checksum may be provided by the deployment context
              checksum = getChecksum(docName, pContext);
              lineageID = getLineageID(docName, pContext);
            }
            try {
                if (isXML) {
                    // If it is XML then use a DependencyParser
                    // retrieve the InputSource - if a CheckedInputStream is used to
                    // calculate the checksum then use it in creating the document
                    InputSource is = analyzer.getInputSource();
                    // With no provider checksum, a byte stream is wrapped in a CRC32
                    // CheckedInputStream so the checksum is computed while the parser reads it; a
                    // source without a byte stream is checksummed up front by PersistenceUtils
                    // instead.
                    if (checksum == null && supportsDeployMgmt) {
                      if (is.getByteStream() != null) {
                        is.setByteStream(new CheckedInputStream(is.getByteStream(), new CRC32()));
                      } else {
                        checksum = PersistenceUtils.getCRC32Checksum(is, true);
                      }
                    }
                    bParser = createDocumentParser(docName, is);
                    // set checksum if using CheckedInputStream - keep the input stream open
                    if (supportsDeployMgmt && checksum == null && is.getByteStream() != null) {
                      checksum = ((CheckedInputStream)is.getByteStream()).getChecksum().getValue();
                    }
                }
            } catch (MDSIOException e) {
                throw new MDSIOException(e, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR,
                                         docName, (Object[])null);
            }
            BaseReposAccess access = getOrCreateReposAccess();
            // Non-XML content has no parser, so its GUID is null and a name conflict reports the
            // plain document-exists message.
            MDSGUID mdsGuid = (bParser != null) ? bParser.getMDSGUID() : null;
            try {
                setCriticalSectionRequired(true);
                DBPath docDBPath = null;
                if(isXML) {
                    docDBPath = createOrSaveXMLDocument(docName, mdsGuid, -1, -1, 
                                                         -1, bParser, bParser.getDOMDocument(),
                                                         versionComment,
                                                         true, false, checksum, 
                                                         lineageID);
                } else {
                    //checksum will need to be computed SQL side if not provided
                    boolean calculateChecksum = true; 
                    docDBPath = access.saveStreamedDocument(docName, analyzer.getInputSource(), 
                                                            versionComment,
                                                            -1, -1, -1, false, checksum, 
                                                            lineageID, calculateChecksum);
                }
                if (MDSTracer.DBSTORE.willTrace()) {
                    DBStoreUtils.trace(this, "createDocWithComment(InputSource)", 
                          "Created document with DBPath=[{0}]", new Object[] { docDBPath });
                }

                // Here the GUID is taken from the stored path, which also covers non-XML documents
                // that had no parser.
                PDocument doc = new DBPDocument(pContext, docName, (DBMetadataStore)getMetadataStore(), docDBPath, docDBPath.getGUID());
                mDocIdmap.put(docName.getAbsoluteName(), docDBPath.getDocumentID());
                mModifiedDocList.add(doc);
                mRepositoryPartitionWriteDocumentTimer.stop(token);
                return doc;
            } catch (MDSException ex) {


                if (ex.getErrorMsgKey().equals(MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT)) {
                    MDSExceptionKey msgKey;
                    if (mdsGuid != null) {
                        msgKey = MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID;
                    } else {
                        msgKey = MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS;
                    }
                    throw new DocumentExistsException(msgKey, docName);
                }
                else {
                    throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName, (Object[])null);
                }
            }
        } finally {
            mRepositoryPartitionWriteDocumentTimer.cleanup(token);
        }
    }

  @Override
  protected void commit(PContext pContext) throws MDSIOException {
    // If no repository access was ever created, commit returns at once and also skips auto purge
    // and permission cleanup.
    BaseReposAccess access = getReposAccess();
    if (access == null) {
      return;
    }

    MSConnectionSandboxSupport mscss = getSandboxSupport();
    // An invalid sandbox state aborts the commit before anything is sent to the database.
    if ( !mscss.isSandboxInValidState(pContext) ) {
        throw new MDSRuntimeException(MDSExceptionKey.INVALID_SANDBOX_STATE,
                                      null);
    }

    String verCreator = pContext.getVersionCreator();
    // A missing version creator is recorded as mdsInternal.
    if (verCreator == null)
      verCreator = "mdsInternal";
    // Do not perform critical section commit logic if no modifications have been made.
    boolean commitThroughCriticalSection = true;
    // Example: required false, not-required true and an empty document list skip the critical
    // section. If neither flag was set, or the required flag was set, or any document is pending,
    // the critical section is used.
    if ((mCriticalSectionRequired == false) &&
        (mCriticalSectionNotRequired == true) &&
        (mModifiedDocList.isEmpty())) {
      commitThroughCriticalSection = false;
    }
    Object[] returnValues = null;
    // The repository access reports in element 4 whether the critical section was actually used;
    // the commit number and database time in elements 0 and 3 are read only in that case.
    returnValues = access.commit(false, commitThroughCriticalSection, 0, verCreator);
    commitThroughCriticalSection = (Boolean) returnValues[4];

    // Update the documents with commit data
    // Note that in the non-critical section case,
    // the modified document list would be empty.
    if (commitThroughCriticalSection) {
      long commitNumber = -1;
      commitNumber = (Long) returnValues[0];
      Timestamp commitDBTime = (Timestamp) returnValues[3];
      // Commit data must be applied before the list is cleared, because setCommitData walks
      // mModifiedDocList.
      setCommitData(commitNumber, commitDBTime);
      // mLatestCommitNumber changes only on critical-section commits; otherwise it keeps its
      // earlier value, -1 before the first one.
      mLatestCommitNumber = commitNumber;
      mModifiedDocList.clear();
    }

    // auto purge documents based on user defined time-to-live
    scheduleAutoPurge();

    // perform permission garbage clean up work:
    // this can potentially come from both autoPurge and purge API
    purgePermissions();
    // reset the change tracking for the next transaction
    mCriticalSectionRequired = false;
    mCriticalSectionNotRequired = false;
  }

  @Override
  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force) throws MDSIOException {
    PackageName pkgName = pPackage.getPackageName();
    PPackageImpl pkgImpl = (PPackageImpl) pPackage;
    Object resourceObj = pkgImpl.getResourceObject();

    // initialize list to return
    List<DocumentChange> documentChanges = new ArrayList<DocumentChange>();

    // Only a package whose resource object is a DBPath is deleted; any other package returns an
    // empty change list without touching the store.
    DBPath pkgPath = null;
    if (resourceObj instanceof DBPath) {
      pkgPath = (DBPath) resourceObj;
    }
    if (pkgPath == null) {
      return documentChanges;
    }

    if (MDSTracer.DBSTORE.willTrace()) {
      DBStoreUtils.trace(this, "deletePackage()", "Deleting package DBPath=[{0}]", new Object[] { pkgPath });
    }
    long pathID = pkgPath.getDocumentID();

    setCriticalSectionRequired(true);
    // A forced delete goes by name and returns the document changes it caused. A plain delete goes
    // by path ID, returns an empty list, and fails with not-empty when the repository returns -1.
    if (force) {
      documentChanges = getOrCreateReposAccess().deletePackageWithForce(pkgName.getAbsoluteName());
    } else {
      int result = getOrCreateReposAccess().deletePackage(pathID);
      if (result == -1) {
        throw new MDSIOException(null, MDSExceptionKey.PM_DELPKG_FAILED_NOT_EMPTY,
                                 pkgName, null);
      }
    }
    // The cached DBPath is dropped so the package object no longer points at the deleted row.
    pkgImpl.clearResourceObject();
    return documentChanges;
  }

  @Override
  protected void deleteDocument(PDocument document,
                                boolean force) throws MDSIOException,
                                                      ConcurrentDocChangeException {
    TimerToken token = null;
    try {
      token = DELETE_DOCUMENT_TIMER.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.entering(NOUN_NAME, DELETE_DOCUMENT,
                           new Object[] { document.getDocumentName().getAbsoluteName() });
      }
      DBPath dbPath = null;
      // Only a DBPDocument carries a DBPath; any other document is ignored without error, and the
      // finally block still cleans up the timer token.
      if (!(document instanceof DBPDocument)) {
        return;
      }
      dbPath = ((DBPDocument) document).getDBPath();

      if (MDSTracer.DBSTORE.willTrace()) {
        DBStoreUtils.trace(this, "deleteDocument()", "Deleting documeting DBPath=[{0}]", new Object[] { dbPath });
      }
      setCriticalSectionRequired(true);
      BaseReposAccess access = getOrCreateReposAccess();
      long docID = dbPath.getDocumentID();
      String documentName = document.getDocumentName().getAbsoluteName();
      // The committed low CN, version number and force flag go to the repository together with ID
      // and name; the document's untyped dependencies are removed right after, keyed by the same
      // ID.
      access.deleteDocument(docID, documentName, dbPath.getCommitedLowCN(), dbPath.getVersionNumber(), force);
      access.removeUntypedDependencies(docID);
      DELETE_DOCUMENT_TIMER.stop(token);
    } catch (MDSIOException dbe) {
      // Repository failures are rewrapped as delete errors that name the document.
      throw new MDSIOException(dbe, MDSExceptionKey.PM_REPOS_DEL_ERROR,
                               document.getDocumentName(), (Object[])null);
    } finally {
      DELETE_DOCUMENT_TIMER.cleanup(token);
    }
  }

  @Override
  protected MetadataStore getMetadataStore() {
    return super.getMetadataStore();
  }

  /**
   * Check that the document is not marked for deletion in the underlying store.
   * The check is specific to a versioned store, to verify that the document
   * is not deleted in the version context of the PContext parameter.
   *
   * @param pContext the PContext of the request
   * @param documentName the name of the document to check
   * @param document the PDocument representing the document
   * @throws ResourceNotFoundException if the document is deleted, or doesn't exist
   * in the repository
   */
  @Override
  protected void checkDocument(PContext pContext, DocumentName documentName, 
                               PDocument document) throws ResourceNotFoundException {
    // The superclass check runs first; this override adds the label-aware deleted or renamed test.
    super.checkDocument(pContext,documentName,document);

    VersionContext versionContext = pContext.getVersionContext();

    Label label = null;
    if (versionContext != null) {
      // Without a version context the label stays null, and only a recorded non-zero high CN marks
      // the document as gone.
      label = pContext.getVersionContext().getMatchingLabel(documentName);
    }
    // The high CN comes from the document's DBPath, so the document passed here must be a
    // DBPDocument.
    Long highCN =
      ((DBPDocument)document).getDBPath().getHighCN();

    if (wasDeletedOrRenamed(label, highCN)) {
      throw new ResourceNotFoundException(documentName, true);
    }

  }

  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException {
   MDSTimer appLevelReadDocumentTimer = getReadDocumentTimer();
   TimerToken repToken = null;
   TimerToken appToken = null;
    try {
      InputSource ret = null;
      // Both the partition timer and the application-level timer are started, stopped on success
      // and cleaned up in finally, so each read is counted at both levels.
      repToken = mRepositoryPartitionReadDocumentTimer.start();
      appToken = appLevelReadDocumentTimer.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.entering(NOUN_NAME, READ_DOCUMENT,
                           new Object[] { document.getDocumentName().getAbsoluteName()
                           });
      }
      DocumentName docReference = document.getDocumentName();
      DBPath path = ((DBPDocument)document).getDBPath();

      // A DBPDocument without a path is reported as not existing in the repository.
      if (path == null) {
        throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, docReference);
      }
      if (MDSTracer.DBSTORE.willTrace()) {
        DBStoreUtils.trace(this, "readDocument()", "Reading document DBPath=[{0}]", new Object[] { path });
      }


      // Streamed content is loaded by content ID and wrapped in a DBInputStream tied to this
      // connection; other content is read by the subclass's readXMLDocument.
      if (path.isStreamedDocument()) {
        try {
          InputStream is =
            getOrCreateReposAccess().loadStreamedDocument(path.getContentID());
          ret = new InputSource(new DBInputStream(is, this));
        }
        catch (MDSIOException dbe) {
          throw new MDSIOException(dbe, MDSExceptionKey.PM_READ_REPOS_ERROR,
                                   docReference, (Object[])null);
        }
      } else {
        ret = readXMLDocument(document);
      }
      mRepositoryPartitionReadDocumentTimer.stop(repToken);
      appLevelReadDocumentTimer.stop(appToken);
      return ret;
    } finally {
      mRepositoryPartitionReadDocumentTimer.cleanup(repToken);
      appLevelReadDocumentTimer.cleanup(appToken);
    }
   
  }

  @Override
  public void doClose() {
    // Only a repository access that was actually created is closed; a connection that never
    // touched the store has nothing to release.
    BaseReposAccess access = getReposAccess();
    if (access != null) {
      access.close();
      access = null;
    }
  }

  public String[]
  checkDocumentExistence(List<String> docNamePatterns) throws MDSIOException {
    String[] existenceFlags = null;
    TimerToken token = null;
    try {
      token = mCheckDocumentsTimer.start();
      BaseReposAccess access = getOrCreateReposAccess();
      // Patterns are passed as an array in list order, together with the platform, and the flags
      // are returned as the repository access gives them.
      String[] patterns =
      docNamePatterns.toArray(new String[docNamePatterns.size()]);
      existenceFlags = access.checkDocumentExistence(patterns, mDBPlatform);
      mCheckDocumentsTimer.stop(token);
    } finally {
      mCheckDocumentsTimer.cleanup(token);
    }
    return existenceFlags;
  }

  /**
   * Returns a list of document names that exist in the store
   * @param docNames list of document names to check for existence.
   * @return list of document names from the list that exist in the store
   */
  public List<DocumentName> getExistingDocumentNames(PContext pctx, List<DocumentName> docNames)
      throws MDSIOException {
    BaseReposAccess access = getOrCreateReposAccess();
    // Existence is decided by the repository access for the whole list in one call, using the
    // given PContext.
    return access.getExistingDocumentNames(pctx,docNames);

  }

  /**
   * Gets the PDocument object for the document identified by the
   * resource reference.
   *
   * @param docName the name of document
   * @return the PDocument matching the document name, or null if either
   * the document doesn't exist in the store, or it is marked for deletion and
   * the includeDeletedDoc flag is not true.
   */
  @Override
  protected PDocument getStoreDocument(DocumentName docName,
                                       PContext pContext,
                                       boolean includeDeletedDoc) {
    DBMetadataStore store = (DBMetadataStore)getMetadataStore();
    MDSTimer getDocumentTimer = super.getGetDocumentTimer();
    TimerToken token = null;
    PDocument document = null;
    try {
      token = getDocumentTimer.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.entering(NOUN_NAME, "getDocument",
                           new Object[] { docName.getAbsoluteName(), "includeDeletedDoc=" + includeDeletedDoc });
      }
      BaseReposAccess access = getOrCreateReposAccess();
      // The label from the request's version context, if any, is passed to the path lookup
      // together with includeDeletedDoc; with no label the lookup is unlabeled.
      Label label = getLabel(pContext, docName);
      DBPath docPath = access.getPath(docName.getAbsoluteName(), null, "DOCUMENT",
                                      label, -1, includeDeletedDoc);
      if (MDSTracer.DBSTORE.willTrace()) {
        DBStoreUtils.trace(this, "getStoreDocument(DocumentName)", "Get  document returning DBPath=[{0}]", new Object[] { docPath });
      }

      if (docPath != null) {
        document = new DBPDocument(pContext, docName, store, docPath, docPath.getGUID());
        // A found document that this connection has not modified loses its connection options, per
        // removeConnOptionIfNotInTransaction.
        removeConnOptionIfNotInTransaction(document);
      }
      getDocumentTimer.stop(token);
    } catch (MDSException ex) {
      // Store errors are rethrown unchecked because this override declares no checked exceptions.
      throw new MDSRuntimeException(ex);
    } finally {
      getDocumentTimer.cleanup(token);
    }
    return document;
  }

  @Override
  protected PDocument getStoreDocument(PContext pContext,
                                       ResourceName relativeTo, MDSGUID mdsGuid, boolean includeDeletedDoc) {
    DBMetadataStore store = (DBMetadataStore)getMetadataStore();
    MDSTimer getDocumentTimer = super.getGetDocumentTimer();
    TimerToken token = null;
    PDocument document = null;
    try {
      token = getDocumentTimer.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.entering(NOUN_NAME, "getDocument",
                           new Object[] { mdsGuid.toString(), relativeTo });
      }
      BaseReposAccess access = getOrCreateReposAccess();
      // The label is matched against relativeTo, and relativeTo's absolute name is passed to the
      // lookup along with the GUID.
      Label label = getLabel(pContext, relativeTo);
      DBPath docPath = access.getPath(relativeTo.getAbsoluteName(),
                                      mdsGuid, "DOCUMENT",
                                      label, -1, includeDeletedDoc);
      if (MDSTracer.DBSTORE.willTrace()) {
        DBStoreUtils.trace(this, "getStoreDocument(GUID)", "Get  document returning DBPath=[{0}]", new Object[] { docPath });
      }

      if (docPath != null) {
        // The returned document is named from the found path's full path rather than from
        // relativeTo.
        document = new DBPDocument(pContext, DocumentName.create(docPath.getFullPath()), store, docPath, mdsGuid);
        removeConnOptionIfNotInTransaction(document);
      }
      getDocumentTimer.stop(token);
    } catch (MDSException ex) {
      throw new MDSRuntimeException(ex);
    }finally {
      getDocumentTimer.cleanup(token);
    }
    return document;
  }

  @Override
  protected PPackage getStorePackage(PContext pContext,
                                     PackageName pkgName) {
    try {
      BaseReposAccess access = getOrCreateReposAccess();
      Label label = getLabel(pContext, pkgName);
      // Any MDSIOException during the lookup makes this method return null instead of failing.
      DBPath pkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
      return DBStoreUtils.makePackageObj(pContext, pkgName, getMetadataStore(), pkgPath);
    } catch (MDSIOException ex) {
      return null;
    }
  }

  @Override
  protected Iterator getStoreResources(PPackage pkg) {

    PackageName pkgName = pkg.getPackageName();
    List childResList = Collections.EMPTY_LIST;
    try {
      DBPath pkgPath = null;
      BaseReposAccess access = getOrCreateReposAccess();
      Label label = getLabel(pkg.getPContext(), pkgName);
      // A DBPath already cached on the package is reused; otherwise the path is looked up by name
      // under the current label, and a missing path raises an unchecked error.
      Object resourceObj = ((PPackageImpl) pkg).getResourceObject();
      if (resourceObj != null && resourceObj instanceof DBPath) {
        pkgPath = (DBPath) resourceObj;
      } else {
        pkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
      }
      if (pkgPath == null){
        throw new MDSRuntimeException(null, MDSExceptionKey.PKG_NOT_EXIST_CANT_GET_CHILDRES, new String[]{pkgName.getAbsoluteName()});
      }
      // Children are read under the same label as the package and converted to resources by
      // DBStoreUtils into a list sized to the number of child paths.
      List childPathList =
        access.getChildren(pkgPath, label);
      childResList = new ArrayList(childPathList.size());
      DBMetadataStore store  = (DBMetadataStore)getMetadataStore(); 
      PContext pContext = pkg.getPContext();
      DBStoreUtils.populateChildResources(pContext, pkg.getPackageName(), store, childPathList, childResList);
    } catch (MDSIOException ioEx) {
      throw new MDSRuntimeException(ioEx);
    }
    return childResList.iterator();
  }

    @Override
    protected PDocument saveDocument(PDocument document, boolean force, Document domDoc) throws MDSIOException, ConcurrentDocChangeException {
        // Save without a version comment; the work is done by saveDocumentWithComment.
        PDocument pdoc = saveDocumentWithComment(document, force, domDoc, null);
        return pdoc;
    }

  protected InputSource readDocument(DocumentName docName, DBPath dbPath) throws MDSIOException {

    // Same split as readDocument(PDocument), but working from a name and path directly, with no
    // timers and no DBPDocument.
    if (dbPath.isStreamedDocument()) {
      try {
        InputStream is =
          getOrCreateReposAccess().loadStreamedDocument(dbPath.getContentID());
        return new InputSource(new DBInputStream(is, this));
      }
      catch (MDSIOException dbe) {
        throw new MDSIOException(dbe, MDSExceptionKey.PM_READ_REPOS_ERROR,
                                 docName, (Object[])null);
      }
    }
    return readXMLDocument(docName,dbPath);
  }

  protected abstract InputSource readXMLDocument(DocumentName docName, DBPath dbPath) throws MDSIOException;

    PDocument saveDocumentWithComment(PDocument document, boolean force, Document domDoc, String versionComment) throws MDSIOException, ConcurrentDocChangeException {

      DocumentName docReference = document.getDocumentName();
      TimerToken token = null;
      try {
        token = mRepositoryPartitionWriteDocumentTimer.start();
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
          MDSLogger.entering(NOUN_NAME, "saveDocument",
                             new Object[] { docReference.getAbsoluteName()
                             });
        }

        // The DOM is parsed again on every save. A GUID document must carry a GUID that matches
        // the stored one before anything is written.
        DependencyParser parser = createDocumentParser(docReference, domDoc);
        if ((parser != null) && (parser.isGuidDocument())) {
          compareGuids(document, parser);
        }
        long commitedLowCN = -1;
        long docID = -1;
        int curVersion = -1;
        // For a DBPDocument the existing ID, committed low CN and version are passed on; any other
        // document keeps -1 for all three, the same values create uses.
        if (document instanceof DBPDocument) {
          DBPath path = ((DBPDocument)document).getDBPath();
          commitedLowCN = path.getCommitedLowCN();
          docID = path.getDocumentID();
          curVersion = path.getVersionNumber();
          if (MDSTracer.DBSTORE.willTrace()) {
              DBStoreUtils.trace(this, "saveDocumentWithComment(Document)", "Saving document with DBPath=[{0}], force={1}", 
                                 new Object[] { path, force });
          }
        }
        // The whole DOM text is built only when content tracing is enabled.
        if ( MDSTracer.P_DOC_CONTENTS.willTrace() ) {
          String nm = docReference.getAbsoluteName();
          String cont = 
            DOMUtil.getDOMContentAsStringForDiagnostics(nm,domDoc);
          MDSTracer.P_DOC_CONTENTS.trace("Saving document "
                                         + nm + " contents: "
                                         + cont);
        }


        //Given the dom, we don't perform the content analysis, we simply
        //store the document and add the dependences.

        //However, for a customization document we check whether
        //its content needs to be stored as a streamed document
        Boolean isStreamed = false;
        if (docReference.isCustomizationName()){
            //we dont send the inputsource to ContentAnalyzer, but get isStreamed directly
            ContentAnalyzer analyzer = new ContentAnalyzer(null, docReference, getPConfig(), getFileTypeManager());
            isStreamed = analyzer.isStreamedByExtOrConfig();
        }

        setCriticalSectionRequired(true);
        DBPath dbPath = null;
        // A customization document configured as streamed is saved from serialized DOM bytes with
        // no checksum. The lineage lookup gets a null PContext and so falls back to the PContext
        // held in the transaction's connection options.
        if(isStreamed != null && !isStreamed.equals(Boolean.FALSE)) {
          InputStream is = getInputStreamFromDOM(domDoc);
          // no checksum is available for content taken from a DOM
          boolean calculateChecksum = false;
          PContext pContext = null;
          dbPath = getOrCreateReposAccess().saveStreamedDocument(docReference, new InputSource(is),
                                                                 versionComment, 
                                                                 docID, commitedLowCN, 
                                                                 curVersion, force, null, getLineageID(document.getDocumentName(), pContext), calculateChecksum);
        }
        else {
            // XML saves also pass no checksum and a null PContext for the lineage lookup, with
            // isCreate false and the caller's force flag.
            dbPath = createOrSaveXMLDocument(docReference, document.getGUID(), docID,
                                                 commitedLowCN, curVersion, parser,
                                                 parser.getDOMDocument(), versionComment,
                                                 false, force, null, getLineageID(document.getDocumentName(), null));
        }
        DBPDocument doc =
          new DBPDocument(document.getPContext(), docReference,
                          (DBMetadataStore)getMetadataStore(), dbPath,
                          document.getGUID());
        // The map entry is replaced with the ID of the path just written.
        mDocIdmap.put(docReference.getAbsoluteName(), dbPath.getDocumentID());
        // The new path inherits the committed low CN of the version that was loaded; setCommitData
        // later overwrites low CN values only on paths whose low CN is still -1.
        doc.getDBPath().setCommitedLowCN(commitedLowCN);
        mModifiedDocList.add(doc);
        mRepositoryPartitionWriteDocumentTimer.stop(token);
        return doc;
      } catch (ConcurrentDocChangeException concDocChangeEx) {
        throw concDocChangeEx;
      } catch (MDSException ex) {
        throw new MDSIOException(ex, MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                                 docReference, (Object[])null);
      } finally {
        mRepositoryPartitionWriteDocumentTimer.cleanup(token);
      }

    }


    @Override
     protected PDocument
     saveDocument(PDocument document, boolean force,
                  InputSource inputSource) throws MDSIOException,
                                                  ConcurrentDocChangeException {

       PDocument pdoc = saveDocumentWithComment(document, force, inputSource,null);
       return pdoc;

     }


    /**
     * Overwrites content already identified by content and document IDs. It creates no DBPDocument
     * and touches neither the pending list nor the ID map, but it still marks the transaction as
     * modifying.
     */
    protected void
     saveDocument(DocumentName docName, long contentID, long documentID, InputSource inputSource, boolean streamedObject) throws MDSIOException {
        TimerToken token = null;
      try {
        token = mRepositoryPartitionWriteDocumentTimer.start();
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
          MDSLogger.entering(NOUN_NAME, "saveDocument",
                             new Object[] { docName.getAbsoluteName() });
        }
        setCriticalSectionRequired(true);
        if (!streamedObject){
          DependencyParser parser =
            createDocumentParser(docName, inputSource);
          saveXMLDocument(parser, contentID, documentID);
        }
        else {
          getOrCreateReposAccess().saveStreamedDocument(docName, contentID, inputSource, false);
        }
        mRepositoryPartitionWriteDocumentTimer.stop(token);
      } catch (ConcurrentDocChangeException concDocChangeEx) {
        // Unlike the other save methods, a concurrent change here is wrapped as a plain IO error.
        throw new MDSIOException(concDocChangeEx);
      } catch (SQLException ex) {
        // SQL errors from saveXMLDocument are wrapped with the current JDBC connection and its
        // manager.
        Connection conn = this.getOrCreateDBConnection();
        ConnectionManager connMgr = this.getReposAccess().getConnectionManager();
        throw new MDSDBIOException(ex, conn, connMgr, false);
      } catch (MDSException ex) {        
        throw new MDSIOException(ex, MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                                 docName, (Object[])null);
      } finally {
        mRepositoryPartitionWriteDocumentTimer.cleanup(token);
      }
  }

    PDocument saveDocumentWithComment(PDocument document, boolean force,
                                   InputSource inputSource, String versionComment) throws MDSIOException,
                                                   ConcurrentDocChangeException {

      DocumentName docReference = document.getDocumentName();
      TimerToken token = null;
      try {
        token = mRepositoryPartitionWriteDocumentTimer.start();
        if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
          MDSLogger.entering(NOUN_NAME, "saveDocument",
                             new Object[] { docReference.getAbsoluteName() });
        }
        // Perform content analysis
        ContentAnalyzer analyzer = new ContentAnalyzer(inputSource, 
                                                       docReference, 
                                                       getPConfig(),
                                                       getFileTypeManager());
        // check if the document is XML
        boolean isXML = analyzer.isXML();

        // get checksum and lineage ID if deployment repos is being used
        boolean supportsDeployMgmt = reposHasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT);
        DependencyParser parser = null;
        Long checksum = null;
        Long lineageID = null;
        if (supportsDeployMgmt) {
          // checksum may be provided by the deployment context
          checksum = getChecksum(document.getDocumentName(), null);
          lineageID = getLineageID(document.getDocumentName(), null);
        }
        if(isXML){
            // If it is XML then use a DependencyParser
            // retrieve the InputSource - if a CheckedInputStream is used to
            // calculate the checksum then use it in creating the document
            InputSource is = analyzer.getInputSource();
            // Same CRC32 handling as in createDocWithComment(InputSource): wrap a byte stream for
            // checksumming during parsing, or checksum a character source up front.
            if (checksum == null && supportsDeployMgmt) {
              if (is.getByteStream() != null) {
                is.setByteStream(new CheckedInputStream(is.getByteStream(), new CRC32()));
              } else {
                checksum = PersistenceUtils.getCRC32Checksum(is, true);
              }
            }
            parser = createDocumentParser(docReference, is);
            // set checksum if using CheckedInputStream - keep the input stream open
            if (supportsDeployMgmt && checksum == null && is.getByteStream() != null) {
              checksum = ((CheckedInputStream)is.getByteStream()).getChecksum().getValue();
            }
            // GUIDs are compared only for XML that the parser marks as a GUID document; non-XML
            // saves skip the check.
            if ((parser != null) && (parser.isGuidDocument())) {
              compareGuids(document, parser);
            }
        } 
        
        long commitedLowCN = -1;
        long docID = -1;
        int curVersion = -1;
        if (document instanceof DBPDocument) {
          DBPath path = ((DBPDocument)document).getDBPath();
          commitedLowCN = path.getCommitedLowCN();
          docID = path.getDocumentID();
          curVersion = path.getVersionNumber();
          if (MDSTracer.DBSTORE.willTrace()) {
            DBStoreUtils.trace(this, "saveDocumentWithComment(InputSource)", 
                   "Saving document DBPath=[{0}], force={1}, isXML={2}", 
                   new Object[] { path, force, isXML });
          }
        }

        setCriticalSectionRequired(true);
        DBPath dbPath = null;
        if (isXML) {
          dbPath = createOrSaveXMLDocument(docReference, document.getGUID(), docID,
                                               commitedLowCN, curVersion, parser,
                                               parser.getDOMDocument(), versionComment,
                                               false, force, checksum, lineageID);
        }
        else {
          // store the non-XML content as a streamed document
          //checksum will need to be computed SQL side if not provided
          boolean calculateChecksum = true; 
          // Non-XML content goes to streamed storage with the existing ID, committed CN, version
          // and force flag, so it follows the same versioning inputs as XML saves.
          dbPath = getOrCreateReposAccess().saveStreamedDocument(docReference, 
                                                                 analyzer.getInputSource(),
                                                                 versionComment, 
                                                                 docID, commitedLowCN, 
                                                                 curVersion, force,
                                                                 checksum, lineageID, calculateChecksum);
        }
        DBPDocument doc =
          new DBPDocument(document.getPContext(), docReference,
                          (DBMetadataStore)getMetadataStore(), dbPath,
                          document.getGUID());
        mDocIdmap.put(docReference.getAbsoluteName(), dbPath.getDocumentID());
        // As in the DOM save, the new path keeps the committed low CN that was loaded until commit
        // stamps it.
        doc.getDBPath().setCommitedLowCN(commitedLowCN);
        mModifiedDocList.add(doc);
        mRepositoryPartitionWriteDocumentTimer.stop(token);
        return doc;
      } catch (ConcurrentDocChangeException concDocChangeEx) {
        throw concDocChangeEx;
      } catch (MDSException ex) {
        throw new MDSIOException(ex, MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                                 docReference, (Object[])null);
      } finally {
        mRepositoryPartitionWriteDocumentTimer.cleanup(token);
      }
    }


    /**
     * Used only by the ID-based saveDocument for non-streamed content; a SQLException it throws is
     * wrapped there.
     */
    protected abstract void
    saveXMLDocument(DependencyParser parser, long contentID, long documentID) throws SQLException, MDSIOException, ConcurrentDocChangeException;


  @Override
  protected void renameStoreDocument(PContext pContext, DocumentName oldName,
                            DocumentName newName) throws DocumentNotFoundException,
                                                   DocumentExistsException, MDSIOException {
    TimerToken token = null;
    try {
      token = RENAME_DOCUMENT_TIMER.start();
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
        MDSLogger.entering(NOUN_NAME, RENAME_DOCUMENT,
                           new Object[] { oldName.getAbsoluteName(), newName.getAbsoluteName() });
      }
      //its a noop and is the same doc.
      if (oldName.equals(newName)) {
        return;
      }
      DBPath oldDocPath = null;
      DBPath newDocPath = null;
      BaseReposAccess access = getOrCreateReposAccess();
      // Old and new names are both looked up as DOCUMENT paths first, so a missing source or an
      // occupied target fails before anything changes.
      oldDocPath =
          access.getPath(oldName.getAbsoluteName(), "DOCUMENT");
      newDocPath =
          access.getPath(newName.getAbsoluteName(), "DOCUMENT");

      if (oldDocPath == null) {
        throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, oldName);
      }
      if (newDocPath != null) {
        throw new DocumentExistsException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS, newName);
      }

      if (MDSTracer.DBSTORE.willTrace()) {
        DBStoreUtils.trace(this, "saveDocumentWithComment(Document)", "Renaming document with old DBPath=[{0}]", new Object[] { oldDocPath });
      }
      setCriticalSectionRequired(true);
      access.renameDocument(oldName,newName,oldDocPath);
      // After the rename, the new path is read again under the current label; when found it goes
      // on the pending list so commit stamps it. The ID map is not updated here.
      Label label = getLabel(pContext, newName);
      DBPath docPath =
        access.getPath(newName.getAbsoluteName(), null, "DOCUMENT",
                            label, -1, false);
      if (docPath != null) {

        DBPDocument document =
          new DBPDocument(pContext, newName, (DBMetadataStore)getMetadataStore(),
                          docPath, docPath.getGUID());
        mModifiedDocList.add(document);
      }
      RENAME_DOCUMENT_TIMER.stop(token);
    } finally {
      RENAME_DOCUMENT_TIMER.cleanup(token);
    }
  }


  @Override
  protected void renameStorePackage(PContext pContext, PackageName oldName, PackageName newName)
      throws MDSIOException {
    String oldAbsName = oldName.getAbsoluteName();
    String newAbsName = newName.getAbsoluteName();
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
      MDSLogger.entering(NOUN_NAME, "renameStorePackage", new Object[] { oldAbsName, newAbsName });
    }

    if (oldAbsName.equals("/")){
      //cant rename MDS / package
      return;
    }

    //its a noop and is the same doc.
    if (oldAbsName.equals(newAbsName)) {
      return;
    }
    DBPath oldDocPath = null;
    DBPath newDocPath = null;
    BaseReposAccess access = getOrCreateReposAccess();
    // Only the old path has to exist. The rename deletes the old PACKAGE row and then inserts one
    // under the new name, carrying over the old checksum.
    oldDocPath =
        access.getPath(oldName.getAbsoluteName(), "PACKAGE");

    if (oldDocPath == null) {
      throw new ResourceNotFoundException(MDSExceptionKey.PACKAGE_NOT_FOUND, oldName);
    }

    // here, we delete the old path and insert the new
    setCriticalSectionRequired(true);
    access.deletePackage(oldDocPath.getDocumentID());
    newDocPath =
        access.getPath(newName.getAbsoluteName(), "PACKAGE");
    // If a PACKAGE path already exists under the new name, no insert is made and the method still
    // returns normally.
    if (newDocPath == null) {
      try {
        access.preparePathForInsert(newName.getAbsoluteName(), null, "PACKAGE", null, null, null, null, -1, -1, -1, false, oldDocPath.getChecksum(), null);
      } catch (MDSException ex) {
        throw new MDSIOException(ex, MDSExceptionKey.PM_RENAME_FAILED,
                                 newName, null);
      }
    }
    return;
  }


  @Override
  protected void rollback() throws MDSIOException {
    // Repository work is rolled back only if an access object was created; mLatestCommitNumber and
    // mDocIdmap keep their values.
    BaseReposAccess access = getReposAccess();
    if (access != null) {
      access.rollback();
    }
    // Pending documents, purged MOs and the change flags are discarded even when no repository
    // access exists.
    mModifiedDocList.clear();
    mPurgedMOList.clear();
    mCriticalSectionRequired = false;
    mCriticalSectionNotRequired = false;
  }

  private void setCommitData(long commitNumber, Timestamp commitDBTime) {
    // The database time is converted to milliseconds once; a null timestamp leaves every path's
    // last-update time unchanged.
    long updateTime = (commitDBTime != null) ? commitDBTime.getTime() : 0L;
    Iterator<PDocument> it = mModifiedDocList.iterator();
    while (it.hasNext()) {
      PDocument pdoc = it.next();
      if (pdoc != null) {
         // the document is committed now, so its connection
         // options are no longer needed
         setConnectionOptions(pdoc, null);
      }
      if (pdoc instanceof DBPDocument) {
        DBPath currentDBPath = ((DBPDocument)pdoc).getDBPath();
        //only set the commit data on paths that have no commit number yet
        if (currentDBPath.getLowCN() == -1) {
          // Example: at commit number 42, a path with low CN -1 gets low CN 42 and committed low
          // CN 42, while a path already holding 40 keeps it.
          currentDBPath.setLowCN(commitNumber);
          currentDBPath.setCommitedLowCN(commitNumber);
          if (commitDBTime != null) {
            currentDBPath.setLastUpdateTime(updateTime);
          }
        }
      }
    }
  }

  public DatabaseContext getDatabaseContext() {
    return mDBContext;
  }

  public DBPlatform getDBPlatform() {
    return mDBPlatform;
  }


  public Connection getOrCreateDBConnection() {
    BaseReposAccess access = getOrCreateReposAccess();
    // Asking for the JDBC connection creates the repository access if needed.
    return access.getDBConnection();
  }

  protected abstract BaseDBMSDeleteSupport getDeleteSupport();

  public BaseReposAccess getReposAccess() {
        return mReposAccess;
  }

  public BaseReposAccess getOrCreateReposAccess() {
    // Created on first use and told whether this connection belongs to a transaction;
    // setIsUsedByTransaction keeps the flag in step later, so the order of the two calls does not
    // matter.
    if (mReposAccess == null) {
        mReposAccess = 
            createReposAccess(mDBContext);
        mReposAccess.setIsPTransaction(isUsedByTransaction());
    }
    return mReposAccess;
  }

  public long getDocumentID(String fullPathName, String pathType){
    try {
      // Lookup errors are rethrown as unchecked MDSRuntimeException.
      return getOrCreateReposAccess().getDocumentID(fullPathName, pathType);
    } catch (MDSIOException ex) {
      throw new MDSRuntimeException(ex);
    }
  }

  @Override
  protected void setIsUsedByTransaction(boolean isUsedByTransaction) {
      super.setIsUsedByTransaction(isUsedByTransaction);
      // Sends the flag to an existing access object; if none exists yet, getOrCreateReposAccess
      // applies it when creating one.
      if (mReposAccess != null) {
          mReposAccess.setIsPTransaction(isUsedByTransaction);
      }
  }

  protected long getLatestTransactionCommitNumber() {
    // Stays -1 until a commit through the critical section has happened on this connection.
    return mLatestCommitNumber;
  }

  protected Label getLabel(PContext pContext, ResourceName resName ) {
    // Returns null when there is no PContext, no version context, or no label matching the
    // resource.
    Label label = null;
    if (pContext != null) {
      VersionContext vctx = pContext.getVersionContext();
      if (vctx != null) {
        label = vctx.getMatchingLabel(resName);
      }
    }
    return label;
  }

  protected TypeManager getTypeManager() {
    // This helper and the two below return null when the store has no PManager; ContentAnalyzer
    // then receives the null values.
    TypeManager typeManager = null;
    // retrieve TypeManager
    InternalPManager pManager =
      (InternalPManager) getMetadataStore().getPManager();
    if (pManager != null) {
      typeManager = pManager.getTypeManager();
    }
    return typeManager;
  }
  
  protected FileTypeManager getFileTypeManager() {
    FileTypeManager fileTypeManager = null;
    // retrieve FileTypeManager
    InternalPManager pManager =
      (InternalPManager) getMetadataStore().getPManager();
    if (pManager != null) {
        fileTypeManager = pManager.getFileTypeManager();
    }

    return fileTypeManager;
  }

  protected PConfig getPConfig() {
    PConfig pConfig = null;
    // retrieve PConfig
    PManager pManager = getMetadataStore().getPManager();
    if (pManager != null) {
      pConfig = pManager.getPConfig();
    }
    return pConfig;
  }

  protected int getPartitionID() {
    return mPartitionID;
  }



  boolean wasDeletedOrRenamed(Label label, Long highCN) {
    // Example without a label: high CN null or 0 means not deleted, and 57 means deleted. With
    // label CN 100: high CN 90 means deleted, while 120, 0 or null mean not deleted.
    boolean wasDeleted = true;

    if (label == null) {
      if (highCN == null || highCN == 0) {
        wasDeleted = false;
      }
    } else {

      long labelCN = ((DBLabelImpl)label).getCommitNumber();

      if (highCN == null ||
          highCN == 0 ||
          (highCN > labelCN)) { // deleted after label
        wasDeleted = false;
      }
    }

    return wasDeleted;
  }

  long queryStoreForLatestCommitNumber() throws MDSIOException {
    // MAX over the partition's transactions. With no transactions MAX is NULL and getLong maps it
    // to 0, so 0 is returned; -1 is returned only if the query gives no row at all.
    StringBuffer query = new StringBuffer();
    query.append("SELECT MAX(").append("TXN_CN").append(") FROM ");
    query.append("MDS_TRANSACTIONS");
    query.append(" WHERE ").append("TXN_PARTITION_ID").append(" = ? ");
    ResultCallback rcb = new AbstractResultCallback() {
        @Override
        public Object handleRow(ResultSet rs) throws SQLException {
            return new Long(rs.getLong(1));
        }
    };
    List<BindVar> bindVars = new ArrayList<BindVar>();
    bindVars.add(BindVar.getInt(mPartitionID));
    List results = getOrCreateReposAccess().executeQuery(query.toString(), 0, true, bindVars, null, rcb);
    long commitNum = -1;
    if (results.size() > 0 ) {
      commitNum = (Long)results.get(0);
    }
    return commitNum;
  }

  void setCriticalSectionRequired(boolean criticalSectionRequired) {
    // The flags are sticky until commit or rollback resets them, and both can be set in one
    // transaction; commit lets the required flag win.
    if (criticalSectionRequired) {
      mCriticalSectionRequired = true;
    } else {
      mCriticalSectionNotRequired = true;
    }
  }

  private void compareGuids(PDocument document,
                            DependencyParser parser) throws MDSException {
    // A GUID document whose DOM lacks a GUID is rejected. A stored document without a GUID accepts
    // any DOM GUID; otherwise the two must be equal.
    MDSGUID bMdsGuid = parser.getMDSGUID();

    // current guid must be included in DOM
    if (bMdsGuid == null){
        throw new MDSException(MDSExceptionKey.GUID_MISSING_ON_DOM); 
    }

    MDSGUID docGuid = document.getGUID();
    if (docGuid == null) {
      return;
    }

    if (!bMdsGuid.equals(docGuid)) {
      throw new MDSException(MDSExceptionKey.GUID_DOES_NOT_MATCH);
    }
  }

  private void purgePermissions() {
    if (mPurgedMOList.size() == 0) {
      return;
    }

    // delete the purged MO's entries
    Iterator<MOName> purgedMOs = mPurgedMOList.iterator();
    while (purgedMOs.hasNext()) {
      // Declared final so the anonymous PrivilegedAction can capture it.
      final ResourceName moToPurge = purgedMOs.next();
      // Grants are deleted inside doPrivileged, so permission checks stop at this code's
      // protection domain instead of also covering the callers'.
      AccessController.doPrivileged(new PrivilegedAction() {
                                      public Object run() {
                                        PermissionHelper.deleteGrants(moToPurge);
                                        return null;
                                      }
      });
    }
    // now save all the permission changes cached in PermissionHelper
    AccessController.doPrivileged(new PrivilegedAction() {
                                    public Object run() {
                                      PermissionHelper.saveGrants();
                                      return null;
                                    }
    });
    mPurgedMOList.clear();
  }

  private void scheduleAutoPurge() {
    MetadataStore store = getMetadataStore();
    PManager pManager = store.getPManager();
    if (pManager != null) {
      PManagerVersionSupport pMgrVS = pManager.getVersionSupport();
      if (pMgrVS != null) {
        Integer secsToLive = pMgrVS.getAutoPurgeTimeToLive();
        // A null or non-positive time-to-live disables auto purge; 0 skips it, while 3600 calls
        // autoPurgeMetadataStore after every commit that gets this far.
        boolean purgeEnabled =
          (secsToLive != null && secsToLive.intValue() > 0);
        if (purgeEnabled) {
          ((PManagerVersionSupportImpl)pMgrVS).autoPurgeMetadataStore(store);
        }
      }
    }
  }

    /**
     * Remove the connection options of the given resource if the given resource is not in the  
     * list of modified resources for this connection.  This is necessary for 
     * documents that do not get saved, but were present in the ClientBound TXN.
     */
    private void removeConnOptionIfNotInTransaction(PDocument pDoc) {
        // Documents without connection options are left alone; only documents that have options
        // are checked against the pending list.
        if (pDoc != null && 
            getConnectionOptions(pDoc) != null) {
            String docName = pDoc.getDocumentName().getAbsoluteName();
            // Matching is by absolute name, so a pending document with the same name keeps the
            // options even if it is a different PDocument instance.
            for (PDocument modifiedPDocument: mModifiedDocList) {
                if (modifiedPDocument.getDocumentName().getAbsoluteName().equals(docName)) {
                    return;
                }
            }
            setConnectionOptions(pDoc, null);
        }
    }
    
    // get checksum for document by checking the document deployment context and
    // ChecksumProvider.  Type of DocumentName provided assumed to be input type
  private Long getChecksum(DocumentName docName, PContext pCtx) {
    PContextImpl pCtxImpl = null;
    ChecksumProvider csp = null;

    // A null PContext falls back to the one held by the connection options, cast to
    // InternalPTransaction. Without a PContext, deployment context or ChecksumProvider, null is
    // returned and callers compute the checksum themselves.
    if (pCtx == null) {
      ConnectionOptions connOptions = getConnectionOptions();
      if (connOptions != null) {
        pCtx = ((InternalPTransaction)connOptions).getPContext();
      }
    }
    if (pCtx != null) {
      pCtxImpl = (PContextImpl)pCtx;
      DeploymentContext depCtx = pCtxImpl.getDeploymentContext();
      if (depCtx != null) {
        csp = depCtx.getChecksumProvider();
      }
      if (csp != null) {
        return csp.getCRC32Checksum(docName);
      }
    }

    return null;
  }

     // get the lineage id of a seeded document from the document deployment context
     private Long getLineageID(DocumentName name, PContext pCtx) {
         Long id = null;
         PContextImpl impl = null;
         if (pCtx == null) {
             ConnectionOptions connOptions = getConnectionOptions();
              if (connOptions != null) {
                 pCtx = ((InternalPTransaction)connOptions).getPContext();
              }
         }
         if (pCtx != null) {
             impl = (PContextImpl) pCtx;
             DeploymentContext dc = impl.getDeploymentContext();
             // Only seeded documents of a deployment whose lineage is a DBDeployLineageImpl get a
             // lineage ID; all others get null.
             if ( dc != null && dc.isSeededDocument(name) ){
                 if  ( dc.getLineage() != null && dc.getLineage() instanceof DBDeployLineageImpl ){
                         //get the lineage id from the deployment object
                         id =  ((DBDeployLineageImpl)dc.getLineage()).getLineageId();
                 }
             }
         }
         return id;
    }
    
    private InputStream getInputStreamFromDOM(Document domDoc) throws MDSIOException{
        // Initial capacity is 110% of SizeUtil's estimate; an estimate of 20,000 gives 22,000
        // bytes. The stream still grows if needed, and the whole serialized document is held in
        // memory.
        int bufSize = (int)(1.1*SizeUtil.domSize(domDoc));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(bufSize);
        StreamResult res = new StreamResult(bos);
        InputStream is = null;
        try {
            DOMUtil.writeDocToStream(domDoc, res);
            // The bytes are copied out before close; closing a ByteArrayOutputStream has no effect
            // on data already taken.
            byte[] buf  = bos.toByteArray();
            bos.close();

            is =  new ByteArrayInputStream(buf);
        }
        catch (IOException ioEx) {
            throw new MDSIOException(ioEx);
        }
        return is;
    }

  /**
   * Maps a document's absolute name to the document ID of the path last created or saved through
   * this connection; registerDependency reads it. Entries are never removed in this class, not
   * even on rollback.
   */
  private Map mDocIdmap = new HashMap(8);
  /**
   * Partition of the store, bound as a parameter into the partition-filtered queries in this
   * class.
   */
  private int mPartitionID = -1;
  private DBPlatform mDBPlatform;
  private String mReposVer;
  private DatabaseContext mDBContext;
  private BaseReposAccess mReposAccess;
  /**
   * Last commit number from a critical-section commit, returned by
   * getLatestTransactionCommitNumber.
   */
  private long mLatestCommitNumber = -1;
  /**
   * Documents created, saved or renamed in the current transaction. Commit stamps them and clears
   * the list, rollback clears it, and lookups consult it before dropping connection options.
   */
  private List <PDocument> mModifiedDocList;
  /**
   * MOs whose grants are deleted at commit; filled by addPurgedMO and addPurgedMOs, emptied by
   * purgePermissions and rollback.
   */
  private List <MOName> mPurgedMOList = null;
  // Deployment management portion
  private MSConnectionDeploySupport mDeploySupport = null;

  // App level repository timers
  private MDSTimer mRepositoryPartitionReadDocumentTimer = null;
  /**
   * The write timer covers the create and save methods; the read timer covers
   * readDocument(PDocument) together with the application-level read timer.
   */
  private MDSTimer mRepositoryPartitionWriteDocumentTimer = null;
  private MDSTimer mCheckDocumentsTimer = null;

  /**
   * Used to track changes to current transaction. setCriticalSectionRequired(true)
   * is called whenever a code path modifies the tables/data in the metadata
   * store (such as insert/update/delete paths, rename, ...). setCriticalSectionRequired(false)
   * marks code paths that did not modify the data. The commit skips the critical
   * section only when mCriticalSectionRequired is false, mCriticalSectionNotRequired
   * is true and no documents were modified.
   */
  private boolean mCriticalSectionRequired = false;
  private boolean mCriticalSectionNotRequired = false;

  /**
   * Used as the logger noun in entering calls and as the noun of the two static timers.
   */
  private static final String NOUN_NAME = "/oracle/mds/internal/persistence/db/BaseDBMSConnection/";
  private static final String DELETE_DOCUMENT = "deleteDocument";
  private static final String READ_DOCUMENT = "readDocument";
  private static final String RENAME_DOCUMENT = "renameDocument";

  /**
   * Delete and rename timers are static, so their measurements are shared by every instance of
   * this class and its subclasses, unlike the per-partition timers given to the constructor.
   */
  private static final MDSTimer DELETE_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME,
    DELETE_DOCUMENT,
                         MDSMessageKey.PERF_DELETE_DOCUMENT_DESC);
  private static final MDSTimer RENAME_DOCUMENT_TIMER =
        MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME,
        RENAME_DOCUMENT,
                             MDSMessageKey.PERF_RENAME_DOCUMENT_DESC);
}
