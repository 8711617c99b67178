/*
 * Reads and writes one partition's rows in MDS_PATHS, MDS_TRANSACTIONS, MDS_TXN_LOCKS,
 * MDS_DEPENDENCIES and MDS_STREAMED_DOCS over a JDBC connection. getDBConnection opens that
 * connection lazily and close releases it. Writes insert path rows with low commit number -1 and
 * end current versions, either by setting their high commit number to -1 or, for rows this
 * transaction wrote, by deleting them. commit then takes the next number from MDS_TXN_LOCKS and
 * stamps it on those rows. Reads go through queryPaths and PATH_CALLBACK into DBPath objects,
 * picking current rows or rows visible at a label's commit number.
 */
package oracle.mds.internal.persistence.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.CRC32;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.ConnectionCallback;
import oracle.mds.internal.persistence.db.fcf.FailoverUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.fcf.ReturnVar;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;

import org.xml.sax.InputSource;

/**
 * Access to the tables of a database repository partition, over one JDBC connection whose
 * transaction holds the work of a store connection until commit or rollback.
 * <p>
 * Each version of a document or package is an MDS_PATHS row, visible from the commit number
 * PATH_LOW_CN up to (excluding) PATH_HIGH_CN; the current version has no high commit number.
 * What the running transaction writes carries -1 as low commit number, what it ends -1 as high
 * commit number; commit replaces both by the number of the new MDS_TRANSACTIONS row.
 */
public class BaseReposAccess
{
  /**
   * Every timestamp read or written uses this UTC calendar, so stored times do not depend on the
   * JVM's time zone.
   */
  public static final Calendar UTC_CAL = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

  public BaseReposAccess(DBMetadataStore store, DBPlatform platform)
  {
    mConnMgr = store.getConnectionManager();
    mPlatform = platform;
    mPartitionID = store.getPartitionID();
    mReposVersion = (String)store.getInternalProperty("dbrepos.version");
  }

  /**
   * The string as the body of a SQL string literal.
   */
  public static String addEscapesForVARCHAR(String mStringValue)
  {
    // Doubles each single quote; "it's" becomes "it''s".
    return mStringValue.replace("'", "''");
  }

  public int getPartitionID()
  {
    return mPartitionID;
  }

  public DBPlatform getDBPlatform()
  {
    return mPlatform;
  }

  public String getReposVersion()
  {
    return mReposVersion;
  }

  /**
   * Runs a query on this access's connection; each row is turned into an object by the callback.
   */
  public List executeQuery(String name, int value, boolean flag, List<BindVar> bindVars, Object obj,
                           ResultCallback rcb) throws MDSIOException
  {
    @SuppressWarnings("unchecked")
    List<ReturnVar> returnVars = (List<ReturnVar>)obj;
    // The query runs on this access's own connection, so it sees the rows the open transaction has
    // written.
    return FailoverUtils.executeQuery(name, value, flag, bindVars, returnVars, rcb, mPlatform,
                                      new ConnectionCallback(getDBConnection(), mConnMgr, false));
  }

  public boolean reposHasFeature(DBPlatform.ReposFeature feature)
  {
    return mPlatform.hasFeature(feature, mReposVersion);
  }

  public ConnectionManager getConnectionManager()
  {
    return mConnMgr;
  }

  public Connection getDBConnection()
  {
    // The connection is opened on first use and kept, so all statements until commit or rollback
    // share one transaction.
    if (mConn == null)
    {
      try
      {
        mConn = mConnMgr.getConnection();
      }
      catch (MDSIOException e)
      {
        throw new MDSRuntimeException(e);
      }
    }
    return mConn;
  }

  public void setIsPTransaction(boolean isUsedByTransaction)
  {
    mIsPTransaction = isUsedByTransaction;
  }

  /**
   * Stores a non-XML document (a new one when docID is -1, else a new version of it).
   */
  public DBPath saveStreamedDocument(DocumentName docName, InputSource inputSource,
                                     String versionComment, long docID, long commitedLowCN,
                                     int curVersion, boolean force, Object obj, Long lineageID,
                                     boolean calculateChecksum) throws MDSIOException
  {
    // The whole content is read into memory before anything is written.
    byte[] content = readAll(inputSource);
    Long checksum = (Long)obj;
    // A checksum passed in obj takes precedence; otherwise a CRC32 of the bytes is computed only
    // when calculateChecksum is set.
    if (checksum == null && calculateChecksum)
    {
      CRC32 crc = new CRC32();
      crc.update(content);
      checksum = crc.getValue();
    }
    try
    {
      // The path row is inserted first, because its new content ID is the key of the
      // streamed-content row.
      DBPath path = insertPath(docName.getAbsoluteName(), null, "DOCUMENT", null, null, null,
                               versionComment, commitedLowCN, docID, force, checksum, lineageID,
                               true);
      writeStreamedContent(path.getContentID(), content, true);
      return path;
    }
    catch (ConcurrentDocChangeException e)
    {
      throw new MDSIOException(e);
    }
  }

