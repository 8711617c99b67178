package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.mds.persistence.MDSIOException;

/**
 * Hands out the JDBC connections of a database store: one per repository access, with
 * auto-commit off, since the store commits its own transactions. A failed operation is not
 * retried on a fresh connection.
 */
public class ConnectionManager
{
  public ConnectionManager(String jdbcUrl, String user, String password)
  {
    mJdbcUrl = jdbcUrl;
    mUser = user;
    mPassword = password;
  }

  /**
   * Lock wait, in seconds, that a platform sets on its connections while debugging.
   */
  public static void setDebugConnectionTimeoutValue(int nSeconds)
  {
    // The value is static, so it is shared by every manager in the JVM.
    sDebugConnectionTimeout = nSeconds;
  }

  public static int getDebugConnectionTimeoutValue()
  {
    return sDebugConnectionTimeout;
  }

  public Connection getConnection() throws MDSIOException
  {
    try
    {
      Connection conn = DriverManager.getConnection(mJdbcUrl, mUser, mPassword);
      // With auto-commit off, nothing is written until the caller commits, so each caller must
      // commit or roll back.
      conn.setAutoCommit(false);
      return conn;
    }
    catch (SQLException e)
    {
      throw new MDSIOException(e);
    }
  }

  /**
   * Delay and retry count are both 0, in line with getConnectionRetryEnabled returning false.
   */
  public int getRetryDelay()
  {
    return 0;
  }

  public int getMaxRetries()
  {
    return 0;
  }

  public boolean allowInvalidateConnection()
  {
    return false;
  }

  public void closeConnection(Connection conn) throws MDSIOException
  {
    try
    {
      // Null and already closed connections are skipped, so a second close does nothing.
      if (conn != null && !conn.isClosed())
        conn.close();
    }
    catch (SQLException e)
    {
      throw new MDSIOException(e);
    }
  }

  public boolean getConnectionRetryEnabled()
  {
    return false;
  }

  private static int sDebugConnectionTimeout;

  private final String mJdbcUrl;
  private final String mUser;
  private final String mPassword;
}
