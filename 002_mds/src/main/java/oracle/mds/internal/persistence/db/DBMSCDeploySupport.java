package oracle.mds.internal.persistence.db;

import oracle.mds.internal.persistence.MSConnectionDeploySupport;

/**
 * Dbmscdeploy support.
 */
public class DBMSCDeploySupport extends MSConnectionDeploySupport
{
  public DBMSCDeploySupport(BaseDBMSConnection baseDBMSConnection)
  {
    throw new UnsupportedOperationException("DBMSCDeploySupport(BaseDBMSConnection)");
  }
}
