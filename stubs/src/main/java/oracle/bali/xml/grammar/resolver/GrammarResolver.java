// Stand-in for the maker's oracle.bali.xml.grammar.resolver package (the lookup of grammars by
// namespace): GrammarResolver, with the members this repo calls. The grammar model is not
// implemented here; its operations throw.
package oracle.bali.xml.grammar.resolver;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

/**
 * Grammar resolver of the XML grammar model.
 */
public class GrammarResolver
{
  public GrammarResolver(GrammarProvider mGrammarProvider)
  {
    throw new UnsupportedOperationException("GrammarResolver(GrammarProvider)");
  }

  public Grammar getGrammarForNamespace(String name)
  {
    throw new UnsupportedOperationException("GrammarResolver.getGrammarForNamespace");
  }
}
