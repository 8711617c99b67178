// Stand-in for the maker's oracle.adf.share package: ADFSettings, members called by this repo only.
package oracle.adf.share;

import java.util.Map;

/**
 * Adfsettings.
 */
public class ADFSettings
{
  public Map getConfigObject(String name)
  {
    throw new UnsupportedOperationException("ADFSettings.getConfigObject");
  }
}
