package oracle.mds.core;

import oracle.mds.internal.cache.ValueProvider;
import oracle.mds.internal.core.MDSContext;

/**
 * Provides the metadata object stored under a cache key, reading it when the cache misses.
 */
public class MOValueProvider extends ValueProvider
{
  public MOValueProvider(MDSContext context, MetadataObject baseMO)
  {
    throw new UnsupportedOperationException("MOValueProvider(MDSContext, MetadataObject)");
  }
}
