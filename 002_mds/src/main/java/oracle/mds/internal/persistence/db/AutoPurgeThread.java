/*
 * Runs as a daemon thread that purges, in rounds, every store added through
 * enqueStoreForAutoPurge. Each round reads the auto-purge interval and the time to live afresh
 * from the version support. shutdown sets a volatile flag and interrupts the sleep, so the loop
 * ends at its next check. Each store is purged on its own connection, which is committed and then
 * closed; a failure only logs a warning for that store.
 */
package oracle.mds.internal.persistence.db;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.AutoPurgeScheduler;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerVersionSupportImpl;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.resource.MDSMessageKey;

/**
 * Purges, at the persistence manager's auto-purge interval, the document versions of the
 * registered database stores that ended longer ago than its time to live.
 */
public class AutoPurgeThread extends AutoPurgeScheduler
{
  public AutoPurgeThread(PManagerVersionSupportImpl pManagerVersionSupportImpl)
  {
    super();
    mVersionSupport = pManagerVersionSupportImpl;
    setName("MDS auto purge");
    setDaemon(true);
  }

  @Override
  public void enqueStoreForAutoPurge(MetadataStore store)
  {
    mStores.add(store);
  }

  @Override
  public void shutdown()
  {
    mShutdown = true;
    interrupt();
  }

  @Override
  public void run()
  {
    while (!mShutdown)
    {
      Integer interval = mVersionSupport.getAutoPurgeInterval();
      try
      {
        // A null or non-positive interval falls back to 60 seconds; an interval of 300 sleeps
        // 300000 ms.
        Thread.sleep(1000L * (interval == null || interval <= 0 ? 60 : interval));
      }
      catch (InterruptedException e)
      {
        // An interrupt skips the purge and goes back to the loop test, which ends the thread once
        // shutdown has set the flag.
        continue;
      }
      Integer secsToLive = mVersionSupport.getAutoPurgeTimeToLive();
      if (mShutdown || secsToLive == null || secsToLive <= 0)
        continue;
      for (MetadataStore store : mStores)
        purge(store, secsToLive);
    }
  }

  private static void purge(MetadataStore store, int secsToLive)
  {
    BaseDBMSConnection conn = null;
    try
    {
      conn = (BaseDBMSConnection)store.getConnection(null);
      ((BaseDBMSCVersionSupport)conn.getVersionSupport()).purgeMetadata(secsToLive);
      // The purge only writes inside the connection's transaction, so this commit is what makes
      // the deletions last before close.
      conn.commit(new PContextImpl());
    }
    catch (MDSException | RuntimeException e)
    {
      MDSLogger.warning(MDSMessageKey.AUTOPURGE_FAILED, new Object[] { store });
    }
    finally
    {
      if (conn != null)
        conn.close();
    }
  }

  private final PManagerVersionSupportImpl mVersionSupport;
  /**
   * Copy-on-write lets stores be added while the run loop is iterating over the set.
   */
  private final Set<MetadataStore> mStores = new CopyOnWriteArraySet<MetadataStore>();
  private volatile boolean mShutdown;
}
