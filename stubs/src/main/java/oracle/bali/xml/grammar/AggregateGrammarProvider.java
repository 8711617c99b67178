// Stand-in for the maker's oracle.bali.xml.grammar package: AggregateGrammarProvider, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Aggregate grammar provider.
 */
public class AggregateGrammarProvider implements GrammarProvider
{
  public AggregateGrammarProvider(GrammarProvider mGrammarProvider, GrammarProvider newGrammarProvider)
  {
    throw new UnsupportedOperationException("AggregateGrammarProvider(GrammarProvider, GrammarProvider)");
  }

  public Grammar getGrammarForNamespace(String name)
  {
    throw new UnsupportedOperationException("AggregateGrammarProvider.getGrammarForNamespace");
  }
}
