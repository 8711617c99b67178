package oracle.mds.internal.model;

/**
 * Cust trans content builder.
 */
public class CustTransContentBuilder implements ContentModelBuilder
{
  public CustTransContentBuilder(CustDocBuilder custB, TranslationDocBuilder transB)
  {
    throw new UnsupportedOperationException("CustTransContentBuilder(CustDocBuilder, TranslationDocBuilder)");
  }
}
