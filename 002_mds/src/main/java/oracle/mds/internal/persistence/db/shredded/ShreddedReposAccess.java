package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;

import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Access to a repository that keeps documents shredded into components and attributes.
 */
public class ShreddedReposAccess
{
  public int getPartitionID()
  {
    throw new UnsupportedOperationException("ShreddedReposAccess.getPartitionID");
  }

  public DBPlatform getDBPlatform()
  {
    throw new UnsupportedOperationException("ShreddedReposAccess.getDBPlatform");
  }

  public Object getReposVersion()
  {
    throw new UnsupportedOperationException("ShreddedReposAccess.getReposVersion");
  }

  public Connection getDBConnection()
  {
    throw new UnsupportedOperationException("ShreddedReposAccess.getDBConnection");
  }

  public ConnectionManager getConnectionManager()
  {
    throw new UnsupportedOperationException("ShreddedReposAccess.getConnectionManager");
  }
}
