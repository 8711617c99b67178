package oracle.mds.transfer;

/**
 * Transfer options.
 */
public class TransferOptions
{
}
