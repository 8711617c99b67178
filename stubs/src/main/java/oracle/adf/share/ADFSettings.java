// Stand-in for the maker's oracle.adf.share package: ADFSettings, the configuration of the
// maker's application framework.
package oracle.adf.share;

import java.util.Map;

/**
 * The settings of the application framework, by configuration namespace.
 */
public class ADFSettings
{
  public Map getConfigObject(String namespace)
  {
    throw new UnsupportedOperationException("ADFSettings.getConfigObject");
  }
}
