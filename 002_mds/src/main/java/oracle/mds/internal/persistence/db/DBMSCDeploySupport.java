/*
 * Subclass of the connection deploy support whose only constructor refuses to build an instance.
 */
package oracle.mds.internal.persistence.db;

import oracle.mds.internal.persistence.MSConnectionDeploySupport;

/**
 * Deployment operations of a database store connection.
 */
public class DBMSCDeploySupport extends MSConnectionDeploySupport
{
  /**
   * Ignores the connection and throws UnsupportedOperationException, so construction never
   * completes.
   */
  public DBMSCDeploySupport(BaseDBMSConnection baseDBMSConnection)
  {
    throw new UnsupportedOperationException("DBMSCDeploySupport(BaseDBMSConnection)");
  }
}
