package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * The communicator of a database store, which also knows the store's latest commit.
 */
public class DBMetadataStoreCommunicator extends MetadataStoreCommunicator
{
  public DBMetadataStoreCommunicator(DBMetadataStore store)
  {
    mStore = store;
  }

  /**
   * The number of the latest commit in the repository partition, 0 before the first.
   */
  public long getLatestCommitNumber() throws MDSIOException
  {
    int partitionID = mStore.getPartitionID();
    ConnectionManager connMgr = mStore.getConnectionManager();
    // This method owns the connection, and the finally below closes it on every path.
    Connection conn = connMgr.getConnection();
    try
    {
      PreparedStatement ps =
        conn.prepareStatement("SELECT MAX(TXN_CN) FROM MDS_TRANSACTIONS WHERE TXN_PARTITION_ID = ?");
      try
      {
        ps.setInt(1, partitionID);
        ResultSet rs = ps.executeQuery();
        // MAX over no rows still yields one row, holding NULL, which getLong reads as 0, so an
        // empty partition gives 0.
        return rs.next() ? rs.getLong(1) : 0L;
      }
      finally
      {
        // The statement closes here, before the outer finally closes the connection.
        ps.close();
      }
    }
    catch (SQLException e)
    {
      throw new MDSIOException(e);
    }
    finally
    {
      connMgr.closeConnection(conn);
    }
  }

  private final DBMetadataStore mStore;
}
