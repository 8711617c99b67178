// Stand-in for the maker's oracle.bali.xml.grammar package (the model of XML schema grammars):
// SimpleGrammarProvider, with the members this repo calls. The grammar model is not implemented
// here; its operations throw.
package oracle.bali.xml.grammar;

/**
 * Simple grammar provider of the XML grammar model.
 */
public class SimpleGrammarProvider
{
}
