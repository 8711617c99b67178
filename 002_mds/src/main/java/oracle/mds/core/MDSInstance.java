package oracle.mds.core;

import java.security.AccessControlContext;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.type.InternalTypeManager;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PManager;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.type.TypeManager;

/**
 * An instance of the metadata services: the stores of one configuration, with the type and
 * cache services over them. Instances are kept by name until released.
 */
public class MDSInstance
{
  /**
   * PManager is created here, so a bad persistence configuration makes getOrCreateInstance fail
   * before the instance is registered.
   */
  private MDSInstance(String name, MDSConfig config) throws MDSConfigurationException
  {
    mName = name;
    mConfig = config;
    mPManager = PManager.create(config.getPConfig());
  }

  /**
   * The instance of the name, created from the configuration when there is none.
   *
   * @param sameConfigRequired when set, an existing instance of the name must have been created
   *   from the same configuration
   */
  public static MDSInstance getOrCreateInstance(String name, MDSConfig config,
                                                boolean sameConfigRequired)
    throws MDSConfigurationException
  {
    // Lookup and creation share one lock, so two callers of the same name never build two
    // instances. The constructor also runs under this lock, so creating stores blocks lookups of
    // every name.
    synchronized (sInstances)
    {
      MDSInstance instance = sInstances.get(name);
      if (instance == null)
      {
        instance = new MDSInstance(name, config);
        sInstances.put(name, instance);
      }
      else if (sameConfigRequired && instance.mConfig != config)
      {
        // Configurations are compared by identity: an equal but distinct MDSConfig still counts as
        // another configuration.
        throw new MDSConfigurationException(MDSExceptionKey.INSTANCE_EXISTS_WITH_OTHER_CONFIG,
                                            name);
      }
      // Without sameConfigRequired, an existing instance is returned and the given configuration
      // is ignored.
      return instance;
    }
  }

  /**
   * Releases the instance of the name and the stores of its configuration.
   */
  public static void releaseInstance(String name)
  {
    MDSInstance instance;
    synchronized (sInstances)
    {
      // Only the removal holds the map lock; stores are released after it, so lookups are not
      // blocked meanwhile.
      instance = sInstances.remove(name);
    }
    // Releasing an unknown name, or one already released, does nothing.
    if (instance == null)
      return;
    // Uses the instance lock because getCache sets the listener under that same lock.
    synchronized (instance)
    {
      if (instance.mCacheRefreshListener != null)
        instance.mCacheRefreshListener.release(instance);
    }
    PConfig pConfig = instance.mConfig.getPConfig();
    for (NamespaceConfig nsConfig : pConfig.getNamespaceConfig())
      release(nsConfig);
    // Elements come as Object and are cast; any element that is not a NamespaceConfig throws
    // ClassCastException.
    for (Object nsConfig : pConfig.getDefaultNamespaceConfig())
      release((NamespaceConfig)nsConfig);
  }

  private static void release(NamespaceConfig nsConfig)
  {
    MetadataStore store = nsConfig.getMetadataStore();
    // Skips null stores and stores already released, for example one store mapped to two
    // namespaces.
    if (store != null && !store.isReleased())
      store.release();
  }

  public String getName()
  {
    return mName;
  }

  MDSConfig getMDSConfig()
  {
    return mConfig;
  }

  public MDSSession createSession(SessionOptions options, AccessControlContext accessControlContext)
  {
    return new MDSSession(this, options, accessControlContext);
  }

  public PManager getPersistenceManager()
  {
    return mPManager;
  }

  /**
   * The type manager of the configured types, created on first use.
   */
  public synchronized TypeManager getTypeManager()
  {
    // Built lazily under the instance lock. A configuration error surfaces as an unchecked
    // MDSRuntimeException, and since the field stays null the next call tries again.
    if (mTypeManager == null)
    {
      try
      {
        mTypeManager = new InternalTypeManager(mConfig.getTypeConfig());
      }
      catch (MDSConfigurationException e)
      {
        throw new MDSRuntimeException(e);
      }
    }
    return mTypeManager;
  }

  public synchronized FileTypeManager getFileTypeManager()
  {
    if (mFileTypeManager == null)
      mFileTypeManager = new FileTypeManager();
    return mFileTypeManager;
  }

  /**
   * The cache of metadata objects shared by the sessions of the instance, created on first use
   * with the listener that clears what the instance's changes make stale.
   */
  public synchronized LayeredCache getCache()
  {
    if (mCache == null)
    {
      mCache = new LayeredCache();
      // The listener exists only once the cache does, so releaseInstance has no listener to
      // release for an instance whose cache was never used.
      mCacheRefreshListener = new CacheRefreshListener(this);
    }
    return mCache;
  }

  public MDSTimer getGetMElementTimer()
  {
    return GET_MELEMENT_TIMER;
  }

  public MDSTimer getGetDocumentMOContentTimer()
  {
    return GET_DOCUMENT_TIMER;
  }

  public MDSTimer getGetBeanTimer()
  {
    return GET_BEAN_TIMER;
  }

  /**
   * These timers are static, so all instances share the same three.
   */
  private static final MDSTimer GET_MELEMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "MDSInstance", "getMElement",
                         MDSMessageKey.PERF_GET_MELEMENT_DESC);
  private static final MDSTimer GET_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "MDSInstance", "getDocument",
                         MDSMessageKey.PERF_GET_DOCUMENT_DESC);
  private static final MDSTimer GET_BEAN_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "MDSInstance", "getBean",
                         MDSMessageKey.PERF_GET_BEAN_DESC);

  /**
   * Every access is inside synchronized (sInstances).
   */
  private static final Map<String, MDSInstance> sInstances = new HashMap<String, MDSInstance>();

  private final String mName;
  private final MDSConfig mConfig;
  private final PManager mPManager;
  private TypeManager mTypeManager;
  private FileTypeManager mFileTypeManager;
  private LayeredCache mCache;
  private CacheRefreshListener mCacheRefreshListener;
}
