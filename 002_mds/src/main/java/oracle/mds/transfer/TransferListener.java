package oracle.mds.transfer;

/**
 * Transfer listener.
 */
public abstract class TransferListener
{
}
