// Stand-in for the maker's oracle.adf.share package: ADFContext, members called by this repo only.
package oracle.adf.share;

/**
 * Adfcontext.
 */
public class ADFContext
{
  public static ADFContext getCurrent()
  {
    throw new UnsupportedOperationException("ADFContext.getCurrent");
  }

  public ADFSettings getADFSettings()
  {
    throw new UnsupportedOperationException("ADFContext.getADFSettings");
  }
}
