package oracle.mds.internal.persistence;

/**
 * Pmanager deploy support.
 */
public interface PManagerDeploySupport
{
}
