package oracle.mds.transfer;

/**
 * Mdstransfer.
 */
public class MDSTransfer
{
}
