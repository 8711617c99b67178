package oracle.mds.internal.model;

import oracle.mds.core.MDSInstance;
import oracle.mds.internal.cache.CacheKeyUtil;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.core.MOReference;
import oracle.mds.mopart.MOPart;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

import org.w3c.dom.Document;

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
    // A new part wrapping the same store document is made on each call; the context is not used.
    return MOPartImpl.createBaseMOPart(mMORef.getMOName(), new MOPartContentImpl(mDocument));
  }

  public Object getLookupKey(MDSContext ctx)
  {
    // The key comes from the base part and its store document.
    return CacheKeyUtil.getMOPartKey((MOPartImpl)getMOPart(ctx.getPContext()), mDocument);
  }

  /**
   * The base document.
   */
  public Document build(Document doc, PContext pCtx)
  {
    // The doc argument is ignored: the base layer starts the pipeline, so the content is the store
    // document's DOM.
    return ((MOPartContentImpl)((MOPartImpl)getMOPart(pCtx)).getContent()).getDocument();
  }

  private final MDSInstance mMDS;
  private final PManager mPManager;
  private final MOReference mMORef;
  private final PDocument mDocument;
  private final boolean mForUpdate;
}
