package oracle.mds.persistence;

/**
 * Knows which store serves which namespace.
 */
public interface NamespaceMappingHelper
{
}
