package oracle.mds.internal.transfer;

import oracle.mds.core.MDSInstance;
import oracle.mds.internal.persistence.file.DocNameMetadataStore;

/**
 * Transfer state.
 */
public class TransferState
{
  public TransferState(MDSInstance sourceInstance, DocNameMetadataStore docNameMetadataStore)
  {
    throw new UnsupportedOperationException("TransferState(MDSInstance, DocNameMetadataStore)");
  }

  public MDSInstance getMDSinstance()
  {
    throw new UnsupportedOperationException("TransferState.getMDSinstance");
  }
}
