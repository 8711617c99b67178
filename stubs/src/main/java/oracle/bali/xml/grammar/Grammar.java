// Stand-in for the maker's oracle.bali.xml.grammar package (the model of XML schema grammars):
// Grammar, with the members this repo calls. The grammar model is not implemented here; its
// operations throw.
package oracle.bali.xml.grammar;

/**
 * Grammar of the XML grammar model.
 */
public interface Grammar
{
  Type getTypeByName(String name);

  AttributeDef getAttributeDefByName(String localName);

  ElementDef getElementDefByName(String localName);
}
