package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.cache.Cache;
import oracle.mds.internal.cache.JOCCacheProvider;
import oracle.mds.internal.cache.LookupKey;
import oracle.mds.internal.cache.SimpleCache;
import oracle.mds.internal.cache.StoredKey;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.resource.MDSMessageKey;

/**
 * A class which holds cache entries for previously fetched PDocuments.  The cache is
 * viewed similarly to a Map.  <PDCacheName|(GUID)|Scope>=>< PDocument | NOT FOUND | FOUND >.
 * Cache entries can be marked as NOT_FOUND if it has already been determined that the
 * requested Document doesn't exist.
 */
class PDCache implements PChangeListener
{
  /**
   * Indicates that the corresponding entry was marked as not found during a previous
   * request.
   */
  static final Object NOT_FOUND = "NOT_FOUND";

  /**
   * Indicates that the corresponding entry was marked as found during a previous
   * request without retrieving the entire object.
   */
  static final Object FOUND = "FOUND";

  /**
   * Indicates that the corresponding entry was marked as not found during a previous
   * search, where the PName was a pattern.
   */
  static final Object NOT_FOUND_PATTERN = "NOT_FOUND_PATTERN";

  /**
   * The cache which will be used to store PDocuments.
   */
  private Cache mCache;

  /**
   * The cache stategy to be used for PDCache group
   */
  private PDCacheStrategy mStrategy;
  
  /**
   * Collection of PDcache's grouping
   */
  private Map<Object, List> mGroupCache;

  /**
   * Removes PDCache entries corresponding to the PChange event.
   * @param changes list of PChange events
   */
  public synchronized void handlePChanges(List<PChange> changes)
  {
    final boolean willTrace = MDSTracer.PCHANGE.willTrace();
    String tracePrefix = null;
    if (willTrace)
    {
      tracePrefix = "PDCache.handlePChanges()";
      MDSTracer.PCHANGE.trace(tracePrefix + " changes=" + changes);
    }

    // Each change is handled independently and in list order; document-level changes go to
    // handleChanges, every other kind may drop a whole group through the registered strategy.
    Iterator<PChange> changesIter = changes.iterator();
    while (changesIter.hasNext())
    {
      PChange currChange = changesIter.next();
      if (willTrace)
      {
        MDSTracer.PCHANGE.trace(tracePrefix + " currChange=" + currChange);
      }

      if (currChange.getChangeType() ==
          PChange.PChangeType.DOCUMENT_CHANGES)
      {
        DocumentsPChange docChangesEvent = (DocumentsPChange)currChange;
        handleChanges(docChangesEvent.getDocumentChanges());
        // Document changes never reach the group logic below, so a DOCUMENT_CHANGES event only
        // removes per-name and pattern entries.
        continue;
      }
      // Without a registered strategy, non-document changes leave the cache untouched.
      if (mStrategy != null)
      {
        Object grpKey = mStrategy.getGroupKey(currChange);
        if (grpKey != null)
        {
          removeGroup(grpKey);
        }
      }
    }
  }

  private void handleChanges(List<DocumentChange> changes)
  {
    if (mTracing)
      MDSTracer.PDCACHE.trace(MDSTracer.getTraceInfo(this,
                                                     "handleChanges") + " start.");

    // process changes in order
    for (DocumentChange change : changes )
    {
      // remove all cache entries that relate to name
      DocumentName name = change.getDocumentName();
      // A create can satisfy a pattern that was cached as NOT_FOUND_PATTERN, so pattern entries
      // must go along with any stale NOT_FOUND for the name.
      if ( change.getChangeType() == ChangeType.CREATE )
      {
        remove(name);
        removePatternEntries(name);
      }
      else if (change.getChangeType() == ChangeType.DELETE)
      {
        remove(name);
        removePatternEntries(name);
      }
      else if (change.getChangeType() == ChangeType.UPDATE)
      {
        // A plain update cannot change which names exist, so pattern entries survive unless the
        // name is a sandbox name.
        remove(name);
        // invalidate pattern entries for updates of sandbox names
        if (name.isSandboxName()) {
          removePatternEntries(name);
        }
      }
      else if (change.getChangeType() == ChangeType.RENAME)
      {
        remove(name);
        removePatternEntries(name);
        // remove old entry also.
        name = change.getOldDocumentName();
        if (name != null)
        {
          remove(name);
        }
      }
    } // for

    if (mTracing)
      MDSTracer.PDCACHE.trace(MDSTracer.getTraceInfo(this,
                                                     "handleChanges") + " completed.");

  }
  
