// Stand-in for the maker's oracle.bali.xml.metadata.grammar package (metadata derived from
// grammars): GrammarMetadataProvider, with the members this repo calls. The grammar model is not
// implemented here; its operations throw.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Grammar metadata provider of the XML grammar model.
 */
public class GrammarMetadataProvider implements MetadataProvider
{
  public GrammarMetadataProvider(GrammarResolver grammarResolver)
  {
    throw new UnsupportedOperationException("GrammarMetadataProvider(GrammarResolver)");
  }

  public GrammarMetadataProvider(MetadataProvider baseMetadataProvider,
                                 GrammarResolver grammarResolver)
  {
    throw new UnsupportedOperationException(
      "GrammarMetadataProvider(MetadataProvider, GrammarResolver)");
  }
}
