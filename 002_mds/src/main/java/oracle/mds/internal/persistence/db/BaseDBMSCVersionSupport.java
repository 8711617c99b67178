/*
 * Implements the version operations of a database store connection over its repository access:
 * reading and creating labels, fetching older document versions by name or GUID and version
 * number, and deleting ended versions. Labels are read through query, which binds the connection's
 * partition ID as the first parameter. purgeMetadata and deleteVersions both collect content IDs
 * before deleting path rows, then delete each content that no remaining path row in the partition
 * uses; their work stays in the connection's transaction. getTipLabel instead commits its insert
 * at once on a separate connection.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;
import oracle.mds.versioning.persistence.PurgeResult;

/**
 * Version operations of a database store connection: the labels of the partition (a label
 * names a commit number) and the earlier versions of its documents.
 */
public class BaseDBMSCVersionSupport extends MSConnectionVersionSupport
{
  public BaseDBMSCVersionSupport(BaseDBMSConnection connection)
  {
    mConnection = connection;
  }

  public void promoteLabel(String labelToPromote)
  {
    throw new UnsupportedOperationException("BaseDBMSCVersionSupport.promoteLabel");
  }

  public void promoteLabel(String labelToPromote, String labelToCreateAfterPromote)
  {
    throw new UnsupportedOperationException("BaseDBMSCVersionSupport.promoteLabel");
  }

