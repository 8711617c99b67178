package oracle.mds.core;

/**
 * Extended metadata (MDX) attached to an element of a metadata object.
 */
public class ExtendedMetadata
{
}
