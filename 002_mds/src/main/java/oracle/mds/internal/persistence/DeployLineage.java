package oracle.mds.internal.persistence;

/**
 * Deploy lineage.
 */
public class DeployLineage
{
}
