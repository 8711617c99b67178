package oracle.mds.transfer;

/**
 * Values of transfer type.
 */
public enum TransferType
{
  ;
}
