package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Read-only content of a metadata object, kept in the instance's cache and shared by
 * sessions.
 */
public class CachedMOContent extends MOContent
{
  /**
   * Adds nothing to MOContent; the subclass only tells cached content apart from uncached content.
   */
  public CachedMOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                         ContentModelPipeline pipe, boolean hasGuid)
  {
    super(mds, ctx, moRef, pipe, hasGuid);
  }
}
