package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Cached mocontent.
 */
public class CachedMOContent extends MOContent
{
  public CachedMOContent(MDSInstance mds, MDSContext ctx, MOReference newMORef, ContentModelPipeline basePipe, boolean flag)
  {
    throw new UnsupportedOperationException("CachedMOContent(MDSInstance, MDSContext, MOReference, ContentModelPipeline, boolean)");
  }
}
