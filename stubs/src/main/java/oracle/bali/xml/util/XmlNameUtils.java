// Stand-in for the maker's oracle.bali.xml.util package: XmlNameUtils, checks of XML names.
package oracle.bali.xml.util;

/**
 * Checks of XML names.
 */
public final class XmlNameUtils
{
  /**
   * Checks that the string is an XML name without a prefix (an NCName).
   *
   * @throws IllegalArgumentException if it is not
   */
  public static void validateName(String name)
  {
    if (name == null || name.isEmpty() || !isNameStart(name.charAt(0)))
      throw new IllegalArgumentException(String.valueOf(name));
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!isNameStart(c) && c != '-' && c != '.' && !Character.isDigit(c) && c != '\u00B7')
        throw new IllegalArgumentException(name);
    }
  }

  private static boolean isNameStart(char c)
  {
    return c == '_' || Character.isLetter(c);
  }

  private XmlNameUtils()
  {
  }
}