  public void registerStrategy(PDCacheStrategy strategy)
  {
    mStrategy = strategy;
  }
  
  public String toString()
  {
    return mCache.toString();
  }

  PDCacheStrategy getStrategy()
  {
    return mStrategy;
  }


  /**
   * Creates a new PDCache from a JOCCacheProvider instance and a store name.
   * @param maxCacheEntries maximum number of entries which the cache will be
   * able to store internal
   * @param cacheProvider cache provider (not used)
   * @param store name of store which this cache is being created for.  used
   * in the cache full message.
   */
  PDCache(int maxCacheEntries,
          JOCCacheProvider cacheProvider,
          String store)
  {
    // Initial and maximum capacity are the same value; when full, the least recently used entry is
    // evicted, and the store name and limit are the arguments of the cache-full message.
    mCache =
            new SimpleCache(maxCacheEntries,      // initial entries
                            maxCacheEntries,      // max entries
                            true,                 // evict oldest with LRU
                            MDSMessageKey.PDCACHE_FULL,
                            new Object[]
                            { store, new Integer(maxCacheEntries) });
    // Maps a strategy group key to every stored key put under that group, so removeGroup can drop
    // them together.
    mGroupCache = new HashMap();
  }

  /**
   * Clear all entries in the cache. This is typically required when transactions are
   * rolled back.
   */
  public synchronized void clear()
  {
    // Both maps are cleared together so that no group list keeps keys whose entries are gone.
    mCache.clear();
    mGroupCache.clear();
  }

  /**
   * Get the PDocument which is in the cache for the requested DocumentName and context
   * @param context the PContext in which this cache search should be done
   * @param name the name of the desired PDocument
   * @param storeHasScope determines if the store's names have sessions on them.
   */
  Object get(PContext context,
             DocumentName name,
             boolean storeHasScope)
  {
    Object key = LookupKey.createPDCacheKey(context, name, storeHasScope);
    return getInternal(key);
  }

  /**
   * Helper which allows a cache get where the cache entry is keyed by a pattern.
   */
  Object get(Object pattern)
  {
    Object key = LookupKey.createKey(pattern);
    return getInternal(key);
  }

  /**
   * Get the cache value which is stored for the passed in parameters.
   * @param context PContext for the request
   * @param relativeName ResourceName of a document
   * @param mdsGUID GUID of the document
   * @param storeHasScopes
   * @return a PDocument if one was cached, or NOT_FOUND/FOUND
   */
  Object get(PContext context,
             ResourceName relativeName,
             MDSGUID mdsGUID,
             boolean storeHasScopes)
  {
    Object key = LookupKey.createPDCacheKey(context, relativeName, mdsGUID, storeHasScopes);
    return getInternal(key);
  }

  /**
   * Mark a key as FOUND
   * @param pattern the pattern to mark
   */
  synchronized void markFound(Object pattern)
  {
    markEntry(pattern, FOUND);
  }

  /**
   * Put a NOT_FOUND entry in the cache corresponding to pattern
   * @param pattern The pattern for which not found
   */
  synchronized void  markNotFound(Object pattern)
  {
    // Pattern misses are stored as NOT_FOUND_PATTERN, separate from NOT_FOUND, so callers can tell
    // a name miss from a pattern miss.
    markEntry(pattern, NOT_FOUND_PATTERN);
  }
  
