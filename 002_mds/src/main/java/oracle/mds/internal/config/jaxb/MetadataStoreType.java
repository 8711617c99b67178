package oracle.mds.internal.config.jaxb;

/**
 * Metadata store type.
 */
public class MetadataStoreType
{
}
