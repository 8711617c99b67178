package oracle.mds.internal.transfer;

import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.transfer.TransferOptions;
import oracle.mds.transfer.TransferUnitList;

/**
 * Transfer util.
 */
public final class TransferUtil
{
  public static TransferUnitList createTransferUnitList(List docPatternList, MDSInstance sourceInstance, TransferOptions transferOptions, boolean transferTUDocument, boolean flag, boolean flag2)
  {
    throw new UnsupportedOperationException("TransferUtil.createTransferUnitList");
  }

  public static MDSInstance createMDSInstance(MetadataStore sourceStore)
  {
    throw new UnsupportedOperationException("TransferUtil.createMDSInstance");
  }
}
