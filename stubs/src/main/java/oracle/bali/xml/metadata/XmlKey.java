// Stand-in for the maker's oracle.bali.xml.metadata package: XmlKey, members called by this repo only.
package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Xml key.
 */
public interface XmlKey
{
  static XmlKey getImmutableKey(XmlKey xmlkey)
  {
    throw new UnsupportedOperationException("XmlKey.getImmutableKey");
  }

  List<QualifiedName> getElementQNamePath();
}
