package oracle.mds.core;

import java.util.List;

import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Base of the objects that a session hands out for the documents of an instance; the content
 * of the object holds its reference and data.
 */
public abstract class MDSObject
{
  /**
   * Not final: setMOContent can replace it, as MDSSession.addMetadataObject does to give an
   * outside object the session's content.
   */
  private MOContent mMOContent;

  protected MDSObject(MOContent moc)
  {
    mMOContent = moc;
  }

  public abstract List<MOPart> getParts();

  public abstract List<MOPart> getRequestedParts();

  public abstract boolean isMutable();

  public abstract boolean isNew();

  public abstract boolean isUpdated();

  public abstract long lastModified(boolean clearStaleCachedData, boolean aggressiveCheck);

  public abstract boolean isStale();

  /**
   * The reference, instance and name all come from the current content, so they change after
   * setMOContent.
   */
  public MOReference getReference()
  {
    return getMOContent().getMOReference();
  }

  public MDSInstance getMDSInstance()
  {
    return getMOContent().getMDSInstance();
  }

  public String getName()
  {
    return getReference().getName();
  }

  /**
   * The pipeline that builds the content of a base document: the base document alone, with no
   * customization or translation layer on it.
   */
  static ContentModelPipeline createBasePipeline(MDSInstance mds, PManager pManager,
                                                 MOReference moRef, PDocument doc,
                                                 boolean forUpdate)
  {
    ContentModelPipeline pipe = new ContentModelPipeline();
    // A single builder, so the content has no customization or translation layer.
    pipe.addContentModelBuilder(new BaseDocBuilder(mds, pManager, moRef, doc, forUpdate));
    return pipe;
  }

  MOContent getMOContent()
  {
    return mMOContent;
  }

  public void setMOContent(MOContent moc)
  {
    mMOContent = moc;
  }
}
