// Stand-in for the maker's oracle.bali.xml.grammar package: GrammarComponent, members called by this repo only.
package oracle.bali.xml.grammar;

/**
 * Grammar component.
 */
public interface GrammarComponent
{
  String getTargetNamespace();

  String getName();
}
