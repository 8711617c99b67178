package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.MissingPDocument;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DelegatingMetadataStoreConnection;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * A MS connection implementation that caches the results of calls on the delegated connection, 
 * and that tries to return data from the cache without calling the delegate where this is 
 * possible.
 */
public class BufferedMSConnection
   extends DelegatingMetadataStoreConnection
{
   // This class uses its own list of documents to remove rather than letting the cache implement this.
   // This is so that documents which have been removed from the cache in the course of the connection's
   // lifetime are still removed when the connection is committed.
   private List<DocumentName> mRemoveDocNameList;
   /**
    * Guids of documents deleted on this connection; checked alongside mRemoveDocNameList so a
    * lookup by guid also sees the delete before commit.
    */
   private List<MDSGUID> mRemoveGuidList;
   /**
    * Documents created, saved or renamed on this connection; lookups check it before the shared
    * cache, and commit or rollback resets it to null.
    */
   private List<PDocument> mAddList;
   
   /**
    * The cache shared with the owning BufferedMetadataStore and its other connections; this
    * connection does not own it.
    */
   private PDCache mPDCache;
   
   public BufferedMSConnection(BufferedMetadataStore bufMStore, PDCache cache)
   {
      super(bufMStore);
      mPDCache = cache;
   }

   /**
    * Returns true when no patterns apply, so a missing strategy never hides documents; false only
    * when a pattern is known or found not to exist.
    */
   public boolean hasDocumentsMatchingStrategy(PContext context, DocumentName docName, int strategyPlanNo)
   {
      PDCachePatternList cachePatternList = getPatterns(docName);
      if (cachePatternList == null  ||  cachePatternList.getPatternCount() <= 0)
      {
         return true;
      }
      Object result = matchingDocumentsExist(context, docName, cachePatternList, strategyPlanNo);
      return !PDCache.NOT_FOUND_PATTERN.equals(result);
   }

   public String toString()
   {
      return mPDCache.toString();
   }
   
   /**
    * @return null if this connection is not to a DB store.
    */
   public PDocument getMissingPDocument(PContext pContext, DocumentName docName)
   throws MDSIOException
   {
      // Missing-document handling and pattern checks apply only to a DB-backed delegate; other
      // stores get null here.
      BufferedMetadataStore bms = (BufferedMetadataStore) getMetadataStore();
      if (!(bms.getDelegatee() instanceof DBMetadataStore))
      {
         return null;
      }
      
      PDocument ret = null;
      boolean scopeSupported = bms.hasFeature(MetadataStoreFeature.SCOPE);
      Object o = mPDCache.get(pContext, docName, scopeSupported);
      // A cached MissingPDocument is returned as is, without a round trip to the database.
      if (o != null  &&  (o instanceof MissingPDocument))
      {
         ret = (MissingPDocument) o;
      }
      else
      {
         BaseDBMSConnection dbc = (BaseDBMSConnection) getOrCreateDelegatee();
         ret = dbc.getMissingPDocument(pContext, docName);
         if (ret != null)
         {
            // When the label set includes the tip, a CREATE change is raised first so the shared
            // cache drops stale not-found entries for this name before the missing document is
            // stored.
            if ((ret.getVersionSupport().getLabelSet()).includesTip())
            {
               DocumentChangeImpl dcEvent = new DocumentChangeImpl(docName, ChangeType.CREATE);
               List<PChange>  pchangeList = new ArrayList<PChange>();
               pchangeList.add(new DocumentsPChangeImpl(dcEvent));
               mPDCache.handlePChanges(pchangeList);
            }
            mPDCache.put(pContext, ret, scopeSupported);
         }
      }
      return ret;
   }

   protected PDocument createStoreDocument(PContext pContext, DocumentName docName, Document domDoc)
   throws MDSIOException
   {
      PDocument doc = super.createStoreDocument(pContext, docName, domDoc);
      updateState(doc, docName);
      return doc;
   }
   
   protected PDocument createStoreDocument(PContext pContext, DocumentName docName, InputSource inputSource)
   throws MDSIOException
   {
      PDocument doc = super.createStoreDocument(pContext, docName, inputSource);
      updateState(doc, docName);
      return doc;
   }
   
   protected PDocument getStoreDocument(DocumentName docName, PContext pContext, boolean includeDeletedDoc)
   {
      // Connection-local state wins over the shared cache, so deletes and saves made before commit
      // are seen by this connection.
      Object o = getFromLocalConnectionCache(docName, null, includeDeletedDoc);
      if (o == null)
      {
         o = mPDCache.get(pContext, docName, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
         // A cached MissingPDocument counts as not found for a plain document read.
         if (o instanceof MissingPDocument)
         {
            o = PDCache.NOT_FOUND;
         }
         if (o == null)
         {
            PDCachePatternList cachePatternList = getPatterns(docName);
            // Patterns are tested only when more than one exists; with one or none the read goes
            // to the delegate.
            if (cachePatternList != null && cachePatternList.getPatternCount() > 1)
            {
               // cache lookup for doc and its parents failed, test against patterns
               o = matchingDocumentsExist(pContext, docName, cachePatternList, -1);
            }
         }
      }
      // FOUND means the name is known to exist but the document itself is not cached, so it must
      // still be read from the delegate.
      if (o == null  ||  o == PDCache.FOUND)
      {
         // No doc is cached; or the doc has been removed from the cache or has been seen
         // to exist by another API.
         PDocument doc = super.getStoreDocument(docName, pContext, includeDeletedDoc);

         // If the doc has been deleted and is being returned, then don't cache it -
         // deleted doc entries are only cached for connection local use,
         // by the same DocumentName and throwing of "document not found" exception.
         boolean cacheResult = true;
         if (includeDeletedDoc)
         {
            if (doc != null)
            {
               try
               {
                  // A deleted document read with includeDeletedDoc is kept out of the shared cache
                  // when checkDocument rejects it, so normal reads do not see it.
                  checkDocument(pContext, docName, doc);
               }
               catch (ResourceNotFoundException rnfe)
               {
                  cacheResult = false;
               }
            }
         }
         if (cacheResult)
         {
            cacheStoreResult(pContext, docName, doc);
         }
         return doc;
      }
      else if (o == PDCache.NOT_FOUND_PATTERN)
      {
         // no doc matches this docName.
         return null;
      }
      else if (o == PDCache.NOT_FOUND)
      {
         // A name deleted on this connection, or cached as not found, is still read from the
         // delegate when deleted documents are wanted.
         if (includeDeletedDoc)
         {
            // since the document has been deleted, do read document by docName
            PDocument doc = super.getStoreDocument(docName, pContext, includeDeletedDoc);
            return doc;
         }
         return null;
      }
      else
      {
         // doc is cached as PDocument. return it.
         return (PDocument) o;
      }
   }

   protected PDocument getStoreDocument(PContext pContext, ResourceName relativeToName, MDSGUID guid, boolean includeDeletedDoc)
   {
      Object object = get(pContext, relativeToName, guid);
      if (object == null)
      {
         PDocument pd = super.getStoreDocument(pContext, relativeToName, guid, includeDeletedDoc);
         object = pd;
         if (object == null)
         {
            // A guid miss is cached as NOT_FOUND, so repeated lookups for the same guid skip the
            // delegate.
            mPDCache.markNotFound(pContext, relativeToName, guid);
         }
         else if (getConnectionOptions(pd) == null)
         {  // don't cache NamedDocuments
            mPDCache.put(pContext, pd, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
         }
      }
      else if (object == PDCache.NOT_FOUND)
      {
         return null;
      }
      return (PDocument) object;
   }

   protected void renameStoreDocument(PContext pContext, DocumentName oldDocName, DocumentName newDocName)
   throws DocumentNotFoundException, DocumentExistsException, MDSIOException
   {
      super.renameStoreDocument(pContext, oldDocName, newDocName);
      //The document in the cache is not for what the user now wants.
      //So we put in the cache what the user now wants.
      PDocument newDoc = null;
      MSConnectionVersionSupport versionSupport = getVersionSupport();
      if(versionSupport == null)
      {
         // The renamed document is read again so the local add list holds the state under its new
         // name; the old name is then hidden as removed.
         newDoc = super.getStoreDocument(newDocName, pContext, false);
      }
      else
      {
         newDoc = versionSupport.getDocument(pContext, newDocName, -1L);
      }
      updateState(newDoc, newDocName);
      if (mRemoveDocNameList == null) mRemoveDocNameList = new ArrayList<DocumentName>(5);
      mRemoveDocNameList.add(oldDocName);
   }
   
   protected void renameStorePackage(PContext pContext, PackageName oldPackageName, PackageName newPackageName)
   throws MDSIOException
   {
      super.renameStorePackage(pContext, oldPackageName, newPackageName);
   }
   
   protected void commit(PContext pContext)
   throws MDSIOException
   {
      try
      {
         super.commit(pContext);
      }
      catch(MDSIOException ioe)
      {
         // The finally block runs on success and failure, so local lists never outlive the
         // transaction.
         throw(ioe);
      }
      finally
      {
         mAddList = null;
         mRemoveDocNameList = null;
         mRemoveGuidList = null;
      }
   }

   protected void deleteDocument(PDocument document, boolean checkDocumentExists)
   throws MDSIOException, ConcurrentDocChangeException
   {
      try
      {
         // The finally block records the removal even when the delete throws, so later reads on
         // this connection treat the document as gone.
         super.deleteDocument(document, checkDocumentExists);
      }
      finally
      {
         if (mRemoveDocNameList == null)
         {
            mRemoveDocNameList = new ArrayList<DocumentName>(5);
         }
         mRemoveDocNameList.add(document.getDocumentName());
         MDSGUID guid = document.getGUID();
         if (guid != null)
         {
            if (mRemoveGuidList == null)
            {
               mRemoveGuidList = new ArrayList<MDSGUID>(5);
            }
            mRemoveGuidList.add(guid);
         }
      }
   }

   protected InputSource readDocument(PDocument document) throws MDSIOException
   {
      return super.readStoreDocument(document);
   }

   protected void rollback()
   throws MDSIOException
   {
      try
      {
         super.rollback();
      }
      finally
      {
         mRemoveDocNameList = null;
         mRemoveGuidList = null;
         mAddList = null;
      }
   }
   
   protected PDocument saveDocument(PDocument document, boolean checkDocumentExists, Document domDoc)
   throws MDSIOException, ConcurrentDocChangeException
   {
      PDocument doc = super.saveDocument(document, checkDocumentExists, domDoc);
      updateState(doc, document.getDocumentName());
      return doc;
   }
   
   protected PDocument saveDocument(PDocument document, boolean checkDocumentExists, InputSource inputSource)
   throws MDSIOException, ConcurrentDocChangeException
   {
      PDocument doc = super.saveDocument(document, checkDocumentExists, inputSource);
      updateState(doc, document.getDocumentName());
      return doc;
   }

   // If the delegatee returned null, update the cache with a marker indicating that the document was not found.
   private void cacheStoreResult(PContext pContext, DocumentName docName, PDocument pDoc)
   {
      if (pDoc == null)
      {
         // A tip read is cached as a plain not-found marker. A labelled read instead caches the
         // missing document when the DB can supply one.
         boolean isTipRead = isTipRead(pContext, docName);
         if (isTipRead)
         {
            mPDCache.markNotFound(pContext, docName, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
         }
         else
         {
            PDocument missingPDoc = null;
            try
            {
               missingPDoc = getMissingPDocument(pContext, docName);
            }
            catch (MDSIOException ioe)
            {
               // the current connection will not be able to use missing doc optimization
            }
            if (missingPDoc != null)
            {
               mPDCache.put(pContext, missingPDoc, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
            }
         }
      }
      else if ((mAddList != null  &&  mAddList.contains(pDoc))
               ||
               (mRemoveDocNameList != null  &&  mRemoveDocNameList.contains(docName)))
      {
         // This doc is not in the main cache, but has been added or removed from this connection.
         return;
      }
      else
      {
         if (getConnectionOptions(pDoc) != null)
         {
            // Don't cache named docs
            return;
         }
         mPDCache.put(pContext, pDoc, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
      }
   }
   
   private PDCachePatternList getPatterns(DocumentName docName)
   {
      BufferedMetadataStore bms = (BufferedMetadataStore) getMetadataStore();
      if (!(bms.getDelegatee() instanceof DBMetadataStore))
      {
         return null;
      }
      
      PDCacheStrategy cacheStrategy = mPDCache.getStrategy();
      if (cacheStrategy == null)
      {
         return null;
      }
      PDCachePatternList cachePatternList = cacheStrategy.getValidPatterns(docName);
      return cachePatternList;
   }
   
   /**
    * A read is a tip read when there is no version context or no label matches the name.
    */
   private static boolean isTipRead(PContext pContext, ResourceName name)
   {
      VersionContext vc = pContext.getVersionContext();
      boolean isTipRead = false;
      if (vc == null)
      {
         isTipRead = true;
      }
      else
      {
         isTipRead = (vc.getMatchingLabel(name) == null);
      }
      return isTipRead;
   }

   /*
    * Determines whether documents matching the patterns of the PDCache's current strategy
    * exist, first from the cache and then, for the patterns not known in the cache,
    * from the repository.
    *  
    * @param docName
    * @return: Returns one of three values: 
    *          PDCache.NOT_FOUND_PATTERN: a checked pattern is known not to exist.
    *          PDCache.FOUND: the last checked pattern exists.
    *          null: the pattern list is empty.
    */
   private Object matchingDocumentsExist(PContext pContext, DocumentName docName, PDCachePatternList cachePatternList, int strategyPlanNo)
   {
      int patternCountInCache = cachePatternList.getPatternCount();
      if (patternCountInCache == 0)
      {
         return null;
      }

      // strategyPlanNo is either -1, meaning all patterns, or a single index below the pattern
      // count.
      if (strategyPlanNo >= patternCountInCache)
      {
         throw new RuntimeException("Internal error:Cannot check pattern "+strategyPlanNo+
         		                     " - only "+patternCountInCache+" patterns.");
      }
      
      int maxPatternIndex = strategyPlanNo;
      int minPatternIndex = strategyPlanNo;
      if (strategyPlanNo == -1)
      {  // Check all patterns.
         maxPatternIndex = patternCountInCache-1;
         minPatternIndex = 0;
      }
      
      // According to the current strategy plan, check the patterns from most specific
      // to least specific, as long as they continue to exist in the cache, to see whether a match exists. 
      // startPatternIndex is the first pattern that is either unknown, or that does not exist 
      int startPatternIndex=minPatternIndex;
      // Scans cached patterns in order; stops at the first unknown one and returns early on a
      // known miss or when the last checked pattern is known to exist.
      for (; startPatternIndex<=maxPatternIndex; startPatternIndex++)
      {
         Object pattern = cachePatternList.getPattern(startPatternIndex);
         Object cachePatternObj = mPDCache.get(pattern);
         if (cachePatternObj == PDCache.NOT_FOUND_PATTERN)
         {
            return PDCache.NOT_FOUND_PATTERN;
         }
         if (cachePatternObj == null)
         {
            break;
         }
         // with the current strategy, this last pattern is supposed to match. So the result 
         // "matchingDocumentsExist" is known.
         if (startPatternIndex == maxPatternIndex)
         {
            return PDCache.FOUND;
         }
      }
      
      // The results for patterns minPatternIndex through startPatternIndex-1 are known.
      // startPatternIndex and following need to be tested.
      int remainingPatternCount = maxPatternIndex-startPatternIndex+1;
      List<Object> remainingPatterns = new ArrayList<Object>(remainingPatternCount);
      int maxInt = startPatternIndex+remainingPatternCount;
      for (int i=startPatternIndex; i<maxInt; ++i)
      {
         remainingPatterns.add(cachePatternList.getPattern(i));
      }
      
      // Even the oldest existing non-leaf document does not exist in the cache.
      // So we would have to go to the db anyway to find out if this is a missing pDoc case.
      BaseDBMSConnection dbc = null;
      Object returnValue = null;
      try
      {
         dbc = (BaseDBMSConnection) getOrCreateDelegatee();

         List<String> remainingPatternNameList = new ArrayList<String>(remainingPatterns.size());
         for (Object pat : remainingPatterns)
         {
            remainingPatternNameList.add(pat.toString());
         }
         
         // flags line up one to one with remainingPatternNameList.
         String flags[] = dbc.checkDocumentExistence(remainingPatternNameList);
         for (int i=0; i<remainingPatterns.size(); i++)
         {
            boolean thisPatternIsDocName = 
               docName.getAbsoluteName().equals(remainingPatternNameList.get(i));
            
            if (PDCache.FOUND.equals(flags[i]))
            {
               // Not found in the cache but exists in the repository.
               // So put the pattern in the cache.
               if (!thisPatternIsDocName)
               {
                  mPDCache.markFound(remainingPatterns.get(i));
               }
            }
            else
            {
               if (thisPatternIsDocName)
               {
                  boolean isTipRead = isTipRead(pContext, docName);
                  if (isTipRead)
                  {
                     // a path created on tip does not exist in the repository. Put in NOT_FOUND cache.
                     mPDCache.markNotFound(pContext, docName, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
                     // The walk stops at the first pattern that does not exist, since later, more
                     // specific patterns cannot exist either.
                     break;
                  }
               }
               mPDCache.markNotFound(remainingPatterns.get(i));
               break;
            }
         }
         // maxPatternIndex might or might not be the index of docName itself.
         // If it is not the doc's index, then that means only the patterns were checked
         // for whether they exist, and the search stopped at the first one that was not in the repository.
         // So NOT_FOUND_PATTERN is indicated.
         int maxPatternDbStatus = flags.length-1;
         // The result depends on the last flag only, so a miss earlier in the list still gives
         // FOUND if that last flag says found.
         returnValue = PDCache.FOUND.equals(flags[maxPatternDbStatus]) ? PDCache.FOUND : PDCache.NOT_FOUND_PATTERN;
         
      }
      catch (MDSIOException e)
      {
         throw new MDSRuntimeException(e);
      }
      return returnValue;
   }
   
   private Object get(PContext pContext, ResourceName relativeName, MDSGUID guid)
   {
      Object o = getFromLocalConnectionCache(null, guid, false);
      if (o == null)
      {
         o = mPDCache.get(pContext, relativeName, guid, getMetadataStore().hasFeature(MetadataStoreFeature.SCOPE));
      }
      return o;
   }
   
   private Object getFromLocalConnectionCache(DocumentName docName, MDSGUID guid, boolean includeDeletedDoc)
   {
      // Check the connection's map of removed docs
      if (docName != null && guid == null && mRemoveDocNameList != null  &&  mRemoveDocNameList.size() > 0)
      {
         for (DocumentName nameDoc : mRemoveDocNameList)
         {
            if (docName.equals(nameDoc))
            {
               if (includeDeletedDoc)
               {
                  // A locally deleted document reports FOUND when deleted documents are wanted,
                  // which makes the caller read it from the delegate.
                  return PDCache.FOUND;
               }
               return PDCache.NOT_FOUND;
            }
         }
      }
      if (guid != null  &&  mRemoveGuidList != null  &&  mRemoveGuidList.size() > 0)
      {
         for (MDSGUID anguid : mRemoveGuidList)
         {
            if (guid.equals(anguid))
            {
               if (includeDeletedDoc)
               {
                  return PDCache.FOUND;
               }
               return PDCache.NOT_FOUND;
            }
         }
      }
      
      // Check the connection's list of local additions to the cache
      if (mAddList != null && mAddList.size() > 0)
      {
         for (PDocument pDoc : mAddList)
         {
            if ((guid != null && guid.equals(pDoc.getGUID())) ||
                 (guid == null && docName.equals(pDoc.getDocumentName())))
            {
               return pDoc;
            }
         }
      }
      return null;
   }
   
   private void unremoveDoc(DocumentName docName, MDSGUID guid)
   {
      // If the doc was first flagged for removal (for example when a doc was deleted in the course of 
      // renaming a parent doc), but then a doc with an identical name was created, a name-guid mismatch
      // would occur. So in that case, remove the name from list of docs to be removed.
      if (docName != null)
      {
         if (mRemoveDocNameList != null)
         {
            Iterator<DocumentName> it = mRemoveDocNameList.iterator();
            while (it.hasNext())
            {
               // Every matching entry is removed, since a name or guid can be listed more than
               // once.
               if (docName.equals(it.next()))
               {
                  it.remove();
               }
            }
         }
      }
      if (guid != null  && mRemoveGuidList != null)
      {
         Iterator<MDSGUID> it = mRemoveGuidList.iterator();
         while (it.hasNext())
         {
            if (guid.equals(it.next()))
            {
               it.remove();
            }
         }
      }
   }
   
   private void updateState(PDocument doc, DocumentName now_docName)
   {
      if(doc != null)
      {
         DocumentName doc_name = doc.getDocumentName();
         MDSGUID guid = doc.getGUID();
         // A saved or created document clears any earlier local removal of the same name or guid,
         // so it is not reported as deleted.
         unremoveDoc(doc_name, guid);
         
         // If the doc was updated, remove the original one from the local cache;
         // then add the updated doc to the local cache.
         if (mAddList == null)
         {
            mAddList = new ArrayList<PDocument>(5);
         }
         else if (mAddList.size() > 0)
         {
            Iterator<PDocument> it = mAddList.iterator();
            while (it.hasNext())
            {
               PDocument doc2 = it.next();
               // Replaces any earlier entry with the same guid, or the same name when there is no
               // guid, so the add list holds at most one entry per document.
               if ((guid != null && guid.equals(doc2.getGUID())) ||
                    (guid == null && doc_name.equals(doc2.getDocumentName())))
               {
                  it.remove();
               }
            }
         }
         mAddList.add(doc);
      }
   }
   
}
