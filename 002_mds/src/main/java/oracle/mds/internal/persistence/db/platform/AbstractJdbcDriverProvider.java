package oracle.mds.internal.persistence.db.platform;

/**
 * Abstract jdbc driver provider.
 */
public class AbstractJdbcDriverProvider
{
  public static AbstractJdbcDriverProvider getProvider(String name)
  {
    throw new UnsupportedOperationException("AbstractJdbcDriverProvider.getProvider");
  }
}
