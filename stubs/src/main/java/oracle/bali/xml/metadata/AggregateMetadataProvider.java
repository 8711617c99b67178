// Stand-in for the maker's oracle.bali.xml.metadata package: AggregateMetadataProvider, members called by this repo only.
package oracle.bali.xml.metadata;

import java.util.Collection;

/**
 * Aggregate metadata provider.
 */
public class AggregateMetadataProvider
{
  public static MetadataProvider create(Collection<MetadataProvider> metadataProviders)
  {
    throw new UnsupportedOperationException("AggregateMetadataProvider.create");
  }
}
