// Stand-in for the maker's oracle.bali.xml.grammar package (the model of XML schema grammars):
// GrammarProvider, with the members this repo calls. The grammar model is not implemented here; its
// operations throw.
package oracle.bali.xml.grammar;

/**
 * Grammar provider of the XML grammar model.
 */
public interface GrammarProvider
{
  Grammar getGrammarForNamespace(String name);
}
