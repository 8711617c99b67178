// Stand-in for the maker's oracle.bali.xml.metadata.standalone package: StandaloneMetadataProvider, members called by this repo only.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

/**
 * Standalone metadata provider.
 */
public class StandaloneMetadataProvider implements MetadataProvider
{
  public StandaloneMetadataProvider(MetadataProvider mMetadataProvider, StandaloneMetadataFileRegistry registry)
  {
    throw new UnsupportedOperationException("StandaloneMetadataProvider(MetadataProvider, StandaloneMetadataFileRegistry)");
  }
}
