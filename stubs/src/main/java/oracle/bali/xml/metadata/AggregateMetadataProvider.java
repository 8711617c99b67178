// Stand-in for the maker's oracle.bali.xml.metadata package (metadata attached to XML element
// paths): AggregateMetadataProvider, with the members this repo calls. The grammar model is not
// implemented here; its operations throw.
package oracle.bali.xml.metadata;

import java.util.Collection;

/**
 * Aggregate metadata provider of the XML grammar model.
 */
public class AggregateMetadataProvider
{
  public static MetadataProvider create(Collection<MetadataProvider> metadataProviders)
  {
    throw new UnsupportedOperationException("AggregateMetadataProvider.create");
  }
}
