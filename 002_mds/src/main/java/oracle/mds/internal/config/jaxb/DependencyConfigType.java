package oracle.mds.internal.config.jaxb;

/**
 * Dependency config type.
 */
public class DependencyConfigType
{
}
