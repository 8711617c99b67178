/*
 * Records, per object name, what a session does to metadata objects (reads for update, creates and
 * deletes) and writes all of it in one store transaction when flushChanges runs. Reads look at the
 * pending changes first, so a session sees its own unflushed edits and deletions; other documents
 * come from the persistence manager of the session's version context, which in a sandbox is the
 * sandbox one. Every change must be in the same writable store, fixed by the first change. After a
 * commit the pending changes are cleared and change events go to the instance's notification
 * manager.
 */
package oracle.mds.core;

import java.security.AccessControlContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.mds.change.MOChange;
import oracle.mds.change.MOPartChange;
import oracle.mds.cust.CustClassList;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.MultipleStoresException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.internal.notifications.EventNotificationManager;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.notifications.MOChangeEvent;
import oracle.mds.notifications.NotificationManager;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.versioning.VersionContext;

import org.w3c.dom.Document;

/**
 * A unit of work on the metadata objects of an instance. Objects read for update, created or
 * deleted through the session are written to their stores, in one transaction, when the session
 * flushes its changes.
 */
public class MDSSession
{
  MDSSession(MDSInstance mds, SessionOptions options, AccessControlContext accessControlContext)
  {
    mMDS = mds;
    // With no options, both the version context and the version creator are null; the context must
    // exist before the manager is chosen below, since the choice reads it.
    mPContext = new PContextImpl(createVersionContext(mds, options),
                                 options == null ? null : options.getVersionCreator());
    mPContext.setAccessControlCtx(accessControlContext);
    mMDSContext = new MDSContext(mPContext);
    mPManager = getPersistenceManager(mds, mPContext);
  }

  /**
   * The persistence manager that reads and writes in the context: in a sandbox, the sandbox's.
   */
  static PManager getPersistenceManager(MDSInstance mds, PContext pContext)
  {
    PManager pm = mds.getPersistenceManager();
    // Only a sandbox version context switches to the sandbox support of the instance's manager;
    // any other context, or none, keeps the instance's manager.
    return pContext.getVersionContext() instanceof SandboxVersionContext ?
      (PManager)((PManagerImpl)pm).getSandboxSupport() : pm;
  }

  /**
   * The context the session reads in: that of the options, at their isolation level.
   */
  private static VersionContext createVersionContext(MDSInstance mds, SessionOptions options)
  {
    if (options == null)
      return null;
    try
    {
      return VersionContextImpl.createVersionContext(mds, options.getVersionContext(),
                                                     options.getIsolationLevel());
    }
    catch (MDSException e)
    {
      // Rethrown unchecked because the constructor that builds the context declares no checked
      // exceptions.
      throw new MDSRuntimeException(e);
    }
  }

  public MDSInstance getMDSInstance()
  {
    return mMDS;
  }

