// Stand-in for the maker's oracle.bali.xml.grammar.resolver package: GrammarResolver, members called by this repo only.
package oracle.bali.xml.grammar.resolver;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

/**
 * Grammar resolver.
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
