package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Groups JDBC updates into batches.
 */
public class JDBCBatchHelper
{
  public JDBCBatchHelper(Connection connection, DBPlatform plat)
  {
    throw new UnsupportedOperationException("JDBCBatchHelper(Connection, DBPlatform)");
  }

  public JDBCBatchHelper(Connection connection)
  {
    throw new UnsupportedOperationException("JDBCBatchHelper(Connection)");
  }

  public void configureBatch(PreparedStatement pstmt, int batchSize)
  {
    throw new UnsupportedOperationException("JDBCBatchHelper.configureBatch");
  }

  public void executeUpdate(PreparedStatement pstmt)
  {
    throw new UnsupportedOperationException("JDBCBatchHelper.executeUpdate");
  }

  public void flushBatch(PreparedStatement pstmt)
  {
    throw new UnsupportedOperationException("JDBCBatchHelper.flushBatch");
  }
}
