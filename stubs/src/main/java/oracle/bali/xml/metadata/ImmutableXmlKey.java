// Stand-in for the maker's oracle.bali.xml.metadata package (metadata attached to XML element
// paths): ImmutableXmlKey, with the members this repo calls. The grammar model is not implemented
// here; its operations throw.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Immutable xml key of the XML grammar model.
 */
public class ImmutableXmlKey
{
  public static XmlKey createElementKey(String namespace, String localName)
  {
    throw new UnsupportedOperationException("ImmutableXmlKey.createElementKey");
  }

  public static XmlKey createElementKey(QualifiedName qnam)
  {
    throw new UnsupportedOperationException("ImmutableXmlKey.createElementKey");
  }
}
