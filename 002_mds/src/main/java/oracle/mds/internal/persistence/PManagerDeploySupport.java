package oracle.mds.internal.persistence;

/**
 * Deployment operations of a persistence manager.
 */
public interface PManagerDeploySupport
{
}
