/*
 * Connects to one named partition of a database repository over JDBC and hands out connections
 * that read and write it. The constructors only record the settings. The first call that needs the
 * repository runs initRepository, which reads the platform and schema version and looks up the
 * partition's id, inserting the partition row if it is missing. The results stay cached in fields
 * guarded by mPlatform, so later calls to getPartitionID, getInternalProperty, getDBPlatform and
 * getConnection run no further setup queries.
 */
package oracle.mds.persistence.stores.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBMetadataStoreCommunicator;
import oracle.mds.internal.persistence.db.DatabaseContext;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.persistence.db.shredded.ShreddedDBMSConnection;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.resource.MDSMessageKey;

/**
 * A store in a database repository: one partition (named after the application) of the
 * repository schema, reached over JDBC. The partition is added to the repository the first time
 * the store is used.
 */
public class DBMetadataStore extends MetadataStore
{
  public DBMetadataStore(String user, String password, String jdbcUrl, String partitionName)
  {
    mUser = user;
    mPassword = password;
    mJdbcUrl = jdbcUrl;
    mPartitionName = partitionName;
    // The manager is built here, but no database connection is opened until initRepository runs.
    mConnectionManager = new ConnectionManager(jdbcUrl, user, password);
  }

  /**
   * Store of a configuration, with the properties "jdbc-userid", "jdbc-password", "jdbc-url"
   * and "partition-name".
   */
  public DBMetadataStore(Properties properties)
  {
    // A property that is absent passes null for that setting.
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
    try
    {
      // Setup failures come out of this getter as the unchecked MDSRuntimeException, since it
      // declares no checked exception.
      initRepository();
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    return mPartitionID;
  }

  /**
   * A property of the repository: "dbrepos.version" is the version of its schema.
   */
  public Object getInternalProperty(String name)
  {
    if (!"dbrepos.version".equals(name))
      return null;
    // Called only so that the repository is loaded and mReposVersion is filled before it is
    // returned; any other name returns null without touching the database.
    getPartitionID();
    return mReposVersion;
  }

  public ConnectionManager getConnectionManager()
  {
    return mConnectionManager;
  }

  /**
   * The platform of the database the repository runs on.
   */
  public DBPlatform getDBPlatform() throws MDSIOException
  {
    initRepository();
    return mPlatform;
  }

  @Override
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    // Every feature but deployment management is reported as supported.
    return feature != MetadataStoreFeature.DEPLOYMENT_MANAGEMENT;
  }

  @Override
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    return mCommunicator;
  }

  @Override
  public MetadataStoreConnection getConnection() throws MDSIOException
  {
    // Each call builds a new connection with its own DatabaseContext and the three class-wide
    // timers; calling getDBPlatform here means the first connection triggers repository setup.
    return new ShreddedDBMSConnection(this, new DatabaseContext(), getDBPlatform(), READ_TIMER,
                                      WRITE_TIMER, CHECK_TIMER);
  }

  @Override
  public String toString()
  {
    return "DBMetadataStore(" + mJdbcUrl + ", " + mUser + ", " + mPartitionName + ")";
  }

  /**
   * Reads the platform and the schema version, and finds or adds the partition.
   */
  private synchronized void initRepository() throws MDSIOException
  {
    // mPlatform is assigned last, after the id is parsed, so a non-null value means the version
    // and id are set too; a failed run leaves it null and the next call tries again.
    if (mPlatform != null)
      return;
    Connection conn = mConnectionManager.getConnection();
    try
    {
      DBPlatform platform = DBPlatform.getImplementation(conn);
      // Only the first column of the first row is read; an empty table gives a null version.
      mReposVersion = queryString(conn, "SELECT REPOS_VERSION FROM MDS_REPOSITORY", null);
      String id = queryString(conn, "SELECT PARTITION_ID FROM MDS_PARTITIONS WHERE PARTITION_NAME = ?",
                              mPartitionName);
      // With no row for this name, the row is inserted with the next value of the sequence,
      // committed, and read back to learn the id the database assigned.
      if (id == null)
      {
        PreparedStatement ps = conn.prepareStatement(
          "INSERT INTO MDS_PARTITIONS (PARTITION_ID, PARTITION_NAME) " +
          "VALUES (NEXT VALUE FOR MDS_PARTITION_ID_S, ?)");
        try
        {
          ps.setString(1, mPartitionName);
          ps.executeUpdate();
        }
        finally
        {
          ps.close();
        }
        conn.commit();
        id = queryString(conn, "SELECT PARTITION_ID FROM MDS_PARTITIONS WHERE PARTITION_NAME = ?",
                         mPartitionName);
      }
      mPartitionID = Integer.parseInt(id);
      mPlatform = platform;
    }
    catch (SQLException e)
    {
      throw new MDSIOException(e);
    }
    finally
    {
      // The connection goes back to the manager whether setup succeeded or failed.
      mConnectionManager.closeConnection(conn);
    }
  }

  /**
   * Runs a query with at most one string parameter (null means none) and returns the first column
   * of the first row, or null when no row comes back; the statement is closed on every path.
   */
  private static String queryString(Connection conn, String sql, String param)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      if (param != null)
        ps.setString(1, param);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  private static final String NOUN_NAME = "/oracle/mds/persistence/stores/db/DBMetadataStore/";
  /**
   * Timers shared by all instances and passed to each connection that getConnection creates.
   */
  private static final MDSTimer READ_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME, "readDocument",
                         MDSMessageKey.PERF_READ_DOCUMENT_DESC);
  private static final MDSTimer WRITE_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME, "writeDocument",
                         MDSMessageKey.PERF_GET_DOCUMENT_DESC);
  private static final MDSTimer CHECK_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME, "checkDocuments",
                         MDSMessageKey.PERF_GET_DOCUMENT_DESC);

  private final String mUser;
  private final String mPassword;
  private final String mJdbcUrl;
  private final String mPartitionName;
  private final ConnectionManager mConnectionManager;
  private final DBMetadataStoreCommunicator mCommunicator = new DBMetadataStoreCommunicator(this);
  private volatile DBPlatform mPlatform;
  private String mReposVersion;
  /**
   * Stays -1 until initRepository has found the partition.
   */
  private int mPartitionID = -1;
}
