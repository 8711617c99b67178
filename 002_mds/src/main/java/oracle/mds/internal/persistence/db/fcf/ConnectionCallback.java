package oracle.mds.internal.persistence.db.fcf;

import java.sql.Connection;

import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.persistence.MDSIOException;

/**
 * Gives the connection a database operation runs on, and a fresh one to retry on.
 */
public class ConnectionCallback
{
  /**
   * @param retryAllowed whether a failed operation may run again on a new connection (only when
   *                     no uncommitted work of the connection would be lost)
   */
  public ConnectionCallback(Connection conn, ConnectionManager connMgr, boolean retryAllowed)
  {
    // The connection is not final because getNewConnection replaces it.
    mConnection = conn;
    mConnectionManager = connMgr;
    mRetryAllowed = retryAllowed;
  }

  public Connection getConnection()
  {
    return mConnection;
  }

  public ConnectionManager getConnectionManager()
  {
    return mConnectionManager;
  }

  /**
   * A connection that carries a transaction's work stays open after a failure, so that the
   * transaction can roll it back.
   */
  public boolean getCloseConnectionOnFailure()
  {
    return false;
  }

  public Connection getNewConnection() throws MDSIOException
  {
    // The old connection is not closed here; the caller must close it.
    mConnection = mConnectionManager.getConnection();
    return mConnection;
  }

  public boolean getRetryAllowed()
  {
    return mRetryAllowed;
  }

  private Connection mConnection;
  private final ConnectionManager mConnectionManager;
  private final boolean mRetryAllowed;
}
