package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Read-only content of a metadata object, read for one session and not cached.
 */
public class UncachedMOContent extends MOContent
{
  public UncachedMOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                           ContentModelPipeline pipe, boolean hasGuid)
  {
    // Adds no behaviour. As in MOContent, isMutable stays false, so this content is read-only.
    super(mds, ctx, moRef, pipe, hasGuid);
  }
}
