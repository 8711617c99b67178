package oracle.mds.internal.persistence;

/**
 * The documents that one deployment of an application brought into a store.
 */
public class DeployLineage
{
}
