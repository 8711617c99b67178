package oracle.mds.sandbox.persistence;

/**
 * Pmanager sandbox support.
 */
public interface PManagerSandboxSupport
{
}
