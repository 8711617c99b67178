package oracle.mds.persistence;

/**
 * Namespace mapping helper.
 */
public interface NamespaceMappingHelper
{
}
