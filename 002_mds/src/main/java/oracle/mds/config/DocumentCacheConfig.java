package oracle.mds.config;

/**
 * Settings of the document cache of a store usage: whether it uses the shared object cache and
 * how many entries it holds at most.
 */
public class DocumentCacheConfig
{
  /**
   * maxEntries is not checked here; NamespaceConfig passes it on as the size of its
   * BufferedMetadataStore.
   */
  public DocumentCacheConfig(boolean useSharedCache, int maxEntries)
  {
    mUseSharedCache = useSharedCache;
    mMaxEntries = maxEntries;
  }

  public boolean isSharedCache()
  {
    return mUseSharedCache;
  }

  public int getMaxEntries()
  {
    return mMaxEntries;
  }

  private final boolean mUseSharedCache;
  private final int mMaxEntries;
}
