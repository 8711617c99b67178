// Stand-in for the maker's oracle.bali.xml.metadata package (metadata attached to XML element
// paths): XmlKey, with the members this repo calls. The grammar model is not implemented here; its
// operations throw.
package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Xml key of the XML grammar model.
 */
public interface XmlKey
{
  static XmlKey getImmutableKey(XmlKey xmlkey)
  {
    throw new UnsupportedOperationException("XmlKey.getImmutableKey");
  }

  List<QualifiedName> getElementQNamePath();
}
