// Stand-in for the maker's oracle.bali.xml.grammar package: ContentGroup, members called by this repo only.
package oracle.bali.xml.grammar;

import java.util.List;

/**
 * Content group.
 */
public interface ContentGroup
{
  List<GrammarComponent> getComponents();
}
