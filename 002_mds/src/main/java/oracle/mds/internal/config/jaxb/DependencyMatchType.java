package oracle.mds.internal.config.jaxb;

/**
 * Dependency match type.
 */
public class DependencyMatchType
{
}
