package oracle.mds.transfer;

/**
 * Transfer unit result.
 */
public class TransferUnitResult
{
}
