package oracle.mds.internal.persistence.db.fcf;

import java.sql.Connection;

import oracle.mds.internal.persistence.db.ConnectionManager;

/**
 * Gives the connection a database operation runs on, and a fresh one to retry on.
 */
public class ConnectionCallback
{
  public Connection getConnection()
  {
    throw new UnsupportedOperationException("ConnectionCallback.getConnection");
  }

  public oracle.mds.internal.persistence.db.ConnectionManager getConnectionManager()
  {
    throw new UnsupportedOperationException("ConnectionCallback.getConnectionManager");
  }

  public boolean getCloseConnectionOnFailure()
  {
    throw new UnsupportedOperationException("ConnectionCallback.getCloseConnectionOnFailure");
  }

  public Connection getNewConnection()
  {
    throw new UnsupportedOperationException("ConnectionCallback.getNewConnection");
  }

  public boolean getRetryAllowed()
  {
    throw new UnsupportedOperationException("ConnectionCallback.getRetryAllowed");
  }
}
