package oracle.mds.transfer;

/**
 * Selects transfer units, e.g. by the type of their documents.
 */
public interface TransferUnitFilter
{
  /**
   * Selects from the given list; the returned list holds the selected units.
   */
  TransferUnitList filter(TransferUnitList originalTransferUnitList);
}
