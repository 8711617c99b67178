package oracle.mds.internal.persistence.db.fcf;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.persistence.MDSIOException;

/**
 * Failure of a database store. It records whether the JDBC connection was lost when the failure
 * happened, so that callers can retry on a fresh connection when the connection manager allows it.
 */
public class MDSDBIOException extends MDSIOException
{
  public MDSDBIOException(Throwable cause, Connection conn, ConnectionManager connMgr,
                          boolean retryAttempted)
  {
    this(cause, null, null, conn, connMgr, retryAttempted);
  }

  public MDSDBIOException(Throwable cause, MDSExceptionKey errorMsgKey, Object[] args,
                          Connection conn, ConnectionManager connMgr, boolean retryAttempted)
  {
    super(cause, errorMsgKey, args);
    // Checked when the exception is built, so it reflects the connection's state at the failure.
    mConnectionFailed = isClosed(conn);
    // Without a manager, retry is off.
    mRetryEnabled = connMgr != null && connMgr.getConnectionRetryEnabled();
    if (retryAttempted)
    {
      setRetryAttempted();
    }
  }

  @Override
  public boolean connectionFailed()
  {
    return mConnectionFailed;
  }

  @Override
  public boolean retryConnectionEnabled()
  {
    return mRetryEnabled;
  }

  private static boolean isClosed(Connection conn)
  {
    try
    {
      // A null or closed connection, one that fails the validity check within 5 seconds, or one
      // whose check throws, counts as lost; building the exception can wait up to those 5 seconds.
      return conn == null || conn.isClosed() || !conn.isValid(VALID_TIMEOUT_SECS);
    }
    catch (SQLException e)
    {
      return true;
    }
  }

  private static final int VALID_TIMEOUT_SECS = 5;

  private final boolean mConnectionFailed;
  private final boolean mRetryEnabled;
}
