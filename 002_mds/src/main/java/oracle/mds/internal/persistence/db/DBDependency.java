/*
 * Offers two stateless static entry points for dependency rows; each call ends in an unchecked
 * UnsupportedOperationException, so neither writes nor removes anything.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSIOException;

/**
 * Writes the dependencies between documents of a database store.
 */
public class DBDependency
{
  /**
   * Throws before using docID, the list, conn, connMgr or value, so the declared SQLException
   * never comes from here.
   */
  public static void insertUntypedDependencies(long docID, List dependencyList, Connection conn,
                                               ConnectionManager connMgr, int value)
    throws SQLException
  {
    throw new UnsupportedOperationException("DBDependency.insertUntypedDependencies");
  }

  /**
   * The exception thrown is unchecked, not an MDSIOException, so callers' MDSIOException handlers
   * will not catch it.
   */
  public static void removeAllUntypedDependencies(MOName fromMOName,
                                                  BaseReposAccess baseReposAccess)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("DBDependency.removeAllUntypedDependencies");
  }
}
