package oracle.mds.internal.persistence;

import oracle.mds.persistence.MetadataStore;

/**
 * Thread that purges old document versions from the stores at intervals.
 */
public class AutoPurgeScheduler extends Thread
{
  public void enqueStoreForAutoPurge(MetadataStore store)
  {
    throw new UnsupportedOperationException("AutoPurgeScheduler.enqueStoreForAutoPurge");
  }

  public void shutdown()
  {
    throw new UnsupportedOperationException("AutoPurgeScheduler.shutdown");
  }
}
