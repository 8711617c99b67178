package oracle.mds.internal.cache;

import oracle.mds.core.MOReference;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;

/**
 * Cache key of the base (uncustomized) content of a metadata object.
 */
public class BaseMOKey implements CacheKey
{
  public BaseMOKey(MOReference moRef, MDSContext ctx, PManager pManager, Label baseDocLabel)
  {
    throw new UnsupportedOperationException("BaseMOKey(MOReference, MDSContext, PManager, Label)");
  }

  public boolean hasSandbox()
  {
    throw new UnsupportedOperationException("BaseMOKey.hasSandbox");
  }

  public Object getLookupKey(MDSContext ctx)
  {
    throw new UnsupportedOperationException("BaseMOKey.getLookupKey");
  }
}
