// Stand-in for the maker's oracle.bali.xml.grammar package: ElementDef, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Element def.
 */
public interface ElementDef extends GrammarComponent
{
  Type getType();

  AttributeDef getAttributeDefByName(String namespaceURI, String localName);

  ElementDef getElementDefByName(String namespaceURI, String localName);
}
