/*
 * Chains a CustDocBuilder and a TranslationDocBuilder into one layer. build runs the customization
 * on the incoming content and then the translation on its result. The lookup key pairs both
 * builders' keys in a PartsKey, so a change in either part changes the key.
 */
package oracle.mds.internal.model;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.util.PartsKey;
import oracle.mds.persistence.PContext;

import org.w3c.dom.Document;

/**
 * Applies a customization layer together with the translations of its texts.
 */
public class CustTransContentBuilder implements ContentModelBuilder
{
  public CustTransContentBuilder(CustDocBuilder custBuilder, TranslationDocBuilder transBuilder)
  {
    mCustBuilder = custBuilder;
    mTransBuilder = transBuilder;
  }

  public CustDocBuilder getCustBuilder()
  {
    return mCustBuilder;
  }

  public TranslationDocBuilder getTransBuilder()
  {
    return mTransBuilder;
  }

  public Object getLookupKey(MDSContext ctx)
  {
    return new PartsKey(mCustBuilder.getLookupKey(ctx), mTransBuilder.getLookupKey(ctx));
  }

  public Document build(Document doc, PContext pCtx)
  {
    return mTransBuilder.build(mCustBuilder.build(doc, pCtx), pCtx);
  }

  private final CustDocBuilder mCustBuilder;
  private final TranslationDocBuilder mTransBuilder;
}
