// Stand-in for the maker's oracle.bali.xml.grammar package: GrammarException, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Exception for the case named by its class: grammar.
 */
public class GrammarException extends Exception
{
}
