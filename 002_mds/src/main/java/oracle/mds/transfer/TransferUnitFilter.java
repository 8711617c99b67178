package oracle.mds.transfer;

/**
 * Transfer unit filter.
 */
public interface TransferUnitFilter
{
  TransferUnitList filter(TransferUnitList originalTransferUnitList);
}
