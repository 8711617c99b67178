package oracle.mds.versioning.persistence;

/**
 * Version operations of a persistence transaction.
 */
public class PTransactionVersionSupport
{
}
