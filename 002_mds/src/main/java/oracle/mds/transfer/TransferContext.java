package oracle.mds.transfer;

/**
 * Transfer context.
 */
public class TransferContext
{
}
