package oracle.mds.internal.transfer;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.file.DocNameMetadataStore;

/**
 * What a transfer unit list was made from: the source instance, and for a list of changed
 * documents the store that holds just their names.
 */
public class TransferState
{
  public TransferState(MDSInstance sourceInstance, DocNameMetadataStore docNameMetadataStore)
  {
    mSourceInstance = sourceInstance;
    mDocNameStore = docNameMetadataStore;
  }

  /**
   * The instance to resolve patterns against: that of the changed documents when there is one,
   * else the source instance.
   */
  public synchronized MDSInstance getMDSinstance()
  {
    // Without a changed-document store the source instance is used as is.
    if (mDocNameStore == null)
      return mSourceInstance;
    // Built on first use and kept; synchronized so concurrent callers get the same instance. A
    // failure caches nothing, so the next call tries again.
    if (mDocNameInstance == null)
    {
      try
      {
        mDocNameInstance = TransferUtil.createMDSInstance(mDocNameStore);
      }
      catch (MDSException e)
      {
        throw new MDSRuntimeException(e);
      }
    }
    return mDocNameInstance;
  }

  private final MDSInstance mSourceInstance;
  private final DocNameMetadataStore mDocNameStore;
  private MDSInstance mDocNameInstance;
}
