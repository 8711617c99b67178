package oracle.mds.transfer;

import java.util.List;

/**
 * Takes part in transfers: it may add units to a transfer or hold some back, and is told when
 * the transfer starts, after it worked, after it committed and when it rolled back.
 */
public abstract class TransferListener
{
  /**
   * Units to transfer besides those asked for, or null.
   */
  public abstract TransferUnitList getAdditionalTransferUnitsToProcess();

  /**
   * Units of the transfer to leave out, or null.
   */
  public abstract TransferUnitList getTransferUnitsNotToProcess();

  /**
   * Called before either getter, so a listener can work out its additions and exclusions here.
   */
  public abstract void initOperation(TransferContext transferContext,
                                     TransferUnitList transferUnitList);

  /**
   * Called inside the target transaction before commit; throwing here rolls the transfer back.
   */
  public abstract void postOperation(TransferContext transferContext,
                                     TransferUnitList transferUnitList,
                                     List transferUnitResultList);

  /**
   * Called only after the final commit succeeded.
   */
  public abstract void postCommit(TransferContext transferContext,
                                  TransferUnitList transferUnitList, List transferUnitResultList);

  /**
   * Called when a failure aborts the transfer; results hold the units reached so far.
   */
  public abstract void rollback(TransferContext transferContext, TransferUnitList transferUnitList,
                                List transferUnitResultList);
}
