package oracle.mds.dependency;

/**
 * Records dependencies between metadata objects, e.g. references from one document to another.
 */
public interface DependencyRegistry
{
}
