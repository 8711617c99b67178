// Stand-in for the maker's oracle.bali.xml.metadata package (metadata attached to XML element
// paths): MetadataProvider, with the members this repo calls. The grammar model is not implemented
// here; its operations throw.
package oracle.bali.xml.metadata;

/**
 * Metadata provider of the XML grammar model.
 */
public interface MetadataProvider
{
}
