package oracle.mds.internal.persistence.db;

import java.io.InputStream;

/**
 * Dbinput stream.
 */
public class DBInputStream
{
  public DBInputStream(InputStream is, BaseDBMSConnection baseDBMSConnection)
  {
    throw new UnsupportedOperationException("DBInputStream(InputStream, BaseDBMSConnection)");
  }
}
