// Stand-in for the maker's oracle.bali.xml.metadata.standalone package (metadata read from
// standalone metadata files): StandaloneMetadataFileException, with the members this repo calls.
// The grammar model is not implemented here; its operations throw.
package oracle.bali.xml.metadata.standalone;

/**
 * Standalone metadata file exception of the XML grammar model.
 */
public class StandaloneMetadataFileException extends Exception
{
}
