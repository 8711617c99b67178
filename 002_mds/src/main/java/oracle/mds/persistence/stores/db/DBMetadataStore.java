package oracle.mds.persistence.stores.db;

import java.util.Properties;

import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;

/**
 * A store in a database repository: one partition (named after the application) of the
 * repository schema, reached over JDBC.
 */
public class DBMetadataStore extends MetadataStore
{
  public DBMetadataStore(String user, String password, String jdbcUrl, String partitionName)
  {
    mUser = user;
    mPassword = password;
    mJdbcUrl = jdbcUrl;
    mPartitionName = partitionName;
  }

  /**
   * Store of a configuration, with the properties "jdbc-userid", "jdbc-password", "jdbc-url"
   * and "partition-name".
   */
  public DBMetadataStore(Properties properties)
  {
    this(properties.getProperty("jdbc-userid"), properties.getProperty("jdbc-password"),
         properties.getProperty("jdbc-url"), properties.getProperty("partition-name"));
  }

  public String getPartitionName()
  {
    return mPartitionName;
  }

  /**
   * The id of the partition in the repository.
   */
  public int getPartitionID()
  {
    throw new UnsupportedOperationException("DBMetadataStore.getPartitionID");
  }

  /**
   * A property of the repository, e.g. "dbrepos.version".
   */
  public Object getInternalProperty(String name)
  {
    throw new UnsupportedOperationException("DBMetadataStore.getInternalProperty");
  }

  @Override
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    return true;
  }

  @Override
  public MetadataStoreConnection getConnection()
  {
    throw new UnsupportedOperationException("DBMetadataStore.getConnection");
  }

  @Override
  public String toString()
  {
    return "DBMetadataStore(" + mJdbcUrl + ", " + mUser + ", " + mPartitionName + ")";
  }

  private final String mUser;
  private final String mPassword;
  private final String mJdbcUrl;
  private final String mPartitionName;
}
