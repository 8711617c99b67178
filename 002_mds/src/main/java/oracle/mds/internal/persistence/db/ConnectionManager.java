package oracle.mds.internal.persistence.db;

import java.sql.Connection;

import oracle.mds.persistence.MDSIOException;

/**
 * Hands out JDBC connections of a database store and retries failed ones.
 */
public class ConnectionManager
{
  public static void setDebugConnectionTimeoutValue(int nSeconds)
  {
    throw new UnsupportedOperationException("ConnectionManager.setDebugConnectionTimeoutValue");
  }

  public int getRetryDelay()
  {
    throw new UnsupportedOperationException("ConnectionManager.getRetryDelay");
  }

  public int getMaxRetries()
  {
    throw new UnsupportedOperationException("ConnectionManager.getMaxRetries");
  }

  public boolean allowInvalidateConnection()
  {
    throw new UnsupportedOperationException("ConnectionManager.allowInvalidateConnection");
  }

  public void closeConnection(Connection conn) throws MDSIOException
  {
    throw new UnsupportedOperationException("ConnectionManager.closeConnection");
  }

  public boolean getConnectionRetryEnabled()
  {
    throw new UnsupportedOperationException("ConnectionManager.getConnectionRetryEnabled");
  }
}