  public PManager getPersistenceManager()
  {
    return mPManager;
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public MDSContext getMDSContext()
  {
    return mMDSContext;
  }

  public AccessControlContext getAccessControlContext()
  {
    return mPContext.getAccessControlContext();
  }

  public MOReference getMOReference(String absoluteName) throws ReferenceException
  {
    return MOReference.create(absoluteName);
  }

  /**
   * The object as it is stored, or as this session changed it.
   *
   * @throws MetadataNotFoundException if no store holds the object
   */
  public MetadataObject getMetadataObject(MOReference moRef) throws MetadataNotFoundException
  {
    // A pending delete makes the object read as missing; a pending create or update returns the
    // session's own instance with its unflushed edits.
    Change change = mChanges.get(moRef.getMOName());
    if (change != null)
    {
      if (change.mDeleted)
        throw notFound(moRef);
      return change.mMO;
    }
    PDocument pDoc = readDocument(moRef);
    ContentModelPipeline pipe =
      MDSObject.createBasePipeline(mMDS, getPersistenceManager(), moRef, pDoc, false);
    // The content is not cached, and it is flagged as having a GUID only when the stored document
    // carries one.
    MOContent moc = new UncachedMOContent(mMDS, mMDSContext, moRef, pipe, pDoc.getGUID() != null);
    return MetadataObject.createMO(moc, pDoc);
  }

  /**
   * The object as seen with the customization layers that the classes give, in their order, and
   * the translations of the locale. An object that the session changed is seen as changed.
   */
  public MetadataObject getMetadataObject(MOReference moRef, CustClassList custClasses,
                                          Locale locale)
    throws MetadataNotFoundException
  {
    // A changed object ignores the classes and locale and is returned as the session sees it; with
    // neither classes nor locale, the plain read gives the same result.
    if (mChanges.containsKey(moRef.getMOName()) || (custClasses == null && locale == null))
      return getMetadataObject(moRef);
    Object[] base =
      MetadataObject.getBaseMO(mMDS, mMDSContext, getPersistenceManager(), moRef, true, null);
    List<InternalCustLayer> layers = custClasses == null ? null :
      InternalCustLayer.create(this, moRef, custClasses);
    // The first two entries of the base lookup are the base object and a value passed on
    // unchanged; hasChanges() is handed on as well.
    return MetadataObject.getReadOnlyMO(mMDS, this, (MetadataObject)base[0], base[1], layers,
                                        locale, hasChanges());
  }

  /**
   * The object for update: changes to its document are written when the session flushes.
   */
  public MetadataObject getMutableMO(MOReference moRef)
    throws UnsupportedUpdateException, MetadataNotFoundException
  {
    Change change = mChanges.get(moRef.getMOName());
    if (change != null)
    {
      if (change.mDeleted)
        throw notFound(moRef);
      return change.mMO;
    }
    // The store check comes before the read, so an object in a read-only store, or outside the
    // session's write store, fails without being loaded.
    checkAndSetWriteStoreInUse(moRef.getMOName());
    PDocument pDoc = readDocument(moRef);
    UpdateableMOContent moc =
      new UpdateableMOContent(mMDS, mMDSContext, moRef,
                              MDSObject.createBasePipeline(mMDS, getPersistenceManager(), moRef,
                                                           pDoc, true), false);
    // The parsed document is the editable copy; the PDocument stays as the base that saveDocument
    // writes over at flush time.
    moc.setDocument(MOContent.parse(pDoc), pDoc);
    MetadataObject mo = MetadataObject.createMO(moc, pDoc);
    mChanges.put(moRef.getMOName(), new Change(mo, pDoc));
    return mo;
  }

  /**
   * A new object of the name with the document as content.
   */
  public MetadataObject createMetadataObject(String absoluteName, Document doc)
    throws ReferenceException, MetadataExistsException, UnsupportedUpdateException
  {
    MOReference moRef = getMOReference(absoluteName);
    Change change = mChanges.get(moRef.getMOName());
    // Refused when a live pending change exists, or when nothing is pending and the store already
    // has the document; a pending delete lets the name be created again.
    if ((change != null && !change.mDeleted) ||
        (change == null && getPersistenceManager().getDocument(mPContext,
         moRef.getMOName()) != null))
      throw new MetadataExistsException(MDSExceptionKey.MO_EXISTS, absoluteName);
    checkAndSetWriteStoreInUse(moRef.getMOName());
    UpdateableMOContent moc = new UpdateableMOContent(mMDS, mMDSContext, moRef,
                                                      new ContentModelPipeline(), true);
    moc.setDocument(doc, null);
    MetadataObject mo = new MetadataObject(moc);
    // After a pending delete, the new change inherits its base, so the flush saves the new content
    // over the stored document (when the object reports an update) instead of creating it.
    Change replaced = mChanges.put(moRef.getMOName(), new Change(mo, null));
    if (replaced != null)
      mChanges.get(moRef.getMOName()).mBase = replaced.mBase;
    return mo;
  }

  /**
   * Adds a new object that was built outside the session, with an empty document.
   */
  public MetadataObject addMetadataObject(MetadataObject mo, String absoluteName)
    throws ReferenceException, MetadataExistsException, UnsupportedUpdateException
  {
    MetadataObject created = createMetadataObject(absoluteName, newDocument());
    // The caller's object takes over the new content and replaces the session's object in the
    // pending change, so later reads and the flush use the caller's object.
    mo.setMOContent(created.getMOContent());
    mChanges.get(created.getReference().getMOName()).mMO = mo;
    return mo;
  }

  /**
   * Deletes the object when the session flushes.
   */
  public void deleteMetadataObject(MOReference moRef)
    throws MetadataNotFoundException, UnsupportedUpdateException
  {
    Change change = mChanges.get(moRef.getMOName());
    if (change == null)
    {
      checkAndSetWriteStoreInUse(moRef.getMOName());
      // Reading the document both proves the object exists and keeps the base that the delete
      // needs at flush time.
      change = new Change(null, readDocument(moRef));
      mChanges.put(moRef.getMOName(), change);
    }
    else if (change.mDeleted)
    {
      throw notFound(moRef);
    }
    else if (change.mBase == null)
    {
      // An object created in this session with no stored base has nothing to delete, so dropping
      // the pending create is enough.
      mChanges.remove(moRef.getMOName());
      return;
    }
    // An object read for update becomes a delete, and its edits are dropped with the object.
    change.mDeleted = true;
    change.mMO = null;
  }

  public boolean hasChanges()
  {
    return !mChanges.isEmpty();
  }

  /**
   * Whether a transaction of the session is open; one is open only while changes are flushed.
   */
  public boolean hasPTransaction()
  {
    return mTransaction != null;
  }

  /**
   * Checks that the object is in a writable store, and the store that the session already
   * writes to when there is one.
   */
  public void checkAndSetWriteStoreInUse(MOName moName) throws UnsupportedUpdateException
  {
    // One transaction writes to one store: the first writable store used becomes the session's
    // write store, and a change in any other store throws MultipleStoresException.
    MetadataStore store = ((PManagerImpl)getPersistenceManager()).getStore(moName, true);
    if (store == null || !store.hasFeature(MetadataStoreFeature.WRITABLE))
      throw new UnsupportedUpdateException(MDSExceptionKey.UPDATE_NOT_SUPPORTED, moName);
    if (mWriteStore == null)
      mWriteStore = store;
    else if (mWriteStore != store)
      throw new MultipleStoresException(moName);
  }

  /**
   * Writes the changes of the session in one transaction.
   */
  public void flushChanges()
    throws ConcurrentMOChangeException, MDSIOException, ValidationException
  {
    if (mChanges.isEmpty())
      return;
    PTransaction tx = getPersistenceManager().createTransaction(mPContext);
    // Set only while the changes are written and committed, which is when hasPTransaction reports
    // true.
    mTransaction = tx;
    boolean committed = false;
    try
    {
      // Changes are written in the order they were first recorded, since the map keeps insertion
      // order.
      for (Map.Entry<MOName, Change> entry : mChanges.entrySet())
        entry.getValue().write(tx, entry.getKey());
      tx.commit();
      committed = true;
    }
    catch (UnsupportedUpdateException e)
    {
      // A store refusing an update surfaces as an I/O failure of the flush; the finally block
      // still rolls back.
      throw new MDSIOException(e);
    }
    finally
    {
      mTransaction = null;
      // Any failure before commit, a concurrent change included, rolls back; the pending changes
      // and write store are kept.
      if (!committed)
        tx.rollback();
    }
    // One event per flushed name, each naming only the base part and no old reference; objects
    // read for update but left unchanged get one too.
    List<MOChangeEvent> events = new ArrayList<MOChangeEvent>(mChanges.size());
    for (MOName name : mChanges.keySet())
    {
      List<MOPartChange> parts = new ArrayList<MOPartChange>(1);
      parts.add(new MOPartChange(MOPartImpl.createBaseMOPart(name, null)));
      events.add(new MOChangeEvent(new MOChange(MOReference.create(name), null, parts), null));
    }
    // Cleared only after a commit; resetting the write store lets the next flush target another
    // store.
    mChanges.clear();
    mWriteStore = null;
    try
    {
      ((EventNotificationManager)NotificationManager.get(mMDS)).notifyMetadataObjectsChanged(events,
                                                                                            mMDS);
    }
    catch (MDSException e)
    {
      // By this point the changes are already committed and cleared.
      throw new MDSRuntimeException(e);
    }
  }

  private PDocument readDocument(MOReference moRef) throws MetadataNotFoundException
  {
    PDocument pDoc = getPersistenceManager().getDocument(mPContext, moRef.getMOName());
    if (pDoc == null)
      throw notFound(moRef);
    return pDoc;
  }

  private MetadataNotFoundException notFound(MOReference moRef)
  {
    return new MetadataNotFoundException(MDSReference.create(moRef, null), mMDS, mPContext, null);
  }

  private static Document newDocument()
  {
    try
    {
      // An empty namespace-aware document, the content given to objects added through
      // addMetadataObject.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * What the session does to one object: create it (no base document), update it, or delete it.
   */
  private static class Change
  {
    Change(MetadataObject mo, PDocument base)
    {
      mMO = mo;
      mBase = base;
    }

    void write(PTransaction tx, MOName name)
      throws ConcurrentMOChangeException, MDSIOException, UnsupportedUpdateException
    {
      try
      {
        // Deletes and updates act on the base read from the store, a create writes the object's
        // document under the name, and an unchanged update writes nothing.
        if (mDeleted)
          tx.deleteDocument(mBase, false);
        else if (mBase == null)
          tx.createDocument(name, mMO.getDocument());
        else if (mMO.isUpdated())
          tx.saveDocument(mBase, false, mMO.getDocument());
      }
      catch (ConcurrentDocChangeException e)
      {
        // Both a concurrent store change and an already existing document are reported as a
        // concurrent object change, with neither change object known.
        throw new ConcurrentMOChangeException(null, null, e);
      }
      catch (DocumentExistsException e)
      {
        throw new ConcurrentMOChangeException(null, null, e);
      }
    }

    MetadataObject mMO;
    /**
     * Null for an object created in this session; otherwise the stored document that a delete or
     * update applies to.
     */
    PDocument mBase;
    boolean mDeleted;
  }

  private final MDSInstance mMDS;
  private final PContextImpl mPContext;
  private final MDSContext mMDSContext;
  private final PManager mPManager;
  private final Map<MOName, Change> mChanges = new LinkedHashMap<MOName, Change>();
  /**
   * Store fixed by the first change since construction or the last successful flush.
   */
  private MetadataStore mWriteStore;
  private PTransaction mTransaction;
}
