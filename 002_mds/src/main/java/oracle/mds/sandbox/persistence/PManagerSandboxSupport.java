package oracle.mds.sandbox.persistence;

/**
 * Sandbox operations of a persistence manager.
 */
public interface PManagerSandboxSupport
{
}
