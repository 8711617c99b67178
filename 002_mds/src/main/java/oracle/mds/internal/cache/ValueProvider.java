package oracle.mds.internal.cache;

import java.util.List;

import oracle.mds.internal.core.MDSContext;

/**
 * Provides the value of a cache entry when the cache misses.
 */
public abstract class ValueProvider
{
  /**
   * The value for the keys of the entry.
   */
  public abstract Object getValue(MDSContext context, List keys);
}