  /**
   * Puts an entry in the cache that indicates NOT_FOUND for the given name and
   * adds it to the name's group, if any.
   *
   * @param context PContext
   * @param pattern the document name
   * @param storeSupportsScope true if scopes are supported. 
   */
  synchronized void markNotFound(PContext context, 
                                 DocumentName pattern,
                                 boolean storeSupportsScope)
  {
    StoredKey key =
            StoredKey.createPDCacheKey(context, pattern, storeSupportsScope);
    put(key, NOT_FOUND);
    if (mStrategy != null)
    {
      Object grpKey = mStrategy.getGroupKey(pattern);
      if (grpKey != null)
      {
        putGroupEntry(grpKey, key);
      }
    }
  }
  
  /**
   * Misses looked up by name and GUID are never cached, so a get with a GUID key can only return a
   * stored PDocument or null.
   */
  synchronized void markNotFound(PContext context, ResourceName relativeName, MDSGUID mdsGUID)
  {
    // no-op
  }

  /**
   * Add a PDocument to the cache.
   * @param context - the PContext that was used to get this PDocument
   * @param doc - a PDocument fetched from the PManager
   * @param storeHasScope determines if the store's names have sessions on them.  if
   * so, we can only return PDocuments which match the requested context.
   */
  synchronized void put(PContext context,
                        PDocument doc,
                        boolean storeHasScope)
  {
    // A cached document may later be handed to a request on another connection, so its own
    // connection options are cleared before storing.
    if (doc instanceof DelegatingPDocument)
      // set connection options to null so that, if we retrieve cache entry, we do
      // not use connection associated with this document. any connection will do.
      ((DelegatingPDocument)doc).setConnectionOptions(null);

    StoredKey key =
            StoredKey.createPDCacheKey(context, doc, false, storeHasScope);
    // The document is stored under its name key and, when it has a GUID, also under a GUID key;
    // each key is added to the group separately so that group removal drops both.
    put(key, doc);
    if (mStrategy != null)
    {
      Object grpKey = mStrategy.getGroupKey(doc.getDocumentName());
      if (grpKey != null)
      {
        putGroupEntry(grpKey, key);
      }
    }
    // Documents without a GUID get only the name entry.
    if (doc.getGUID() != null)
    {
      key = StoredKey.createPDCacheKey(context, doc, true, storeHasScope);
      put(key, doc);
      if (mStrategy != null)
      {
        Object grpKey = mStrategy.getGroupKey(doc.getDocumentName());
        if (grpKey != null)
        {
          putGroupEntry(grpKey, key);
        }
      }
    }
  }

  /**
   * Get a PDocument (or NOT_FOUND/FOUND) from the cache.  If desired entry is not in
   * cache, <null> is returned.
   * @param key - the key to be used for the search.
   * @return - the cache entry which was stored for key
   */
  private Object getInternal(Object key)
  {
    // A null result means a miss; otherwise the value is a PDocument or one of the FOUND/NOT_FOUND
    // markers.
    Object value = mCache.get(key);
    if (mTracing)
    {
      if (value != null)
      {
        MDSTracer.PDCACHE.trace("PDCache.getInternal() Cache hit : ({0}=>{1})",
                                new Object[] { key.toString(),
                                               value.toString() });
      }
      else
      {
        MDSTracer.PDCACHE.trace("PDCache.getInternal() Cache miss : {0}",
                                new Object[] { key.toString() });
      }
    }
    return value;
  }

  /**
   * Helper for putting markers in the cache.
   */
  private void markEntry(Object pattern,
                         Object mark)
  {
    Object key = StoredKey.create(pattern);
    put(key, mark);
    if (mStrategy != null)
    {
      Object grpKey = mStrategy.getGroupKey(pattern);
      if (grpKey != null)
      {
        putGroupEntry(grpKey, key);
      }
    }
  }

  /**
   * Put an entry in the cache.  A null key or value is not valid.
   * @param key object representing the cache entry
   * @param value value to be stored in the cache
   */
  private void put(Object key,
                   Object value)
  {
    if (mTracing)
      MDSTracer.PDCACHE.trace("PDCache.put() : ({0}=>{1})",
                              new Object[] { key.toString(),
                                             value.toString() });

    mCache.put(key, value);
  }

