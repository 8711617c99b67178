package oracle.mds.internal.persistence;

/**
 * Deployment operations of a persistence transaction.
 */
public interface PTransactionDeploySupport
{
}
