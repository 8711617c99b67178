package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Uncached mocontent.
 */
public class UncachedMOContent extends MOContent
{
  public UncachedMOContent(MDSInstance mds, MDSContext ctx, MOReference newMORef, ContentModelPipeline basePipe, boolean flag)
  {
    throw new UnsupportedOperationException("UncachedMOContent(MDSInstance, MDSContext, MOReference, ContentModelPipeline, boolean)");
  }
}
