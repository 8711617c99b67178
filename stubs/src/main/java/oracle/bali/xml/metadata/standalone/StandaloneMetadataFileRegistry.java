// Stand-in for the maker's oracle.bali.xml.metadata.standalone package (metadata read from
// standalone metadata files): StandaloneMetadataFileRegistry, with the members this repo calls. The
// grammar model is not implemented here; its operations throw.
package oracle.bali.xml.metadata.standalone;

/**
 * Standalone metadata file registry of the XML grammar model.
 */
public class StandaloneMetadataFileRegistry
{
  public void addStandaloneMetadataFile(StandaloneMetadataFile standaloneFile)
  {
    throw new UnsupportedOperationException("StandaloneMetadataFileRegistry.addStandaloneMetadataFile");
  }
}