  /**
   * Replaces the content of a stored non-XML document in place.
   */
  public Object saveStreamedDocument(DocumentName docName, long contentID, InputSource inputSource,
                                     boolean flag) throws MDSIOException
  {
    // The content ID stays the same, so every path row that points to it sees the new bytes.
    writeStreamedContent(contentID, readAll(inputSource), false);
    return null;
  }

  public InputStream loadStreamedDocument(long contentID) throws MDSIOException
  {
    List rows = executeQuery("SELECT SD_CONTENTS FROM MDS_STREAMED_DOCS WHERE SD_PARTITION_ID = ? " +
                             "AND SD_CONTENTID = ?", 0, true, binds(mPartitionID, contentID),
                             null, new ResultCallback()
        {
          public Object handleRow(ResultSet rs) throws SQLException
          {
            return rs.getBytes(1);
          }
        });
    if (rows.isEmpty())
      throw new MDSIOException(null, MDSExceptionKey.DOCUMENT_NOT_EXIST, contentID);
    return new ByteArrayInputStream((byte[])rows.get(0));
  }

  /**
   * Commits the transaction. Through the critical section (or when something was written) it
   * takes the partition's next commit number, stamps it on what the transaction wrote and ended,
   * and records the transaction.
   *
   * @return the commit number (0), the commit time (3) and whether a commit number was taken (4)
   */
  public Object[] commit(boolean flag, boolean commitThroughCriticalSection, int value,
                         String verCreator) throws MDSIOException
  {
    Object[] result = new Object[5];
    Connection conn = getDBConnection();
    try
    {
      // A commit number is taken when the caller requires it or when any path row of the partition
      // still carries -1 as its low or high commit number. Otherwise only the JDBC commit runs,
      // and result[0] and result[3] stay null.
      boolean pending = commitThroughCriticalSection ||
        count("SELECT COUNT(*) FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND " +
              "(PATH_LOW_CN = -1 OR PATH_HIGH_CN = -1)", mPartitionID) > 0;
      result[4] = pending;
      if (pending)
      {
        // Incrementing the counter yields the next number and holds a row lock on the counter
        // until commit, so concurrent committers in the partition take numbers one after another.
        if (update("UPDATE MDS_TXN_LOCKS SET LOCK_TXN_CN = LOCK_TXN_CN + 1 WHERE LOCK_PARTITION_ID = ?",
                   mPartitionID) == 0)
        {
          // On the partition's first commit, the counter starts at one more than the highest
          // recorded commit number, which is 1 for an empty table.
          update("INSERT INTO MDS_TXN_LOCKS (LOCK_PARTITION_ID, LOCK_TXN_CN) " +
                 "SELECT ?, NVL(MAX(TXN_CN), 0) + 1 FROM MDS_TRANSACTIONS WHERE TXN_PARTITION_ID = ?",
                 mPartitionID, mPartitionID);
        }
        // Reads back the counter just set; a counter of 41 becomes 42, and 42 is the commit
        // number.
        long cn = count("SELECT LOCK_TXN_CN FROM MDS_TXN_LOCKS WHERE LOCK_PARTITION_ID = ?",
                        mPartitionID);
        Timestamp time = new Timestamp(System.currentTimeMillis());
        PreparedStatement ps = conn.prepareStatement(
          "INSERT INTO MDS_TRANSACTIONS (TXN_PARTITION_ID, TXN_CN, TXN_CREATOR, TXN_TIME) " +
          "VALUES (?, ?, ?, ?)");
        try
        {
          ps.setInt(1, mPartitionID);
          ps.setLong(2, cn);
          ps.setString(3, verCreator);
          ps.setTimestamp(4, time, UTC_CAL);
          ps.executeUpdate();
        }
        finally
        {
          ps.close();
        }
        // Rows this transaction wrote become visible from cn, and rows it ended stop being visible
        // at cn; dependencies are stamped the same way below.
        update("UPDATE MDS_PATHS SET PATH_LOW_CN = ? WHERE PATH_PARTITION_ID = ? AND PATH_LOW_CN = -1",
               cn, mPartitionID);
        update("UPDATE MDS_PATHS SET PATH_HIGH_CN = ? WHERE PATH_PARTITION_ID = ? AND PATH_HIGH_CN = -1",
               cn, mPartitionID);
        update("UPDATE MDS_DEPENDENCIES SET DEP_LOW_CN = ? WHERE DEP_PARTITION_ID = ? AND DEP_LOW_CN = -1",
               cn, mPartitionID);
        update("UPDATE MDS_DEPENDENCIES SET DEP_HIGH_CN = ? WHERE DEP_PARTITION_ID = ? AND DEP_HIGH_CN = -1",
               cn, mPartitionID);
        result[0] = cn;
        result[3] = time;
      }
      // The JDBC commit runs even when no number was taken.
      conn.commit();
      return result;
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
  }

  /**
   * Ends an empty package.
   *
   * @return -1 when the package still holds documents or packages, else 0
   */
  public int deletePackage(long pathID) throws MDSIOException
  {
    try
    {
      // A package with a current child is not ended, and the caller gets -1.
      if (count("SELECT COUNT(*) FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND PATH_OWNER_DOCID = ? " +
                "AND PATH_HIGH_CN IS NULL", mPartitionID, pathID) > 0)
        return -1;
      DBPath path = getTipPath(pathID);
      if (path != null)
        endVersion(path, true);
      return 0;
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
  }

  /**
   * Ends the current version of a document. Unless forced, the version must be the one the caller
   * read (committed at commitedLowCN).
   */
  public void deleteDocument(long docID, String documentName, long value, int value2, boolean force)
    throws MDSIOException
  {
    try
    {
      DBPath path = getTipPath(docID);
      if (path == null)
        throw new MDSIOException(null, MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, documentName);
      // The check only compares committed versions; a forced call skips it.
      checkConcurrentChange(path, value, force);
      endVersion(path, true);
      // the deletion stays in the document's history as a version visible at no commit
      insertPathRow(docID, 0L, path.getFullPath(), ensurePackage(parentName(path.getFullPath())),
                    "DOCUMENT", path.getGUID(), null, path.getVersionNumber() + 1, null, DELETE,
                    null, null, null, path.getLineageID(), false);
      // Commit stamps both the low and high number of the deletion row with the same cn. No
      // current or label read includes an empty range [cn, cn), but getPath with includeDeletedDoc
      // still finds the row as the latest version. The row has content ID 0.
      update("UPDATE MDS_PATHS SET PATH_HIGH_CN = -1 WHERE PATH_PARTITION_ID = ? AND PATH_DOCID = ? " +
             "AND PATH_LOW_CN = -1 AND PATH_OPERATION = ?", mPartitionID, docID, DELETE);
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
    catch (ConcurrentDocChangeException e)
    {
      throw new MDSIOException(e);
    }
  }

  public void removeUntypedDependencies(long docID) throws MDSIOException
  {
    try
    {
      // Dependencies added in this transaction are removed, and committed ones of the document are
      // marked as ended.
      update("DELETE FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID = ? AND DEP_CHILD_DOCID = ? " +
             "AND DEP_LOW_CN = -1", mPartitionID, docID);
      update("UPDATE MDS_DEPENDENCIES SET DEP_HIGH_CN = -1 WHERE DEP_PARTITION_ID = ? " +
             "AND DEP_CHILD_DOCID = ? AND DEP_HIGH_CN IS NULL", mPartitionID, docID);
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
  }

  /**
   * Closes the connection; work not committed is rolled back.
   */
  public void close()
  {
    if (mConn == null)
      return;
    try
    {
      try
      {
        // Rolls back before handing the connection back to the connection manager, so uncommitted
        // work does not outlive this access.
        mConn.rollback();
      }
      finally
      {
        mConnMgr.closeConnection(mConn);
      }
    }
    catch (SQLException e)
    {
      // the connection is given up either way
    }
    catch (MDSIOException e)
    {
      // the connection is given up either way
    }
    // The field is cleared even after a failure, so the next getDBConnection opens a fresh
    // connection.
    mConn = null;
  }

  /**
   * For each pattern (a document name, "*" matching any characters), "1" when a current
   * document matches it, else "0".
   */
  public String[] checkDocumentExistence(String[] patterns, DBPlatform mDBPlatform)
    throws MDSIOException
  {
    String[] flags = new String[patterns.length];
    try
    {
      for (int i = 0; i < patterns.length; i++)
      {
        String like = mDBPlatform.adjustLike(patterns[i].replace("\\", "\\\\").replace("_", "\\_")
                                             .replace("%", "\\%").replace('*', '%'));
        // Only current documents count; ended versions and packages do not.
        flags[i] = count("SELECT COUNT(*) FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND " +
                         "PATH_TYPE = 'DOCUMENT' AND PATH_HIGH_CN IS NULL AND " +
                         "PATH_FULLNAME LIKE ? ESCAPE '\\'", mPartitionID, like) > 0 ? "1" : "0";
      }
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
    return flags;
  }

  public List<DocumentName> getExistingDocumentNames(PContext pctx, List<DocumentName> docNames)
    throws MDSIOException
  {
    List<DocumentName> existing = new ArrayList<DocumentName>();
    for (DocumentName name : docNames)
    {
      // Runs one query per name.
      if (getPath(name.getAbsoluteName(), "DOCUMENT") != null)
        existing.add(name);
    }
    return existing;
  }

  /**
   * The paths (DBPath) directly in the package, current or as of the label.
   */
  public List getChildren(DBPath pkgPath, Label label) throws MDSIOException
  {
    List<Object> params = new ArrayList<Object>();
    params.add(mPartitionID);
    params.add(pkgPath.getDocumentID());
    // visibility appends its binds after the two added here, which matches the order of the
    // placeholders.
    String sql = PATH_SELECT + " WHERE PATH_PARTITION_ID = ? AND PATH_OWNER_DOCID = ? AND " +
      visibility(label, params) + " ORDER BY PATH_FULLNAME";
    return queryPaths(sql, params, false);
  }

  /**
   * Renames a document: its current version ends and a version under the new name, with the same
   * content, starts.
   */
  public void renameDocument(DocumentName oldName, DocumentName newName, DBPath oldDocPath)
    throws MDSIOException
  {
    try
    {
      String newFullName = newName.getAbsoluteName();
      // Missing parent packages of the new name are created first.
      long ownerID = ensurePackage(parentName(newFullName));
      // false keeps the content, because the new row reuses the same content ID.
      endVersion(oldDocPath, false);
      // The document ID stays the same, so the rename continues the document's version history
      // with version number plus one.
      insertPathRow(oldDocPath.getDocumentID(), oldDocPath.getContentID(), newFullName, ownerID,
                    "DOCUMENT", oldDocPath.getGUID(), oldDocPath.getDocElemQName(),
                    oldDocPath.getVersionNumber() + 1, oldDocPath.getVersionComment(), RENAME,
                    oldDocPath.getXmlVersion(), oldDocPath.getEncoding(),
                    oldDocPath.getChecksum(), oldDocPath.getLineageID(),
                    oldDocPath.isStreamedDocument());
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
    catch (ConcurrentDocChangeException e)
    {
      throw new MDSIOException(e);
    }
  }

  public void rollback() throws MDSIOException
  {
    // Nothing needs rolling back when no connection was ever opened.
    if (mConn == null)
      return;
    try
    {
      mConn.rollback();
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
  }

  /**
   * The id of the current document or package of that name, or -1.
   */
  public long getDocumentID(String fullPathName, String pathType) throws MDSIOException
  {
    DBPath path = getPath(fullPathName, pathType);
    return path == null ? -1 : path.getDocumentID();
  }

  /**
   * Writes the path row of a new document or package (docID -1), or of a new version of one.
   *
   * @param guid the GUID of the document, or null
   * @param docElem the name of the document's root element
   * @param lowCN the commit of the version the caller read, to detect a concurrent change
   * @param force whether to write over a concurrent change
   */
  public DBPath preparePathForInsert(String pakName, MDSGUID guid, String name, QName docElem,
                                     String xmlVersion, String xmlEncoding, String versionComment,
                                     long lowCN, long docID, int version, boolean flag,
                                     Long checksum, Long lineageID)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // Inserts an XML (non-streamed) document; version is not used, because insertPath derives the
    // number from the current row.
    return insertPath(pakName, guid, name, docElem, xmlVersion, xmlEncoding, versionComment, lowCN,
                      docID, flag, checksum, lineageID, false);
  }

  public DBPath getPath(String name, String name2) throws MDSIOException
  {
    // Returns the current version, with no label or version number.
    return getPath(name, null, name2, null, -1, false);
  }

  /**
   * Ends the package and everything below it.
   *
   * @return a change for each document ended
   */
  public List<DocumentChange> deletePackageWithForce(String name) throws MDSIOException
  {
    List<DocumentChange> changes = new ArrayList<DocumentChange>();
    List<Object> params = new ArrayList<Object>();
    params.add(mPartitionID);
    params.add(name);
    // The name is escaped so that "_" and "%" match literally; "/a_b" gives "/a\_b/%", which
    // matches everything below "/a_b" but not "/a_bc".
    params.add(likePrefix(name) + "/%");
    List paths = queryPaths(PATH_SELECT + " WHERE PATH_PARTITION_ID = ? AND (PATH_FULLNAME = ? OR " +
                            "PATH_FULLNAME LIKE ? ESCAPE '\\') AND PATH_HIGH_CN IS NULL", params,
                            false);
    try
    {
      for (Object o : paths)
      {
        DBPath path = (DBPath)o;
        // Every current row is ended, packages included, but only documents produce a change.
        endVersion(path, true);
        if (path.isDocument())
          changes.add(new DocumentChangeImpl(DocumentName.create(path.getFullPath()),
                                             ChangeType.DELETE));
      }
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
    catch (ReferenceException e)
    {
      throw new MDSIOException(e);
    }
    return changes;
  }

  /**
   * The version of the document or package with that name (or, when a GUID is given, with that
   * GUID): the current one, the one current at the label, or the given version number. With
   * includeDeletedDoc, a document whose last version has ended gives that last version.
   */
  public DBPath getPath(String name, MDSGUID mdsGuid, String name2, Label label, int value,
                        boolean includeDeletedDoc) throws MDSIOException
  {
    // The root package has no row, so the shared DBPath.ROOT stands for it.
    if ("/".equals(name) && "PACKAGE".equals(name2) && mdsGuid == null)
      return DBPath.ROOT;
    List<Object> params = new ArrayList<Object>();
    params.add(mPartitionID);
    // When a GUID is given, its string takes the place of the name in the bind list.
    params.add(mdsGuid != null ? mdsGuid.toString() : name);
    params.add(name2);
    String where = " WHERE PATH_PARTITION_ID = ? AND " +
      (mdsGuid != null ? "PATH_GUID = ?" : "PATH_FULLNAME = ?") + " AND PATH_TYPE = ?";
    String sql;
    // A positive version number reads that exact row, whether it is current or ended.
    if (value > 0)
    {
      params.add(value);
      sql = PATH_SELECT + where + " AND PATH_VERSION = ?";
    }
    else
    {
      sql = PATH_SELECT + where + " AND " + visibility(label, params);
    }
    List paths = queryPaths(sql, params, true);
    if (paths.isEmpty() && includeDeletedDoc && value <= 0)
    {
      // Drops the label binds that visibility added, keeping partition, name or GUID, and type for
      // the bare where clause.
      params.subList(3, params.size()).clear();
      // Sorting newest first makes the first row the document's last version, such as the deletion
      // row that deleteDocument writes.
      paths = queryPaths(PATH_SELECT + where + " ORDER BY PATH_VERSION DESC", params, true);
    }
    return paths.isEmpty() ? null : (DBPath)paths.get(0);
  }

  public DBPath getPath(String name, Object obj, String name2, Label label) throws MDSIOException
  {
    return getPath(name, (MDSGUID)obj, name2, label, -1, false);
  }

  /**
   * Deletes the stored content of a version; a repository that keeps content in further tables
   * deletes it there too.
   */
  protected void deleteContent(long contentID) throws SQLException
  {
    // Subclasses extend this to remove content held in their own tables.
    update("DELETE FROM MDS_STREAMED_DOCS WHERE SD_PARTITION_ID = ? AND SD_CONTENTID = ?",
           mPartitionID, contentID);
  }

  /**
   * Runs an update with the parameters bound in order.
   */
  protected int update(String sql, Object... params) throws SQLException
  {
    PreparedStatement ps = getDBConnection().prepareStatement(sql);
    try
    {
      bind(ps, params);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  protected MDSDBIOException dbError(SQLException e)
  {
    return new MDSDBIOException(e, mConn, mConnMgr, false);
  }

  private DBPath insertPath(String fullName, MDSGUID guid, String type, QName docElem,
                            String xmlVersion, String xmlEncoding, String versionComment,
                            long commitedLowCN, long docID, boolean force, Long checksum,
                            Long lineageID, boolean streamed)
    throws MDSIOException, ConcurrentDocChangeException
  {
    try
    {
      // A new document starts at version 1 with operation CREATE.
      int version = 1;
      long operation = CREATE;
      if (docID == -1)
      {
        DBPath existing = getPath(fullName, type);
        // Asking for a package that already exists returns the existing row instead of failing.
        if (existing != null && "PACKAGE".equals(type))
          return existing;
        // A name already held by a current document, or by a package of the other type, is a
        // conflict.
        if (existing != null ||
            getPath(fullName, "DOCUMENT".equals(type) ? "PACKAGE" : "DOCUMENT") != null)
        {
          throw new MDSIOException(null, "DOCUMENT".equals(type) ?
                                   MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT :
                                   MDSExceptionKey.PM_REPOS_CREATE_ERROR_PKG_EXISTS, fullName);
        }
        docID = nextValue("MDS_DOCUMENT_ID_S");
      }
      else
      {
        DBPath tip = getTipPath(docID);
        // No current row means another transaction ended the document, which is reported as a
        // concurrent change.
        if (tip == null)
          throw new ConcurrentDocChangeException(DocumentName.create(fullName), null);
        checkConcurrentChange(tip, commitedLowCN, force);
        version = tip.getVersionNumber() + 1;
        if (tip.getLowCN() == -1)
        {
          // a version this transaction wrote is replaced, not kept
          version = tip.getVersionNumber();
          // A row first created in this transaction stays a CREATE when rewritten, so the
          // committed history shows one creation.
          operation = tip.getChangeType() == ChangeType.CREATE ? CREATE : UPDATE;
        }
        else
        {
          operation = UPDATE;
        }
        // A new version keeps the document's GUID unless a new one is given.
        if (guid == null)
          guid = tip.getGUID();
        // An uncommitted version's content is dropped here, while a committed version keeps its
        // content for history.
        endVersion(tip, true);
      }
      long ownerID = ensurePackage(parentName(fullName));
      // Packages carry content ID 0; each document version gets a fresh content ID from the
      // sequence.
      long contentID = "PACKAGE".equals(type) ? 0L : nextValue("MDS_CONTENT_ID_S");
      return insertPathRow(docID, contentID, fullName, ownerID, type, guid, docElem, version,
                           versionComment, operation, xmlVersion, xmlEncoding, checksum,
                           lineageID, streamed);
    }
    catch (SQLException e)
    {
      // An SQL error the platform classifies as a name conflict, such as a concurrent insert of
      // the same name, is reported like the earlier check.
      if (mPlatform.getMDSSqlError(e) == BaseReposConstants.MDSSqlError.SQLERR_DOCUMENT_NAME_CONFLICT)
        throw new MDSIOException(e, MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT, fullName);
      throw dbError(e);
    }
    catch (ReferenceException e)
    {
      throw new MDSIOException(e);
    }
  }

  private DBPath insertPathRow(long docID, long contentID, String fullName, long ownerID,
                               String type, MDSGUID guid, QName docElem, int version,
                               String versionComment, long operation, String xmlVersion,
                               String xmlEncoding, Long checksum, Long lineageID,
                               boolean streamed)
    throws SQLException
  {
    // Takes the last segment of the name; "/a/b.xml" gives "b.xml".
    String name = fullName.substring(fullName.lastIndexOf('/') + 1);
    // Low commit number -1 with no high commit number makes the row both pending and current until
    // commit.
    update("INSERT INTO MDS_PATHS (PATH_PARTITION_ID, PATH_DOCID, PATH_CONTENTID, PATH_NAME, " +
           "PATH_FULLNAME, PATH_OWNER_DOCID, PATH_TYPE, PATH_GUID, PATH_DOC_ELEM_NSURI, " +
           "PATH_DOC_ELEM_NAME, PATH_LOW_CN, PATH_HIGH_CN, PATH_VERSION, PATH_VER_COMMENT, " +
           "PATH_OPERATION, PATH_XML_VERSION, PATH_XML_ENCODING, PATH_CONT_CHECKSUM, " +
           "PATH_LINEAGE_ID, PATH_STREAMED) " +
           "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, -1, NULL, ?, ?, ?, ?, ?, ?, ?, ?)",
           mPartitionID, docID, contentID, name, fullName, ownerID, type,
           guid == null ? null : guid.toString(),
           docElem == null ? null : docElem.getNamespaceURI(),
           docElem == null ? null : docElem.getLocalPart(), version, versionComment, operation,
           xmlVersion, xmlEncoding, checksum, lineageID, streamed ? "Y" : "N");
    // The returned path reflects the insert without reading it back; its low commit number is -1
    // and its time is now.
    return new DBPath(new DBPath.DocumentData(guid, fullName, docID, type,
                                              System.currentTimeMillis(), lineageID),
                      new DBPath.ContentData(contentID, docElem, streamed, xmlVersion,
                                             xmlEncoding, checksum),
                      new DBPath.VersionData(version, -1L, null, versionComment, null, operation));
  }

  /**
   * Ends a version: one this transaction wrote is removed (with its content unless that is
   * still used), a committed one gets -1 as its high commit number.
   */
  private void endVersion(DBPath path, boolean dropContent) throws SQLException
  {
    // Deletes by document ID, which removes every uncommitted row of the document.
    if (path.getLowCN() == -1)
    {
      update("DELETE FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND PATH_DOCID = ? AND " +
             "PATH_LOW_CN = -1", mPartitionID, path.getDocumentID());
      // The content is removed only when the caller asks and the row has content (ID not 0).
      if (dropContent && path.getContentID() != 0)
        deleteContent(path.getContentID());
    }
    else
    {
      // Only the current row is ended; older versions already have a high commit number.
      update("UPDATE MDS_PATHS SET PATH_HIGH_CN = -1 WHERE PATH_PARTITION_ID = ? AND " +
             "PATH_DOCID = ? AND PATH_HIGH_CN IS NULL", mPartitionID, path.getDocumentID());
    }
  }

  private void checkConcurrentChange(DBPath tip, long commitedLowCN, boolean force)
    throws ConcurrentDocChangeException
  {
    // A conflict needs all of these: no force, a positive commit number from the caller, and a
    // committed current row with a different low number. A caller that read the version committed
    // at 12 conflicts when the current row starts at 15, while a row this transaction wrote (low
    // -1) never conflicts.
    if (!force && commitedLowCN > 0 && tip.getLowCN() != -1 && tip.getLowCN() != commitedLowCN)
    {
      try
      {
        throw new ConcurrentDocChangeException(DocumentName.create(tip.getFullPath()), null);
      }
      catch (ReferenceException e)
      {
        throw new MDSRuntimeException(e);
      }
    }
  }

  /**
   * The id of the current package of that name, added (with its parents) when missing.
   */
  private long ensurePackage(String pkgName) throws SQLException, MDSIOException,
                                                    ConcurrentDocChangeException
  {
    // The root package has owner ID 0.
    if ("/".equals(pkgName))
      return 0L;
    DBPath pkg = getPath(pkgName, "PACKAGE");
    if (pkg != null)
      return pkg.getDocumentID();
    // insertPath first calls ensurePackage for the parent, so missing ancestors are created
    // top-down. For a missing "/a/b", "/a" is inserted before "/a/b".
    return insertPath(pkgName, null, "PACKAGE", null, null, null, null, -1, -1, false, null, null,
                      false).getDocumentID();
  }

  private DBPath getTipPath(long docID) throws MDSIOException
  {
    List<Object> params = new ArrayList<Object>();
    params.add(mPartitionID);
    params.add(docID);
    List paths = queryPaths(PATH_SELECT + " WHERE PATH_PARTITION_ID = ? AND PATH_DOCID = ? AND " +
                            "PATH_HIGH_CN IS NULL", params, true);
    return paths.isEmpty() ? null : (DBPath)paths.get(0);
  }

  /**
   * The condition that a path row is current (no label), or was current at the label's commit.
   */
  private static String visibility(Label label, List<Object> params)
  {
    if (label == null)
      return "PATH_HIGH_CN IS NULL";
    long cn = ((DBLabelImpl)label).getCommitNumber();
    params.add(cn);
    params.add(cn);
    // Low commit number >= 0 leaves out uncommitted rows, and a high number of -1 (ended only in
    // this transaction) still counts as open. With a label on commit 20, a row from 10 to 25 is
    // visible, while rows from 10 to 20 and from 21 onwards are not.
    return "PATH_LOW_CN >= 0 AND PATH_LOW_CN <= ? AND (PATH_HIGH_CN IS NULL OR PATH_HIGH_CN = -1 " +
      "OR PATH_HIGH_CN > ?)";
  }

  private List queryPaths(String sql, List<Object> params, boolean firstRowOnly)
    throws MDSIOException
  {
    List<BindVar> bindVars = BindVar.createList();
    for (Object p : params)
    {
      // An Integer binds as int and a Long as long; anything else is cast to String.
      if (p instanceof Integer)
        bindVars.add(BindVar.getInt((Integer)p));
      else if (p instanceof Long)
        bindVars.add(BindVar.getLong((Long)p));
      else
        bindVars.add(BindVar.getString((String)p));
    }
    return executeQuery(sql, 0, firstRowOnly, bindVars, null, PATH_CALLBACK);
  }

  /**
   * The number the query's first row holds in its first column, or 0 without a row.
   */
  protected long count(String sql, Object... params) throws SQLException
  {
    PreparedStatement ps = getDBConnection().prepareStatement(sql);
    try
    {
      bind(ps, params);
      ResultSet rs = ps.executeQuery();
      // Also reads sequence values through nextValue.
      return rs.next() ? rs.getLong(1) : 0L;
    }
    finally
    {
      ps.close();
    }
  }

  private long nextValue(String sequence) throws SQLException
  {
    // The platform supplies the FROM clause that its SQL dialect needs.
    return count("SELECT NEXT VALUE FOR " + sequence + mPlatform.getFromDualSQL());
  }

  private static void bind(PreparedStatement ps, Object[] params) throws SQLException
  {
    for (int i = 0; i < params.length; i++)
    {
      // Null parameters are bound with VARCHAR type whatever the column is.
      if (params[i] == null)
        ps.setNull(i + 1, Types.VARCHAR);
      else
        ps.setObject(i + 1, params[i]);
    }
  }

  private void writeStreamedContent(long contentID, byte[] content, boolean insert)
    throws MDSIOException
  {
    try
    {
      PreparedStatement ps = getDBConnection().prepareStatement(insert ?
        "INSERT INTO MDS_STREAMED_DOCS (SD_CONTENTS, SD_PARTITION_ID, SD_CONTENTID) VALUES (?, ?, ?)" :
        "UPDATE MDS_STREAMED_DOCS SET SD_CONTENTS = ? WHERE SD_PARTITION_ID = ? AND SD_CONTENTID = ?");
      try
      {
        ps.setBytes(1, content);
        ps.setInt(2, mPartitionID);
        ps.setLong(3, contentID);
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
    }
    catch (SQLException e)
    {
      throw dbError(e);
    }
  }

  private static byte[] readAll(InputSource inputSource) throws MDSIOException
  {
    try
    {
      // The character stream is used only when there is no byte stream, and its text is encoded as
      // UTF-8.
      if (inputSource.getByteStream() == null && inputSource.getCharacterStream() != null)
      {
        StringBuilder sb = new StringBuilder();
        Reader r = inputSource.getCharacterStream();
        char[] buf = new char[8192];
        for (int n; (n = r.read(buf)) > 0; )
          sb.append(buf, 0, n);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
      }
      // With neither stream set, the system ID is opened as a URL.
      InputStream in = inputSource.getByteStream() != null ? inputSource.getByteStream() :
        new java.net.URL(inputSource.getSystemId()).openStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      // The loop stops when read returns 0 or -1.
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
      return out.toByteArray();
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
  }

  private static String parentName(String fullName)
  {
    int i = fullName.lastIndexOf('/');
    // "/a/b.xml" gives "/a"; "/b.xml" and a name without a slash give "/".
    return i <= 0 ? "/" : fullName.substring(0, i);
  }

  private static String likePrefix(String name)
  {
    return name.replace("\\", "\\\\").replace("_", "\\_").replace("%", "\\%");
  }

  private static List<BindVar> binds(int partitionID, long id)
  {
    List<BindVar> bindVars = BindVar.createList();
    bindVars.add(BindVar.getInt(partitionID));
    bindVars.add(BindVar.getLong(id));
    return bindVars;
  }

  /** PATH_OPERATION of a version that deletes, creates, updates or renames its document. */
  private static final long DELETE = 0;
  private static final long CREATE = 1;
  private static final long UPDATE = 2;
  private static final long RENAME = 3;

  private static final String PATH_SELECT =
    "SELECT PATH_DOCID, PATH_CONTENTID, PATH_FULLNAME, PATH_TYPE, PATH_GUID, PATH_DOC_ELEM_NSURI, " +
    "PATH_DOC_ELEM_NAME, PATH_LOW_CN, PATH_HIGH_CN, PATH_VERSION, PATH_VER_COMMENT, " +
    "PATH_OPERATION, PATH_XML_VERSION, PATH_XML_ENCODING, PATH_CONT_CHECKSUM, PATH_LINEAGE_ID, " +
    "PATH_STREAMED, TXN_CREATOR, TXN_TIME FROM MDS_PATHS LEFT OUTER JOIN MDS_TRANSACTIONS ON " +
    "TXN_PARTITION_ID = PATH_PARTITION_ID AND TXN_CN = PATH_LOW_CN";

  private static final ResultCallback PATH_CALLBACK = new ResultCallback()
  {
    public Object handleRow(ResultSet rs) throws SQLException
    {
      String guid = rs.getString(5);
      String elemName = rs.getString(7);
      // A missing namespace URI becomes the empty string.
      QName docElem = elemName == null ? null :
        new QName(rs.getString(6) == null ? "" : rs.getString(6), elemName);
      long checksum = rs.getLong(15);
      // wasNull tells SQL NULL apart from 0 for the checksum, lineage ID and high commit number.
      Long checksumValue = rs.wasNull() ? null : checksum;
      long lineage = rs.getLong(16);
      Long lineageID = rs.wasNull() ? null : lineage;
      long highCN = rs.getLong(9);
      Long highCNValue = rs.wasNull() ? null : highCN;
      // An uncommitted row (low -1) has no transaction row in the outer join, so its time falls
      // back to now.
      Timestamp time = rs.getTimestamp(19, UTC_CAL);
      return new DBPath(new DBPath.DocumentData(guid == null ? null : MDSGUID.fromString(guid),
                                                rs.getString(3), rs.getLong(1), rs.getString(4),
                                                time == null ? System.currentTimeMillis() :
                                                time.getTime(), lineageID),
                        new DBPath.ContentData(rs.getLong(2), docElem, "Y".equals(rs.getString(17)),
                                               rs.getString(13), rs.getString(14), checksumValue),
                        new DBPath.VersionData(rs.getInt(10), rs.getLong(8), highCNValue,
                                               rs.getString(11), rs.getString(18), rs.getLong(12)));
    }
  };

  private final ConnectionManager mConnMgr;
  private final DBPlatform mPlatform;
  private final int mPartitionID;
  private final String mReposVersion;
  /**
   * Null until first use and cleared again by close.
   */
  private Connection mConn;
  private boolean mIsPTransaction;
}