  private void putGroupEntry(Object grpKey, Object documentKey)
  {
    if (grpKey != null) 
    {      
      // Lists are created on first use, and duplicate keys are appended again rather than merged.
      List keys = mGroupCache.get(grpKey);
      if (keys == null)
      {
        keys = new ArrayList();
        mGroupCache.put(grpKey, keys);
      }
      keys.add(documentKey);      
    }    
  }
  
  private void remove(DocumentName name)
  {
    // find name entry
    Object nameKey = LookupKey.createTipKey(name);
    // The GUID key can only be derived from the cached document itself, so a name whose value is a
    // marker or a miss removes nothing by GUID.
    PDocument pDoc = null;
    Object value = getInternal(nameKey);
    // Nothing is cached under the name, so no GUID entry can be found for it either.
    if (value == null)
      return;

    // if GUID in cache, remove it
    if (value instanceof PDocument)
    {
      pDoc = (PDocument)value;
      MDSGUID guid = pDoc.getGUID();
      if (guid != null)
      {
        Object guidKey = LookupKey.createTipKey(guid, pDoc);
        removeCacheEntry(guidKey);
        removeGroupDocument(name, guidKey);
      }
    }   
    // The name entry is removed after the GUID entry, because the GUID is read from the document
    // held in this entry.
    removeCacheEntry(nameKey);
    removeGroupDocument(name, nameKey);
  }
  
  /**
   * Removes the cache entry from the cache.
   * @param key key of the entry to remove
   */
  private void removeCacheEntry(Object key)
  {
    if (mTracing)
      MDSTracer.PDCACHE.trace("PDCache.removeCacheEntry() : {0}",
                              new Object[] { key.toString() });

    mCache.remove(key);    
  }

  private void removeGroup(Object grpKey)
  {
    if (mTracing)
      MDSTracer.PDCACHE.trace("PDCache.removeGroup() group destroyed : {0}",
                              new Object[] { grpKey.toString() });
    
    // Group keys are only dropped when the strategy returns a non-null key for the change; entries
    // put while no strategy was registered are never in any group.
    if (mGroupCache.size() > 0)
    {
      if (grpKey != null)
      {
        List keys = mGroupCache.get(grpKey);
        if (keys != null)
        {
          for (Object key : keys)
          {
            removeCacheEntry(key);
          }
        }
        mGroupCache.remove(grpKey);
      }
    }
  }
  
  private void removeGroupDocument(DocumentName name, Object documentKey)
  {
    if (mStrategy != null)    
    {
      Object grpKey = mStrategy.getGroupKey(name);
      if (grpKey!= null)
      {      
        List keys = mGroupCache.get(grpKey);
        if (keys != null)
        {
          if (mTracing)
            MDSTracer.PDCACHE.trace("PDCache.removeGroupDocument() : {0} from group {1}",
                                    new Object[] { documentKey.toString(), grpKey.toString() });
          // An emptied list is dropped so mGroupCache does not grow with dead group keys.
          keys.remove(documentKey);
          if (keys.isEmpty())
          {
            mGroupCache.remove(grpKey);
          }
        }
      }
    }
  }

  /**
   * A cached NOT_FOUND might not be valid if a new name in the store meets the
   * pattern.  This method checks the PDCacheStrategy to get a PDCachePatternList
   * of all Patterns that would be valid given the new name.  The cache entries
   * corresponding to the patterns are then removed.
   *
   * @param docName a DocumentName for which we need to check for stored patterns.
   */
  private void removePatternEntries(DocumentName docName)
  {
    if (mStrategy != null)
    {
      // Each pattern the new name could match has its cached miss removed, so the next lookup goes
      // back to the store.
      PDCachePatternList namePatterns = mStrategy.getValidPatterns(docName);
      if (namePatterns != null)
      {
        Object pattern;
        Object key;
        int patternCount = namePatterns.getPatternCount();
        for (int i = 0; i < patternCount; i++)
        {
          pattern = namePatterns.getPattern(i);
          key = LookupKey.createKey(pattern);
          removeCacheEntry(key);
          removeGroupDocument(docName, key);
        }
      }
    }
  }

  /**
   * True if tracing is enabled for the MDSTracer.PDCACHE component
   */
  private boolean mTracing = MDSTracer.PDCACHE.willTrace();
}
