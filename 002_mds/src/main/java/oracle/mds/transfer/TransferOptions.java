package oracle.mds.transfer;

/**
 * Options of the creation of a transfer unit list; none is set by default.
 */
public class TransferOptions
{
}
