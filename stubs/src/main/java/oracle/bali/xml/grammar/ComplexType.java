// Stand-in for the maker's oracle.bali.xml.grammar package (the model of XML schema grammars):
// ComplexType, with the members this repo calls. The grammar model is not implemented here; its
// operations throw.
package oracle.bali.xml.grammar;

/**
 * Complex type of the XML grammar model.
 */
public interface ComplexType extends Type
{
  ContentGroup getContentGroup();

  Type getBaseType();
}
