// Stand-in for the maker's oracle.bali.xml.grammar package: GrammarProvider, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Grammar provider.
 */
public interface GrammarProvider
{
  Grammar getGrammarForNamespace(String name);
}
