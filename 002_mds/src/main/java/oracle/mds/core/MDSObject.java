package oracle.mds.core;

import java.util.List;

import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Mdsobject.
 */
public abstract class MDSObject
{
  private MOContent mMOContent;

  public MDSObject(MOContent moc)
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

  public MOReference getReference()
  {
    throw new UnsupportedOperationException("MDSObject.getReference");
  }

  public MDSInstance getMDSInstance()
  {
    throw new UnsupportedOperationException("MDSObject.getMDSInstance");
  }

  public String getName()
  {
    throw new UnsupportedOperationException("MDSObject.getName");
  }

  static ContentModelPipeline createBasePipeline(MDSInstance mds, PManager pManager, MOReference moRef, PDocument doc, boolean forUpdate)
  {
    throw new UnsupportedOperationException("MDSObject.createBasePipeline");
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
