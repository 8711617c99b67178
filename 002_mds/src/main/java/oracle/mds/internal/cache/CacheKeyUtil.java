package oracle.mds.internal.cache;

import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.persistence.PDocument;

/**
 * Builds the cache keys of metadata object parts.
 */
public final class CacheKeyUtil
{
  public static String getMOPartKey(MOPartImpl mOPartImpl, PDocument doc)
  {
    throw new UnsupportedOperationException("CacheKeyUtil.getMOPartKey");
  }
}
