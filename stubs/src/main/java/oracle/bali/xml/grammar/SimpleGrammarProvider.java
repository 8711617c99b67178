// Stand-in for the maker's oracle.bali.xml.grammar package: SimpleGrammarProvider, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Simple grammar provider.
 */
public class SimpleGrammarProvider
{
}
