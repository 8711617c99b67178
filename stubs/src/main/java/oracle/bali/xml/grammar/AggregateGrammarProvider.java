// Stand-in for the maker's oracle.bali.xml.grammar package (the model of XML schema grammars):
// AggregateGrammarProvider, with the members this repo calls. The grammar model is not implemented
// here; its operations throw.
package oracle.bali.xml.grammar;

/**
 * Aggregate grammar provider of the XML grammar model.
 */
public class AggregateGrammarProvider implements GrammarProvider
{
  public AggregateGrammarProvider(GrammarProvider mGrammarProvider,
                                  GrammarProvider newGrammarProvider)
  {
    throw new UnsupportedOperationException(
      "AggregateGrammarProvider(GrammarProvider, GrammarProvider)");
  }

  public Grammar getGrammarForNamespace(String name)
  {
    throw new UnsupportedOperationException("AggregateGrammarProvider.getGrammarForNamespace");
  }
}
