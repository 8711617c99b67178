package oracle.mds.internal.model;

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

  private final CustDocBuilder mCustBuilder;
  private final TranslationDocBuilder mTransBuilder;
}
