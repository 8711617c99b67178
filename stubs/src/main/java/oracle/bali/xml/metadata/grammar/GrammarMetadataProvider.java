// Stand-in for the maker's oracle.bali.xml.metadata.grammar package: GrammarMetadataProvider, members called by this repo only.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Grammar metadata provider.
 */
public class GrammarMetadataProvider implements MetadataProvider
{
  public GrammarMetadataProvider(GrammarResolver grammarResolver)
  {
    throw new UnsupportedOperationException("GrammarMetadataProvider(GrammarResolver)");
  }

  public GrammarMetadataProvider(MetadataProvider baseMetadataProvider, GrammarResolver grammarResolver)
  {
    throw new UnsupportedOperationException("GrammarMetadataProvider(MetadataProvider, GrammarResolver)");
  }
}
