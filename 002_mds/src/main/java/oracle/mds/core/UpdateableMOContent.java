package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Content of a metadata object that a session changes: the base document, edited in place and
 * written when the session flushes its changes.
 */
public class UpdateableMOContent extends MOContent
{
  UpdateableMOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                      ContentModelPipeline pipe, boolean isNew)
  {
    // Updateable content never reports a GUID.
    super(mds, ctx, moRef, pipe, false);
    mIsNew = isNew;
  }

  @Override
  public boolean isMutable()
  {
    return true;
  }

  public boolean isNew()
  {
    return mIsNew;
  }

  /**
   * Updateable content is edited in place, so it is always in update mode.
   */
  public boolean isUpdateMode()
  {
    return true;
  }

  /**
   * Changes to the DOM are not tracked, so content that was handed out is taken as changed.
   */
  public boolean isDirty()
  {
    // True from the first getDocument or setDocument, even without edits. It is false again after
    // a staleness check clears the DOM.
    return isContentFetched();
  }

  /**
   * The layers under edit, as bits: only the base layer is edited here.
   */
  public int getLayersInEdit()
  {
    return BASE_LAYER;
  }

  void setNew(boolean isNew)
  {
    mIsNew = isNew;
  }

  /**
   * The only value that getLayersInEdit returns.
   */
  static final int BASE_LAYER = 2;

  private boolean mIsNew;
}
