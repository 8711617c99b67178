// Stand-in for the maker's oracle.bali.xml.metadata.standalone package: OracleStandaloneMetadataFile, members called by this repo only.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

/**
 * Oracle standalone metadata file.
 */
public class OracleStandaloneMetadataFile implements StandaloneMetadataFile
{
  public OracleStandaloneMetadataFile(URL fileURL)
  {
    throw new UnsupportedOperationException("OracleStandaloneMetadataFile(URL)");
  }
}
