// Stand-in for the maker's oracle.bali.xml.grammar package: Grammar, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Grammar.
 */
public interface Grammar
{
  Type getTypeByName(String name);

  AttributeDef getAttributeDefByName(String localName);

  ElementDef getElementDefByName(String localName);
}
