package oracle.mds.transfer;

import oracle.mds.core.MDSSession;

/**
 * The state of a transfer that its listeners see: its type and the sessions on its source and
 * target instances.
 */
public class TransferContext
{
  /**
   * Package-private: only MDSTransfer builds a context, passing the two sessions it opened for one
   * transfer.
   */
  TransferContext(TransferType transferType, MDSSession sourceSession, MDSSession targetSession)
  {
    mTransferType = transferType;
    mSourceSession = sourceSession;
    mTargetSession = targetSession;
  }

  public TransferType getTransferType()
  {
    return mTransferType;
  }

  public MDSSession getSourceMDSSession()
  {
    return mSourceSession;
  }

  public MDSSession getTargetMDSSession()
  {
    return mTargetSession;
  }

  private final TransferType mTransferType;
  private final MDSSession mSourceSession;
  private final MDSSession mTargetSession;
}
