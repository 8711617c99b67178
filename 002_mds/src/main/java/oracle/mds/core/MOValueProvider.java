package oracle.mds.core;

import oracle.mds.internal.cache.ValueProvider;
import oracle.mds.internal.core.MDSContext;

/**
 * Movalue provider.
 */
public class MOValueProvider extends ValueProvider
{
  public MOValueProvider(MDSContext context, MetadataObject baseMO)
  {
    throw new UnsupportedOperationException("MOValueProvider(MDSContext, MetadataObject)");
  }
}
