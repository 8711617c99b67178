// Stand-in for the maker's oracle.bali.xml.metadata package: ImmutableXmlKey, members called by this repo only.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Immutable xml key.
 */
public class ImmutableXmlKey
{
  public static XmlKey createElementKey(String name, String name2)
  {
    throw new UnsupportedOperationException("ImmutableXmlKey.createElementKey");
  }

  public static XmlKey createElementKey(QualifiedName qnam)
  {
    throw new UnsupportedOperationException("ImmutableXmlKey.createElementKey");
  }
}
