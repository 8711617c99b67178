// Stand-in for the maker's oracle.adf.share package: ADFContext, the per-request context of the
// maker's application framework. No such framework runs here.
package oracle.adf.share;

/**
 * The application framework context of the current request.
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
