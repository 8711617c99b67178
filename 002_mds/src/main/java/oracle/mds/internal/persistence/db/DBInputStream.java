package oracle.mds.internal.persistence.db;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream of a document read from the database. The connection it was read through is closed
 * when the stream is.
 */
public class DBInputStream extends FilterInputStream
{
  public DBInputStream(InputStream is, BaseDBMSConnection connection)
  {
    super(is);
    mConnection = connection;
  }

  @Override
  public void close() throws IOException
  {
    try
    {
      // The connection is closed in finally, so it is released even when closing the wrapped
      // stream fails.
      super.close();
    }
    finally
    {
      mConnection.close();
    }
  }

  private final BaseDBMSConnection mConnection;
}
