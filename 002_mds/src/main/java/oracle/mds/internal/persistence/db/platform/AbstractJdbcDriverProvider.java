package oracle.mds.internal.persistence.db.platform;

/**
 * Gives the JDBC driver specifics of a database platform.
 */
public class AbstractJdbcDriverProvider
{
  public static AbstractJdbcDriverProvider getProvider(String name)
  {
    throw new UnsupportedOperationException("AbstractJdbcDriverProvider.getProvider");
  }
}
