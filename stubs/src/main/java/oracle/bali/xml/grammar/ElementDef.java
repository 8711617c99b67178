// Stand-in for the maker's oracle.bali.xml.grammar package (the model of XML schema grammars):
// ElementDef, with the members this repo calls. The grammar model is not implemented here; its
// operations throw.
package oracle.bali.xml.grammar;

/**
 * Element def of the XML grammar model.
 */
public interface ElementDef extends GrammarComponent
{
  Type getType();

  AttributeDef getAttributeDefByName(String namespaceURI, String localName);

  ElementDef getElementDefByName(String namespaceURI, String localName);
}
