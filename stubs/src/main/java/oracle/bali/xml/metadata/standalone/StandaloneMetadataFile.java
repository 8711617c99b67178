// Stand-in for the maker's oracle.bali.xml.metadata.standalone package (metadata read from
// standalone metadata files): StandaloneMetadataFile, with the members this repo calls. The grammar
// model is not implemented here; its operations throw.
package oracle.bali.xml.metadata.standalone;

/**
 * Standalone metadata file of the XML grammar model.
 */
public interface StandaloneMetadataFile
{
}
