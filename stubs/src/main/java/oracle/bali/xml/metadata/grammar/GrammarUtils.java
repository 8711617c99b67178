// Stand-in for the maker's oracle.bali.xml.metadata.grammar package: GrammarUtils, members called by this repo only.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Grammar utils.
 */
public class GrammarUtils
{
  public static ElementDef getElementDef(GrammarResolver resolver, XmlKey xmlKey)
  {
    throw new UnsupportedOperationException("GrammarUtils.getElementDef");
  }
}
