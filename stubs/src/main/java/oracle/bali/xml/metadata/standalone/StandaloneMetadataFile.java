// Stand-in for the maker's oracle.bali.xml.metadata.standalone package: StandaloneMetadataFile, members called by this repo only.
package oracle.bali.xml.metadata.standalone;

/**
 * Standalone metadata file.
 */
public interface StandaloneMetadataFile
{
}
