// Stand-in for the maker's oracle.bali.xml.metadata.standalone package: StandaloneMetadataFileRegistry, members called by this repo only.
package oracle.bali.xml.metadata.standalone;

/**
 * Standalone metadata file registry.
 */
public class StandaloneMetadataFileRegistry
{
  public void addStandaloneMetadataFile(StandaloneMetadataFile standaloneFile)
  {
    throw new UnsupportedOperationException("StandaloneMetadataFileRegistry.addStandaloneMetadataFile");
  }
}
