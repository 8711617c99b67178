package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Groups the updates of one prepared statement into JDBC batches of a configured size.
 */
public class JDBCBatchHelper
{
  public JDBCBatchHelper(Connection connection, DBPlatform plat)
  {
    mPlatform = plat;
  }

  public JDBCBatchHelper(Connection connection)
  {
    this(connection, null);
  }

  public void configureBatch(PreparedStatement pstmt, int batchSize)
  {
    // Sizes below 1 become 1, e.g. 0 gives 1, so each update is then sent at once.
    mBatchSize = Math.max(1, batchSize);
    if (mPlatform != null)
      mPlatform.setExecuteBatch(pstmt, mBatchSize);
  }

  /**
   * Queues the statement's current parameters; a full batch is sent.
   */
  public void executeUpdate(PreparedStatement pstmt) throws SQLException
  {
    pstmt.addBatch();
    // With size 3, the third call sends the batch; up to two queued rows wait for flushBatch.
    if (++mPending >= mBatchSize)
      flushBatch(pstmt);
  }

  /**
   * Sends what is queued.
   */
  public void flushBatch(PreparedStatement pstmt) throws SQLException
  {
    if (mPending > 0)
    {
      pstmt.executeBatch();
      // The count resets only after executeBatch returns; on failure it keeps its value.
      mPending = 0;
    }
  }

  private final DBPlatform mPlatform;
  private int mBatchSize = 1;
  private int mPending;
}
