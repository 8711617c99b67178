package oracle.mds.internal.persistence;

/**
 * Ptransaction deploy support.
 */
public interface PTransactionDeploySupport
{
}
