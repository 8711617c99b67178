// Stand-in for the maker's oracle.bali.xml.grammar package: Type, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Type.
 */
public interface Type extends GrammarComponent
{
}
