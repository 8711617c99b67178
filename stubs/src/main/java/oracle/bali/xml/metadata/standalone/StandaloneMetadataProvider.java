// Stand-in for the maker's oracle.bali.xml.metadata.standalone package (metadata read from
// standalone metadata files): StandaloneMetadataProvider, with the members this repo calls. The
// grammar model is not implemented here; its operations throw.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Standalone metadata provider of the XML grammar model.
 */
public class StandaloneMetadataProvider implements MetadataProvider
{
  public StandaloneMetadataProvider(MetadataProvider mMetadataProvider,
                                    StandaloneMetadataFileRegistry registry)
  {
    throw new UnsupportedOperationException(
      "StandaloneMetadataProvider(MetadataProvider, StandaloneMetadataFileRegistry)");
  }
}
