package oracle.mds.dependency;

/**
 * Dependency registry.
 */
public interface DependencyRegistry
{
}
