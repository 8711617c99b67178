package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.util.List;

import oracle.mds.naming.MOName;

/**
 * Dbdependency.
 */
public class DBDependency
{
  public static void insertUntypedDependencies(long docID, List dependencyList, Connection conn, ConnectionManager connMgr, int value)
  {
    throw new UnsupportedOperationException("DBDependency.insertUntypedDependencies");
  }

  public static void removeAllUntypedDependencies(MOName fromMOName, BaseReposAccess baseReposAccess)
  {
    throw new UnsupportedOperationException("DBDependency.removeAllUntypedDependencies");
  }
}
