// Stand-in for the maker's oracle.bali.xml.metadata.standalone package (metadata read from
// standalone metadata files): OracleStandaloneMetadataFile, with the members this repo calls. The
// grammar model is not implemented here; its operations throw.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

/**
 * Oracle standalone metadata file of the XML grammar model.
 */
public class OracleStandaloneMetadataFile implements StandaloneMetadataFile
{
  public OracleStandaloneMetadataFile(URL fileURL) throws StandaloneMetadataFileException
  {
    throw new UnsupportedOperationException("OracleStandaloneMetadataFile(URL)");
  }
}
