package oracle.mds.sandbox.persistence;

/**
 * Sandbox operations of a persistence transaction.
 */
public interface PTransactionSandboxSupport
{
}
