/*
 * Deletes sandbox, dependency, streamed-content and path rows of the connection's partition, one
 * SQL statement each, through run. run binds the partition ID and the given name or LIKE pattern.
 * Dependencies and streamed contents are found through their MDS_PATHS rows, so callers must
 * delete them before deletePaths removes those rows. Subclasses name their repository package and
 * remove content kept in repository-specific tables.
 */
package oracle.mds.internal.persistence.db;

import java.sql.SQLException;
import java.util.List;

import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.persistence.MDSIOException;

/**
 * Bulk deletion of rows of a database repository partition, by the full names of their paths
 * (LIKE patterns with backslash as escape character). The rows are removed outright, with no
 * version kept, as discarding a sandbox needs.
 */
public abstract class BaseDBMSDeleteSupport
{
  public BaseDBMSDeleteSupport(BaseDBMSConnection dbmsConn)
  {
    mConnection = dbmsConn;
  }

  protected abstract String getRepositoryDBPackageName();

  protected abstract void deleteRepositorySpecificContent(long docID) throws MDSIOException;

  protected abstract void deleteRepositorySpecificContent(List contentIds) throws MDSIOException;

  protected abstract void deleteRepositorySpecificContent(String pathName) throws MDSIOException;

  /**
   * Deletes the sandbox's row.
   */
  public void deleteSandbox(String sandboxName) throws MDSIOException
  {
    run("DELETE FROM MDS_SANDBOXES WHERE SB_PARTITION_ID = ? AND SB_NAME = ?", sandboxName);
  }

  public void deleteDependencies(String resToDel) throws MDSIOException
  {
    // The pattern "/a/%" removes the dependencies whose child document has any path row below
    // "/a".
    run("DELETE FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID = ? AND DEP_CHILD_DOCID IN " +
        "(SELECT PATH_DOCID FROM MDS_PATHS WHERE PATH_FULLNAME LIKE ? ESCAPE '\\' AND " +
        "PATH_PARTITION_ID = DEP_PARTITION_ID)", resToDel);
  }

  public void deleteStreamedDocs(String resToDel) throws MDSIOException
  {
    run("DELETE FROM MDS_STREAMED_DOCS WHERE SD_PARTITION_ID = ? AND SD_CONTENTID IN " +
        "(SELECT PATH_CONTENTID FROM MDS_PATHS WHERE PATH_FULLNAME LIKE ? ESCAPE '\\' AND " +
        "PATH_PARTITION_ID = SD_PARTITION_ID)", resToDel);
  }

  public void deletePaths(String resToDel) throws MDSIOException
  {
    // Every version row matching the pattern goes, not only current ones.
    run("DELETE FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND PATH_FULLNAME LIKE ? ESCAPE '\\'",
        resToDel);
  }

  public BaseDBMSConnection getBaseDBMSConnection()
  {
    return mConnection;
  }

  public int getPartitionID()
  {
    return mConnection.getPartitionID();
  }

  private void run(String sql, String name) throws MDSIOException
  {
    try
    {
      mConnection.getOrCreateReposAccess().update(sql, getPartitionID(), name);
    }
    catch (SQLException e)
    {
      // An SQL error becomes an MDSDBIOException tied to the connection and its connection
      // manager.
      throw new MDSDBIOException(e, mConnection.getOrCreateDBConnection(),
                                 mConnection.getReposAccess().getConnectionManager(), false);
    }
  }

  private final BaseDBMSConnection mConnection;
}
