package oracle.mds.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.change.MOChange;
import oracle.mds.change.MOPartChange;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.cache.LookupKey;
import oracle.mds.internal.notifications.EventNotificationManager;
import oracle.mds.internal.notifications.MOTransactionListener;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.PartsKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.NotificationManager;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * Internal class for listening to persistence events and object caching.
 */
final class CacheRefreshListener implements 
                                      MOTransactionListener, 
                                      PChangeListener
{
  private MDSInstance mMDSInstance;

  
  @Override
  public void handlePChanges(List<PChange> changes)
  {
    boolean willTrace = MDSTracer.CORE_CACHE.willTrace();
    String traceInfo = null;
    if (willTrace)
    {
      traceInfo = "CacheRefreshListener.handlePChanges()";
      MDSTracer.CORE_CACHE.trace(traceInfo + " changes=" + changes);
    }
    
    LayeredCache cache = 
           mMDSInstance.getCache();
    Iterator<PChange> eventsIter = changes.iterator();
    while (eventsIter.hasNext())
    {
      PChange currChange = eventsIter.next();
      if (willTrace)
      {
        MDSTracer.CORE_CACHE.trace(traceInfo 
                                   + " currChange=" + currChange);
      }
      // Only sandbox changes are acted on: the whole cache group named after the sandbox is
      // dropped. Other change types are ignored here.
      if (currChange.getChangeType() == PChange.PChangeType.SANDBOX)
      {
        SandboxPChange sandboxEvent = (SandboxPChange)currChange;
        String sandboxName = sandboxEvent.getSandboxName();
        // clear sandbox data
        cache.clearGroup(sandboxName);
      }
    }
    if (willTrace)
    {
      MDSTracer.CORE_CACHE.trace(traceInfo + " completed");
    }
  }
  
  @Override
  public void metadataObjectsChanged(List<MOChangeEvent> events,
                                     MDSInstance mdsInstance)
    throws MDSException
  {
    boolean willTrace = MDSTracer.CORE_CACHE.willTrace();
    String traceInfo = null;
    if (willTrace)
    {
      traceInfo = "CacheRefreshListener.metadataObjectsChanged()";
      MDSTracer.CORE_CACHE.trace(traceInfo + " events=" + events);
    }
    
    LayeredCache cache = mdsInstance.getCache();
    for (MOChangeEvent event : events)
    {
      // clear current ref first
      MOChange change = event.getMOChange();
      MOReference ref = change.getMOReference();
      clearCachedData(cache, ref, change, event.getSandboxName());
      
      // clear old ref if it exists
      ref = change.getOldMOReference();
      // An old reference is present after a rename or move. It is cleared with no change and no
      // sandbox, so all of its base entries are removed.
      if (ref != null)
        clearCachedData(cache, ref, null, null);
    }
    if (willTrace)
    {
      MDSTracer.CORE_CACHE.trace(traceInfo + " completed");
    }
  }

  /**
   * Activates the listener for the specified MDSInstance.
   * @param mds
   */
  CacheRefreshListener(MDSInstance mds)
  {
    // register for both transaction change events and
    // direct PTransaction change events
    EventNotificationManager mgr =
      (EventNotificationManager)NotificationManager.get(mds);
    mgr.registerTransactionListener(this);
    mgr.registerPChangeListener(this);
    mMDSInstance = mds;
  }
  
  void release(MDSInstance mds)
  {
    // unregister for both transaction change events and
    // direct PTransaction change events
    EventNotificationManager mgr =
      (EventNotificationManager)NotificationManager.get(mds);
    mgr.unregisterTransactionListener(this);
    mgr.unregisterPChangeListener(this);
    mMDSInstance = null;
  }

  private void clearCachedData(LayeredCache cache, 
                               MOReference ref,
                               MOChange change,
                               String sandboxName)
  {
    // docList stays null when change is null, and that null tells clearData to drop every part
    // under the key instead of just the listed ones.
    List<DocumentName> docList = null;
    boolean mdxHasChanged = false;
    boolean custHasChanged = false;
    // change is null when clearing an old reference
    if (change != null)
    {
      docList = new ArrayList<DocumentName>();
      Iterator<MOPartChange> parts = change.getAffectedParts();
      while (parts.hasNext())
      {
        MOPartChange partChange = parts.next();
        DocumentName name = partChange.getMOPart().getDocumentName();
        // A part counts as either customization or MDX, never both; every part name is still added
        // to docList.
        if (name.isCustomizationName())
          custHasChanged = true;
        else
          if (name.isMDXName())
            mdxHasChanged = true;
        docList.add(name);
      }
    }

    // clear the base data
    Object rootKey = LookupKey.createBaseLookupKey(ref, sandboxName);
    cache.clearData(rootKey, docList, false);
    
    // clear the mdx data
    DocumentName mdxName = ref.getMOName().getMDXDocName();
    Object mdxLookupKey = LookupKey.createMDXLookupKey(mdxName, sandboxName);
    Object labelledRootKey = new PartsKey(rootKey, mdxLookupKey);

    // An MDX change invalidates everything under the labelled root. Otherwise only the changed
    // parts are removed, and a customization change also clears parts cached under the root with
    // no MDX key.
    if (mdxHasChanged)
    {
      // all MDX data has changed
      // remove everything for this labelled root
      cache.clearData(labelledRootKey, null, false);
    }
    else
    {
      // only certain MDX data has changed
      // remove only part information for this labelled root
      cache.clearData(labelledRootKey, docList, false);

      if (custHasChanged)
      {
        // customizations have changed, so also clear the parts
        // cached under the root key without an MDX key
        labelledRootKey = new PartsKey(rootKey, null);
        cache.clearData(labelledRootKey, docList, false);
      }
    }
  }
}
