package oracle.mds.persistence;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import java.util.Properties;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.MetadataStoreConfig;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;

/**
 * A store of metadata documents. The persistence manager reaches a store through the
 * connections it hands out.
 */
public abstract class MetadataStore
{
  protected MetadataStore()
  {
    this(false);
  }

  /**
   * @param readOnly true for a store that cannot be written to
   */
  protected MetadataStore(boolean readOnly)
  {
    mReadOnly = readOnly;
  }

  /**
   * Creates the store that a configuration names: its class must have a public constructor that
   * takes the configured properties.
   */
  public static MetadataStore create(MetadataStoreConfig storeConfig) throws MDSException
  {
    // The class must load through this class's loader. A missing class, a missing Properties
    // constructor or a class that is not a MetadataStore each become MDSConfigurationException.
    String className = storeConfig.getClassName();
    try
    {
      // Initialises the class as it loads, so its static initialisers run here.
      Class<?> storeClass = Class.forName(className, true, MetadataStore.class.getClassLoader());
      Constructor<?> ctor = storeClass.getConstructor(Properties.class);
      return (MetadataStore)ctor.newInstance(storeConfig.getProperties());
    }
    catch (InvocationTargetException e)
    {
      // An MDSException thrown by the store's constructor is rethrown as it is. Any other failure
      // is wrapped using the constructor's own exception, not the reflection wrapper.
      if (e.getCause() instanceof MDSException)
        throw (MDSException)e.getCause();
      throw new MDSConfigurationException(e.getCause(),
                                          MDSExceptionKey.CONFIG_INVALID_METADATA_STORE, className);
    }
    catch (ReflectiveOperationException e)
    {
      throw new MDSConfigurationException(e, MDSExceptionKey.CONFIG_INVALID_METADATA_STORE,
                                          className);
    }
    catch (ClassCastException e)
    {
      throw new MDSConfigurationException(e, MDSExceptionKey.CONFIG_INVALID_METADATA_STORE,
                                          className);
    }
  }

  /**
   * Creates the store that a configuration names, with detection of changes made by other
   * processes polling at the given interval when enabled. Stores that detect no external changes
   * ignore the setting.
   */
  public static MetadataStore create(MetadataStoreConfig storeConfig, Integer pollingIntervalSecs,
                                     boolean changeDetectionEnabled)
    throws MDSException
  {
    MetadataStore store = create(storeConfig);
    // The interval is kept only when detection is enabled. Null means the store does not poll,
    // even if an interval was given.
    store.mPollingIntervalSecs = changeDetectionEnabled ? pollingIntervalSecs : null;
    return store;
  }

  /**
   * A new connection to the store, working under the given options.
   */
  public MetadataStoreConnection getConnection(ConnectionOptions options) throws MDSIOException
  {
    // A released store hands out no connections; this throws an unchecked exception, not
    // MDSIOException.
    if (mReleased)
      throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED, this);
    MetadataStoreConnection conn = getConnection();
    // The options are set after the subclass creates the connection, so the subclass's
    // getConnection() cannot see them yet.
    conn.setConnectionOptions(options);
    return conn;
  }

  protected abstract MetadataStoreConnection getConnection() throws MDSIOException;

  /**
   * Whether the store offers an optional feature. A plain store is writable unless it was
   * created read-only, and has no other feature.
   */
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    // Any other feature, e.g. SANDBOX, needs a subclass override.
    return feature == MetadataStoreFeature.WRITABLE && !mReadOnly;
  }

  /**
   * The communicator that signals changes made to the store, or null for a store that signals
   * none.
   */
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    return null;
  }

  /**
   * Interval at which the store polls for changes made by other processes, or null when it does
   * not poll.
   */
  protected Integer getPollingIntervalSecs()
  {
    return mPollingIntervalSecs;
  }

  /**
   * The persistence manager the store is configured in, or null before one takes it.
   */
  public PManager getPManager()
  {
    return mPManager;
  }

  void setPManager(PManager pManager)
  {
    mPManager = pManager;
  }

  /**
   * Releases the store; it cannot be used afterwards.
   */
  public void release()
  {
    mReleased = true;
  }

  public boolean isReleased()
  {
    return mReleased;
  }

  private final boolean mReadOnly;
  private Integer mPollingIntervalSecs;
  private PManager mPManager;
  /**
   * volatile so that a release on one thread is seen by getConnection on another.
   */
  private volatile boolean mReleased;
}
