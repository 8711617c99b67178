// Stand-in for the maker's oracle.bali.xml.metadata.grammar package (metadata derived from
// grammars): GrammarMetadataProvider, with the members this repo calls. The grammar model is not
// implemented here; the provider only keeps its base provider and resolver.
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
    this(null, grammarResolver);
  }

  public GrammarMetadataProvider(MetadataProvider baseMetadataProvider,
                                 GrammarResolver grammarResolver)
  {
    mBase = baseMetadataProvider;
    mResolver = grammarResolver;
  }

  private final MetadataProvider mBase;
  private final GrammarResolver mResolver;
}
