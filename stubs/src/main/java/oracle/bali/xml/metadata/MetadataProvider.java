// Stand-in for the maker's oracle.bali.xml.metadata package: MetadataProvider, members called by this repo only.
package oracle.bali.xml.metadata;

/**
 * Metadata provider.
 */
public interface MetadataProvider
{
}
