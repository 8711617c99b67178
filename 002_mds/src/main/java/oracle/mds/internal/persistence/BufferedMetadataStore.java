/*
 * Wraps another metadata store and adds one PDCache that every connection from this store shares.
 * The constructor sizes the cache and registers it with the wrapped store's communicator, when
 * there is one, so change notices reach it. getConnection gives each BufferedMSConnection that
 * same cache, and release drops it.
 */
package oracle.mds.internal.persistence;

import oracle.mds.internal.cache.JOCCacheProvider;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.resource.MDSMessageKey;

/**
 * A MetadataStore decorator that introduces caching functionality
 */
public class BufferedMetadataStore
   extends DelegatingMetadataStore
{
   private PDCache mPDCache;
   
   public BufferedMetadataStore(MetadataStore ms, int maxCacheEntries, JOCCacheProvider cacheProvider)
   {
      super(ms);
      mPDCache = new PDCache(maxCacheEntries, cacheProvider, ms.toString());
      MetadataStoreCommunicator communicator = ms.getMetadataStoreCommunicator();
      if (communicator != null)
      {
         // When the wrapped store has no communicator, this registration is skipped.
         communicator.register(mPDCache);
      }
   }
   
   public void clearCache()
   {
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
         MDSLogger.trace(MDSMessageKey.CLEARING_PDCACHE, new Object[]{getDelegatee().toString()});
      }
         
      mPDCache.clear();
   }
   
   @Override
   public void release()
   {
      mPDCache = null;
      super.release();
   }
   
   public void registerStrategy(PDCacheStrategy strategy)
   {
      mPDCache.registerStrategy(strategy);
   }
   
   protected MetadataStoreConnection getConnection()
   throws MDSIOException
   {
      // Each connection keeps its own lists of pending adds and removes, but reads and writes the
      // shared cache.
      return new BufferedMSConnection(this, mPDCache);
   }
   
   PChangeListener getPChangeListener()
   {
      // DelegatingPDocument uses this to push a DELETE change into the cache when a read finds the
      // document gone.
      return mPDCache;
   }
}
