// Stand-in for the maker's oracle.bali.xml.metadata.standalone package: StandaloneMetadataFileException, members called by this repo only.
package oracle.bali.xml.metadata.standalone;

/**
 * Exception for the case named by its class: standalone metadata file.
 */
public class StandaloneMetadataFileException extends Exception
{
}
