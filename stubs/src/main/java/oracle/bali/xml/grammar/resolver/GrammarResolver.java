// Stand-in for the maker's oracle.bali.xml.grammar.resolver package (the lookup of grammars by
// namespace): GrammarResolver, with the members this repo calls. The grammar model is not
// implemented here; the resolver hands lookups to its provider.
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
    mProvider = mGrammarProvider;
  }

  public Grammar getGrammarForNamespace(String name)
  {
    return mProvider.getGrammarForNamespace(name);
  }

  private final GrammarProvider mProvider;
}
