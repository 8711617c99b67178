package oracle.mds.internal.cache;

import java.util.List;

import oracle.mds.core.MetadataObject;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.naming.DocumentName;

/**
 * The instance cache of metadata objects, in layers for base, customization and sandbox content.
 */
public class LayeredCache
{
  public void lock(Object cacheAccess)
  {
    throw new UnsupportedOperationException("LayeredCache.lock");
  }

  public void release(Object cacheAccess)
  {
    throw new UnsupportedOperationException("LayeredCache.release");
  }

  public MetadataObject get(MDSContext context, List keys, ValueProvider valProvider,
                            Object cacheAccess)
  {
    throw new UnsupportedOperationException("LayeredCache.get");
  }

  public MetadataObject get(MDSContext context, CacheKey baseKey, Object cacheAccess)
  {
    throw new UnsupportedOperationException("LayeredCache.get");
  }

  public Object getCacheAccess(Object rootLookupKey, Object rootStoredKey, Object overrideLookupKey,
                               Object overrideStoredKey, String sboxName, boolean create)
  {
    throw new UnsupportedOperationException("LayeredCache.getCacheAccess");
  }

  public static boolean checkCacheAccess(Object rootKey, String sboxName, Object overrideKey,
                                         Object cacheAccess)
  {
    throw new UnsupportedOperationException("LayeredCache.checkCacheAccess");
  }

  public void clearGroup(String sandboxName)
  {
    throw new UnsupportedOperationException("LayeredCache.clearGroup");
  }

  public void clearData(Object rootKey, List<DocumentName> docList, boolean flag)
  {
    throw new UnsupportedOperationException("LayeredCache.clearData");
  }

  public void clearData(Object labelledRootKey, Object obj, boolean flag)
  {
    throw new UnsupportedOperationException("LayeredCache.clearData");
  }
}
