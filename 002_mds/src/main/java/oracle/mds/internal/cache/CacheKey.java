package oracle.mds.internal.cache;

import oracle.mds.internal.core.MDSContext;

/**
 * A key that finds its entry in a cache through the lookup key it computes for a context.
 */
public interface CacheKey
{
  /**
   * LayeredCache calls this for every part key that is a CacheKey, with the context of the current
   * read.
   */
  Object getLookupKey(MDSContext ctx);
}
