// Stand-in for the maker's oracle.bali.xml.metadata.grammar package (metadata derived from
// grammars): GrammarUtils, with the members this repo calls. The grammar model is not implemented
// here; its operations throw.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Grammar utils of the XML grammar model.
 */
public class GrammarUtils
{
  public static ElementDef getElementDef(GrammarResolver resolver, XmlKey xmlKey)
  {
    throw new UnsupportedOperationException("GrammarUtils.getElementDef");
  }
}
