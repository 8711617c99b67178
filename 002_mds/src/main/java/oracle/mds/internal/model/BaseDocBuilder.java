package oracle.mds.internal.model;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MOReference;
import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Builds the base layer of a metadata object's content from its base document.
 */
public class BaseDocBuilder implements ContentModelBuilder
{
  public BaseDocBuilder(MDSInstance mds, PManager pManager, MOReference moRef, PDocument doc,
                        boolean forUpdate)
  {
    mMDS = mds;
    mPManager = pManager;
    mMORef = moRef;
    mDocument = doc;
    mForUpdate = forUpdate;
  }

  /**
   * The base document as its store holds it.
   */
  public PDocument getPDocument()
  {
    return mDocument;
  }

  /**
   * The base part of the object, read in the context.
   */
  public MOPart getMOPart(PContext pCtx)
  {
    throw new UnsupportedOperationException("BaseDocBuilder.getMOPart");
  }

  private final MDSInstance mMDS;
  private final PManager mPManager;
  private final MOReference mMORef;
  private final PDocument mDocument;
  private final boolean mForUpdate;
}
