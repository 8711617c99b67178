package oracle.mds.versioning.persistence;

/**
 * Ptransaction version support.
 */
public class PTransactionVersionSupport
{
}
