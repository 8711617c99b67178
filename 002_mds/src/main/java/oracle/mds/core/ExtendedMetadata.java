package oracle.mds.core;

/**
 * Extended metadata.
 */
public class ExtendedMetadata
{
}
