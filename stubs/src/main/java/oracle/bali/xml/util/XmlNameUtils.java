// Stand-in for the maker's oracle.bali.xml.util package: XmlNameUtils, members called by this repo only.
package oracle.bali.xml.util;

/**
 * Xml name utils.
 */
public class XmlNameUtils
{
  public static void validateName(String mTypeName)
  {
    throw new UnsupportedOperationException("XmlNameUtils.validateName");
  }
}
