package oracle.mds.internal.cache;

import oracle.mds.internal.core.MDSContext;

/**
 * Cache key.
 */
public interface CacheKey
{
  Object getLookupKey(MDSContext ctx);
}
