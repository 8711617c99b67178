package oracle.mds.sandbox.persistence;

/**
 * Ptransaction sandbox support.
 */
public interface PTransactionSandboxSupport
{
}