  /**
   * Deletes the document versions that ended more than the given seconds ago and that no label
   * still reads, with the content no other version shares. The work is part of the connection's
   * transaction.
   */
  public PurgeResult purgeMetadata(int secondsToLive)
  {
    // A version qualifies when it has ended (high commit number positive), its ending transaction
    // is older than the cutoff, and no label reads it; a label reads it when the label's commit
    // number lies in [low, high). For example, a version live from commit 5 to 9 is kept while a
    // label on commit 7 exists.
    String purgeable = " FROM MDS_PATHS P WHERE P.PATH_PARTITION_ID = ? AND P.PATH_TYPE = 'DOCUMENT' " +
      "AND P.PATH_HIGH_CN > 0 AND EXISTS (SELECT 1 FROM MDS_TRANSACTIONS WHERE " +
      "TXN_PARTITION_ID = P.PATH_PARTITION_ID AND TXN_CN = P.PATH_HIGH_CN AND TXN_TIME < ?) AND " +
      "NOT EXISTS (SELECT 1 FROM MDS_LABELS WHERE LABEL_PARTITION_ID = P.PATH_PARTITION_ID AND " +
      "LABEL_CN >= P.PATH_LOW_CN AND LABEL_CN < P.PATH_HIGH_CN)";
    // 3600 seconds gives a cutoff one hour before now; the long factor keeps large values from
    // overflowing int.
    Timestamp cutoff = new Timestamp(System.currentTimeMillis() - secondsToLive * 1000L);
    BaseReposAccess access = mConnection.getOrCreateReposAccess();
    mConnection.setCriticalSectionRequired(true);
    try
    {
      // Content IDs are read before the delete, because afterwards the rows that name them are
      // gone.
      List<Long> contentIDs = new ArrayList<Long>();
      PreparedStatement ps =
        access.getDBConnection().prepareStatement("SELECT P.PATH_CONTENTID" + purgeable);
      try
      {
        ps.setInt(1, mConnection.getPartitionID());
        ps.setTimestamp(2, cutoff, BaseReposAccess.UTC_CAL);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
          contentIDs.add(rs.getLong(1));
      }
      finally
      {
        ps.close();
      }
      ps = access.getDBConnection().prepareStatement("DELETE" + purgeable);
      try
      {
        ps.setInt(1, mConnection.getPartitionID());
        ps.setTimestamp(2, cutoff, BaseReposAccess.UTC_CAL);
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
      // Content ID 0 belongs to rows without content and is skipped. Other content is deleted only
      // when no path row in the partition still refers to it, since a rename keeps the same
      // content ID under a new row.
      for (Long id : contentIDs)
      {
        if (id != 0 && access.count("SELECT COUNT(*) FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? " +
                                    "AND PATH_CONTENTID = ?", mConnection.getPartitionID(), id) == 0)
          access.deleteContent(id);
      }
    }
    catch (SQLException e)
    {
      throw new MDSRuntimeException(access.dbError(e));
    }
    return new PurgeResult();
  }

  /**
   * The number of document versions kept in the partition.
   */
  public int getTotalNumberOfVersions()
  {
    // Every DOCUMENT row counts, whether current, ended or a deletion row.
    List rows = query("SELECT COUNT(*) FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND " +
                      "PATH_TYPE = 'DOCUMENT'", null, COUNT);
    return ((Long)rows.get(0)).intValue();
  }

  /**
   * A label on the partition's latest commit, named after the commit's number; it is added (and
   * committed at once) when missing.
   */
  @Override
  public String getTipLabel()
  {
    try
    {
      // A negative latest commit number is clamped to 0, so the name is at least "tip_0"; latest
      // commit 42 gives "tip_42".
      long cn = Math.max(mConnection.queryStoreForLatestCommitNumber(), 0L);
      String name = TIP_LABEL_PREFIX + cn;
      // An existing label of that name is reused, so repeated calls without a new commit add
      // nothing.
      if (!query(LABEL_SELECT + " AND LABEL_NAME = ?", name, LABEL).isEmpty())
        return name;
      DBMetadataStore store = (DBMetadataStore)mConnection.getMetadataStore();
      // The insert runs on its own connection from the connection manager and is committed there,
      // so a rollback of this store connection does not undo the label.
      Connection conn = store.getConnectionManager().getConnection();
      try
      {
        PreparedStatement ps = conn.prepareStatement(
          "INSERT INTO MDS_LABELS (LABEL_PARTITION_ID, LABEL_NAME, LABEL_CN, LABEL_TIME) " +
          "VALUES (?, ?, ?, ?)");
        try
        {
          ps.setInt(1, mConnection.getPartitionID());
          ps.setString(2, name);
          ps.setLong(3, cn);
          ps.setTimestamp(4, new Timestamp(System.currentTimeMillis()), BaseReposAccess.UTC_CAL);
          ps.executeUpdate();
        }
        finally
        {
          ps.close();
        }
        conn.commit();
      }
      catch (SQLException e)
      {
        throw new MDSDBIOException(e, conn, store.getConnectionManager(), false);
      }
      finally
      {
        store.getConnectionManager().closeConnection(conn);
      }
      return name;
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  @Override
  public Label getLabel(String labelName) throws LabelNotFoundException
  {
    // The first matching row is used.
    List labels = query(LABEL_SELECT + " AND LABEL_NAME = ?", labelName, LABEL);
    if (labels.isEmpty())
      throw new LabelNotFoundException(labelName, null);
    return (Label)labels.get(0);
  }

  /**
   * The labels whose names match the pattern ("*" any characters; null all labels).
   */
  @Override
  public Iterator<Label> getLabels(String pattern)
  {
    return getLabels(pattern, -1);
  }

  /**
   * As getLabels(String), less the labels older than the given minutes (when positive).
   */
  @Override
  public Iterator<Label> getLabels(String labelNamePattern, int minutesToLive)
  {
    // Backslash, underscore and percent are escaped so they match literally, then each "*" becomes
    // "%"; "rel_*" becomes "rel\_%".
    String like = labelNamePattern == null ? "%" :
      labelNamePattern.replace("\\", "\\\\").replace("_", "\\_").replace("%", "\\%").replace('*', '%');
    List<Label> labels = new ArrayList<Label>();
    // With 30 minutes, labels created in the last half hour are kept; a value of zero or less
    // keeps every label.
    long since = System.currentTimeMillis() - minutesToLive * 60000L;
    for (Object o : query(LABEL_SELECT + " AND LABEL_NAME LIKE ? ESCAPE '\\' ORDER BY LABEL_CN", like,
                          LABEL))
    {
      Label label = (Label)o;
      if (minutesToLive <= 0 || label.getCreationTime() >= since)
        labels.add(label);
    }
    return labels.iterator();
  }

  @Override
  public PDocument getDocument(PContext pCtx, DocumentName docName, long version)
  {
    return getDocument(pCtx, docName.getAbsoluteName(), null, version);
  }

  @Override
  public PDocument getDocument(PContext pCtx, MDSGUID mdsGuid, long versionNo)
  {
    return getDocument(pCtx, null, mdsGuid, versionNo);
  }

  /**
   * Deletes every version of the document, with its content, from the repository.
   */
  @Override
  public void deleteAllVersions(PDocument docToDelete)
  {
    // The range 1 to Integer.MAX_VALUE makes deleteVersions bind "Y", so the current version is
    // deleted as well.
    deleteVersions(docToDelete, 1, Integer.MAX_VALUE);
  }

  /**
   * Deletes the ended versions of the document numbered from fromVersion to toVersion.
   */
  @Override
  public void deleteVersions(PDocument pDoc, long fromVersion, long toVersion)
  {
    long docID = ((DBPDocument)pDoc).getDBPath().getDocumentID();
    // the current version goes too only when every version is deleted
    String all = fromVersion <= 1 && toVersion == Integer.MAX_VALUE ? "Y" : "N";
    // Rows that are still current (no high commit number) match only when "Y" is bound as the last
    // parameter.
    String where = " FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND PATH_DOCID = ? AND " +
      "PATH_VERSION BETWEEN ? AND ? AND (PATH_HIGH_CN IS NOT NULL OR ? = 'Y')";
    BaseReposAccess access = mConnection.getOrCreateReposAccess();
    mConnection.setCriticalSectionRequired(true);
    try
    {
      List<Long> contentIDs = new ArrayList<Long>();
      PreparedStatement ps = access.getDBConnection().prepareStatement("SELECT PATH_CONTENTID" + where);
      try
      {
        ps.setInt(1, mConnection.getPartitionID());
        ps.setLong(2, docID);
        ps.setLong(3, fromVersion);
        ps.setLong(4, toVersion);
        ps.setString(5, all);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
          contentIDs.add(rs.getLong(1));
      }
      finally
      {
        ps.close();
      }
      access.update("DELETE" + where, mConnection.getPartitionID(), docID, fromVersion, toVersion,
                    all);
      for (Long id : contentIDs)
      {
        // A content is deleted once no path row in the partition still uses its ID.
        if (access.count("SELECT COUNT(*) FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? " +
                         "AND PATH_CONTENTID = ?", mConnection.getPartitionID(), id) == 0)
          access.deleteContent(id);
      }
    }
    catch (SQLException e)
    {
      throw new MDSRuntimeException(access.dbError(e));
    }
  }

  private PDocument getDocument(PContext pCtx, String name, MDSGUID guid, long version)
  {
    try
    {
      // A positive version number reads that exact row; zero or less reads the current row or, for
      // a deleted document, its last version. Lookup is by GUID when one is given, otherwise by
      // full name.
      DBPath path = mConnection.getOrCreateReposAccess().getPath(name, guid, "DOCUMENT", null,
                                                                 (int)version, true);
      // Returns null when no row matches.
      if (path == null)
        return null;
      return new DBPDocument(pCtx, DocumentName.create(path.getFullPath()),
                             (DBMetadataStore)mConnection.getMetadataStore(), path);
    }
    catch (Exception e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private List query(String sql, String param, ResultCallback rcb)
  {
    // The partition ID is the first bind and a non-null param the second, so each SQL passed here
    // has one or two placeholders in that order.
    List<BindVar> bindVars = BindVar.createList();
    bindVars.add(BindVar.getInt(mConnection.getPartitionID()));
    if (param != null)
      bindVars.add(BindVar.getString(param));
    try
    {
      return mConnection.getOrCreateReposAccess().executeQuery(sql, 0, false, bindVars, null, rcb);
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private static final String TIP_LABEL_PREFIX = "tip_";

  private static final String LABEL_SELECT =
    "SELECT LABEL_NAME, LABEL_DESCR, LABEL_CN, LABEL_TIME, LABEL_PARTITION_ID FROM MDS_LABELS " +
    "WHERE LABEL_PARTITION_ID = ?";

  /**
   * Reads the first column as a long, which getTotalNumberOfVersions narrows to int.
   */
  private static final ResultCallback COUNT = new ResultCallback()
  {
    public Object handleRow(ResultSet rs) throws SQLException
    {
      return rs.getLong(1);
    }
  };

  /**
   * This callback is an instance field, not static, because handleRow calls this object's query to
   * list the sandboxes whose SB_ML_LABEL names the label. A missing LABEL_TIME becomes creation
   * time 0.
   */
  private final ResultCallback LABEL = new ResultCallback()
  {
    public Object handleRow(ResultSet rs) throws SQLException
    {
      Timestamp time = rs.getTimestamp(4, BaseReposAccess.UTC_CAL);
      String name = rs.getString(1);
      List<String> sandboxes = new ArrayList<String>();
      for (Object sb : query("SELECT SB_NAME FROM MDS_SANDBOXES WHERE SB_PARTITION_ID = ? AND " +
                             "SB_ML_LABEL = ?", name, NAME))
        sandboxes.add((String)sb);
      return new DBLabelImpl(name, rs.getString(2), rs.getLong(3),
                             time == null ? 0L : time.getTime(), sandboxes);
    }
  };

  private static final ResultCallback NAME = new ResultCallback()
  {
    public Object handleRow(ResultSet rs) throws SQLException
    {
      return rs.getString(1);
    }
  };

  private final BaseDBMSConnection mConnection;
}
