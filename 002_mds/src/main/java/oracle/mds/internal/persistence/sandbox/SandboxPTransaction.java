/*
 * Presents a sandbox view of a persistence transaction by wrapping a real transaction from the
 * sandbox manager's real manager and sending every store operation through it. Document create,
 * save and delete look up the context's matching sandbox name for the document; with no match they
 * go straight to the mainline, and with a match they work on a sandbox copy whose name comes from
 * NamingUtil.generateSBResName. Sandbox lifecycle calls (create, refresh, apply to mainline, undo,
 * finalize, destroy, lock) get a sandbox-capable store connection and hand the work to its sandbox
 * support, after checking that the sandbox is not in an intermediary state. Sandbox metadata lives
 * in active, intermediary and archive documents that these calls create, rewrite and delete in a
 * fixed order. Each change is recorded in the document change builder taken from the real
 * transaction, and delete and sandbox save wrap their work in a unit of work that is ended on
 * success and rolled back on failure.
 */
package oracle.mds.internal.persistence.sandbox;

import java.security.AccessControlContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.DelegatingPDocument;
import oracle.mds.internal.persistence.DocumentChangeBuilder;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.InternalPTransaction;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PTransactionImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.sandbox.SandboxInfoImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.sandbox.metadata.InternalSandboxMetadata;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataBuilder;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataReader;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.NamePattern;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.sandbox.IncompatibleSandboxException;
import oracle.mds.sandbox.IntermediarySandboxStateException;
import oracle.mds.sandbox.RefreshFailedException;
import oracle.mds.sandbox.SandboxExistsException;
import oracle.mds.sandbox.SandboxHelper;
import oracle.mds.sandbox.SandboxInfo;
import oracle.mds.sandbox.SandboxLockedException;
import oracle.mds.sandbox.SandboxMetadata;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.sandbox.persistence.PTransactionSandboxSupport;
import oracle.mds.sandbox.persistence.SandboxPChange;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;
import oracle.mds.versioning.persistence.PTransactionVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Holds no store of its own: the superclass gets a null manager, and reads, writes, commit and
 * rollback all go to mRealPTransaction.
 */
public class SandboxPTransaction extends PTransactionImpl implements PTransactionSandboxSupport
{ 
  /**
   * Transaction from the real manager; it does the actual writes, and its context carries the
   * SandboxVersionContext that picks the sandbox for each document name.
   */
  private PTransaction mRealPTransaction;
  /**
   * Sandbox-aware manager; used to check whether a logical document name already resolves to a
   * document before a create.
   */
  private SandboxPManager       mSandboxPManager;
  /**
   * Underlying manager from the sandbox manager; it supplies stores, labels, configuration and
   * version support.
   */
  private PManager              mRealPManager;
  /**
   * Same builder object the real transaction returns, so changes recorded here and by the real
   * transaction build up in one list.
   */
  private SandboxDocumentChangeBuilder mDocumentChangeBuilder;
  
  /**
   * Simple constructor.
   * 
   * @param context  persistence context
   * @param sbPMgr  sandbox manager for delegation
   */
  public SandboxPTransaction(PContext context, SandboxPManager sbPMgr)
  {
    // Marks the shared context as a sandbox context before the real transaction is created from
    // it, so that transaction is built on a context that already carries the flag.
    super((PManager)null, context);
    mRealPManager = sbPMgr.getRealPManager();
    mSandboxPManager = sbPMgr;
    setupPContextForSandbox(context);
    // The real transaction reuses the caller's context, so the document name to sandbox mapping
    // read later comes from this context's version context.
    mRealPTransaction = mRealPManager.createTransaction(context);
    // Must run after mRealPTransaction is set, because the builder is taken from it.
    initializeDocumentChangeBuilder();
  }
  
  /**
   * Constructor with disableCommit to set, if commit is to be disabled.
   * 
   * @param context  persistence context
   * @param sbPMgr  sandbox manager for delegation
   * @param disableCommit  flag to disable commit
   */
  public SandboxPTransaction(PContext context, SandboxPManager sbPMgr, boolean disableCommit)
  {
    // Same order as the other constructor; only the real transaction creation differs, passing
    // disableCommit through InternalPManager.
    super((PManager)null, context);
    mRealPManager = sbPMgr.getRealPManager();
    mSandboxPManager = sbPMgr;
    setupPContextForSandbox(context);
    // The cast requires the real manager to be an InternalPManager; any other manager throws
    // ClassCastException here.
    mRealPTransaction = ((InternalPManager)mRealPManager).createTransaction(context, disableCommit);
    initializeDocumentChangeBuilder();
  }

  public Iterator<DocumentChange> getChanges()
  {
    // The cast assumes the builder keeps its changes in an ArrayList; any other list type throws
    // ClassCastException.
    ArrayList<DocumentChange> changes = (ArrayList<DocumentChange>)mDocumentChangeBuilder.getChanges();
    // Shallow clone, so changes recorded after this call do not appear in the returned iterator
    // and callers cannot alter the builder's list through it.
    List<DocumentChange> list = (List<DocumentChange>)changes.clone();
    return list.iterator();
  }
  
  public DocumentChangeBuilder getDocumentChangeBuilder()
  {
    return mDocumentChangeBuilder;
  }
  
  public PTransaction getRealPTransaction()
  {
    return mRealPTransaction;
  }
    
  public void commit() throws MDSIOException
  {
    // Commit and rollback go straight to the real transaction; sandbox copies are ordinary
    // documents in it and commit or roll back with it.
    mRealPTransaction.commit();
  }

  public PDocument createDocument(DocumentName docName,InputSource isContents)
    throws MDSIOException, UnsupportedUpdateException, DocumentExistsException
  {
    // Both overloads share one path; the boolean tells createDocumentInternal which of the two
    // content arguments is set.
    return createDocumentInternal(docName, isContents, null, false);
  }
    
  public PDocument createDocument(DocumentName docName, Document domContents)
    throws MDSIOException, UnsupportedUpdateException, DocumentExistsException
  {
    return createDocumentInternal(docName, null, domContents, true);
  }
    
  public void deleteDocument(PDocument document, boolean overrideLabel)
    throws MDSIOException, UnsupportedUpdateException,
    ConcurrentDocChangeException
  {
    // Starts true so an exception anywhere, even before the unit of work opens, lands in the
    // rollback branch; it turns false only once the delete has gone through.
    boolean hasEncounteredException = true;
    try 
    {
      // Every call opens a DELETE unit of work, even when the delete goes to the mainline.
      mDocumentChangeBuilder.startUnitOfWork(ChangeType.DELETE);
      PDocument sbDoc = document;
      // A plain document is a mainline document and may need a sandbox copy; a SandboxPDocument
      // already wraps its sandbox copy.
      if (!(sbDoc instanceof SandboxPDocument)) 
      {
        DocumentName docName = document.getDocumentName();
        PContext pCtx = mRealPTransaction.getPContext();
        // Null means the name maps to no sandbox; sbDoc then stays the given document and the
        // delete below goes to the mainline.
        String sbName = ((SandboxVersionContext)pCtx.getVersionContext()).getMatchingSandboxName(docName);
        if (sbName != null) 
        {
          DocumentName sbDocName = 
            (DocumentName)NamingUtil.generateSBResName(sbName, docName);

          PDocument existingSBPDoc = null;
          try {
            // Looks up the sandbox copy by its sandbox name through the real manager's version
            // support, so the check is made against the store and not the sandbox view.
            existingSBPDoc = mRealPManager.getVersionSupport().checkedGetDocument(pCtx, sbDocName);
          } catch (ResourceNotFoundException e) {
            // A copy that was deleted or renamed counts as already gone, so the method returns;
            // hasEncounteredException is still true, so the finally block rolls back the unit of
            // work. Any other not-found case leaves existingSBPDoc null and goes on to create the
            // copy.
            if (e.wasResourceDeletedOrRenamed())
            {
              if (MDSTracer.SANDBOX.willTrace())
              {
                String message = sbDocName.getAbsoluteName() + " already deleted";
                SandboxUtils.trace(this, "deleteDocument", sbName, message);
              }
              return;
            }
          }
          // The caller passed the mainline document while a sandbox copy exists, so its view of
          // the document is stale; this is reported as a concurrent UPDATE of the logical name.
          if (existingSBPDoc != null)
          {
            throw new ConcurrentDocChangeException(docName, 
              new DocumentChangeImpl(docName, ChangeType.UPDATE));
          }
          // document does not exist in sandbox yet, so copy it into the
          // sandbox in order to record the deletion there.
          InputSource docContent = null;
          try
          {
            // The mainline content is read and saved as the sandbox copy, so the deletion below is
            // recorded on a sandbox document and not on the mainline one.
            docContent = document.read();
            sbDoc = mRealPTransaction.createDocument(sbDocName, docContent);
            
            if (MDSTracer.SANDBOX.willTrace())
            {
              String message = sbDocName.getAbsoluteName() + " created in sandbox for deletion.";
              SandboxUtils.trace(this, "deleteDocument", sbName, message);
            }
            
          } finally {
            // Closes the stream opened by read() whether or not the copy was created; a failed
            // read leaves docContent null and nothing to close.
            if ( docContent != null )
            { //close the input source since it has been opened for reading the content
              PersistenceUtils.closeInputSource(docContent);
            }
          }          
        }
      } else {
        // Unwraps to the sandbox copy so the real transaction deletes the stored document and not
        // the wrapper.
        sbDoc = ((SandboxPDocument)document).getDelegatee();
      }
      // overrideLabel is passed through unchanged in all three cases (mainline, new copy, existing
      // copy).
      mRealPTransaction.deleteDocument(sbDoc, overrideLabel);
      
      if (MDSTracer.SANDBOX.willTrace())
      {
        // Takes the sandbox name from the deleted document's name; on the mainline path this is
        // the mainline name.
        String sandboxName = SandboxUtils.getSandboxName(sbDoc.getDocumentName());
        String message = sbDoc.getDocumentName().getAbsoluteName() + " deleted";
        SandboxUtils.trace(this, "deleteDocument", sandboxName, message);
      }
      hasEncounteredException = false;
    }
    finally
    {
      // Ending the unit of work keeps the recorded changes; rollback discards them, so a failed
      // delete leaves no change entry behind.
      if (hasEncounteredException)
      {
        mDocumentChangeBuilder.rollbackUnitOfWork();
      } 
      else
      {
        mDocumentChangeBuilder.endUnitOfWork();
      }
    }
  }
  
  protected PDocument saveStoreDocument(PDocument document, boolean overrideLabel, InputSource content)
    throws MDSIOException, ConcurrentDocChangeException, UnsupportedUpdateException
  {
    // Save overloads share saveInternal the same way the create overloads share
    // createDocumentInternal.
    return saveInternal(document, overrideLabel, content, null, false);

  }
  
  protected PDocument saveStoreDocument(PDocument document, boolean overrideLabel, Document content)
    throws MDSIOException, ConcurrentDocChangeException, UnsupportedUpdateException
  {
    return saveInternal(document, overrideLabel, null, content, true);
  }
  
  /**
   * Requires the real transaction to be a PTransactionImpl; the call is passed straight on.
   */
  public void overrideCommit() throws MDSIOException
  {
    ((PTransactionImpl)mRealPTransaction).overrideCommit();
  }

  public void renamePackage(PackageName oldName, PackageName newName)
  throws MDSIOException, UnsupportedUpdateException,
  InvalidNamespaceException
  {
    // Package rename is refused for every input before anything is touched.
    throw new UnsupportedOperationException(
    "rename operation is currently not supported.");
  }
  
  public void rollback() throws MDSIOException
  {
    mRealPTransaction.rollback();
  }

  public PTransactionSandboxSupport getSandboxSupport()
  {
    // This class itself supplies the sandbox support, while version support below comes from the
    // real transaction.
    return (PTransactionSandboxSupport)this;
  }

  public PTransactionVersionSupport getVersionSupport()
  {
    return mRealPTransaction.getVersionSupport();
  }
  
  public void createSandbox(Namespace namespace, String sbName, 
                            String mainLineLabel) 
                          throws MDSIOException, LabelNotFoundException,
                                 SandboxExistsException {
    createSandbox(namespace, sbName, mainLineLabel, null);
  }

  public void createSandbox(Namespace namespace, String sbName, 
                            String mainLineLabel, String sandboxCreator) 
                          throws MDSIOException, LabelNotFoundException,
                                 SandboxExistsException {
    MetadataStore store;
    try
    {
      // An unknown namespace cannot be declared by this method, so it is rethrown unchecked.
      store = ((InternalPManager)mRealPManager).getStore(namespace);
    }
    catch (InvalidNamespaceException e)
    {
      // since the namespace is invalid, nothing else to do
      throw new MDSRuntimeException(e);
    }
    
    // The connection comes from the real transaction, so the sandbox row is created inside the
    // same transaction as the document work.
    MetadataStoreConnection conn = ((InternalPTransaction)mRealPTransaction).getConnection(store, true);   
    MSConnectionSandboxSupport support = conn.getSandboxSupport();
    DBPlatform platform = DBPlatform.getImplementation(store);
    // The limit is the database column width for sandbox names, so it depends on the store's
    // platform.
    int sbNameMaxLength = platform.getColumnWidth(DBPlatform.ColumnEnum.SANDBOX_NAME);
    // Compares bytes in the platform default charset, not characters; a name of 10 two-byte
    // characters counts as 20 against the limit.
    if (sbName.getBytes().length > sbNameMaxLength)
    {
      throw new MDSIOException(null, MDSExceptionKey.SANDBOX_NAME_EXCEEDS_LIMIT, new Object[] {sbName, sbNameMaxLength});
    }
    
    Label matchingLabel = null;
    try
    {
      // The mainline label must exist in the namespace before the sandbox is created; a null
      // result is turned into LabelNotFoundException below.
      matchingLabel = mRealPManager.getVersionSupport().getLabel(namespace, mainLineLabel);
    }
    catch (InvalidNamespaceException e)
    {
      // since the namespace is invalid, nothing else to do
      throw new MDSRuntimeException(e);
    }
    catch (VersioningNotSupportedException e)
    {
      // since versioning is not supported, nothing else to do
      throw new MDSRuntimeException(e);
    }
    if (matchingLabel == null)
    {
      throw new LabelNotFoundException(mainLineLabel, namespace);
    }

    // Runs only after both the length and the label checks pass, so a rejected request creates
    // nothing.
    support.createSandbox(sbName, mainLineLabel, sandboxCreator);
    if (MDSTracer.SANDBOX.willTrace())
    {
      String message = "Sandbox created with " + mainLineLabel;
      SandboxUtils.trace(this, "createSandbox", sbName, message);
    }
  }

  public void destroySandbox(Namespace namespace, String sbName)
                        throws InvalidNamespaceException, 
                               MDSIOException,
                               SandboxNotFoundException,
                               SandboxNotSupportedException {
    // Public destroy always checks the sandbox state; finalizeApplyToMainline calls the same code
    // with the check turned off.
    destroySandboxInternal(namespace, sbName, true);
  }
  
  public void refresh(Namespace namespace, 
		              String sandboxName, 
		              String targetLabelName,
		              Label sourceLabel,
                      List<ConcurrentDocChangeException> resolvedConflicts,
		              boolean force)
		       throws InvalidNamespaceException, LabelNotFoundException, MDSIOException, RefreshFailedException
  {
    // Fails with InvalidNamespaceException for an unknown namespace, or with MDSIOException when
    // the store lacks the SANDBOX feature.
    MetadataStoreConnection connection = getConnectionInternal(namespace);
    MSConnectionSandboxSupport sandboxSupport = connection.getSandboxSupport();    

    //Convert the label that is referenced by the passed in labelName to a Label instance targetLable
    // so we can call MSConnectionSandboxSupport.refresh
    Label targetLabel = connection.getVersionSupport().getLabel(targetLabelName);

    
    // The state check uses this transaction's context, while the refresh itself runs with the real
    // transaction's context.
    checkIfValidState(getPContext(), sandboxSupport, sandboxName);
    
    // Conflicts the caller already resolved and the force flag go to the store support unchanged.
    sandboxSupport.refresh(mRealPTransaction.getPContext(),
                           sandboxName, 
                           targetLabel, 
                           sourceLabel,
                           resolvedConflicts,
                           force);
    
    if (MDSTracer.SANDBOX.willTrace())
    {
      String message = "Sandbox refreshed from " + sourceLabel.getName() + " to " + 
                        targetLabelName;
      SandboxUtils.trace(this, "refresh", sandboxName, message);
    }
  }
  
  public Iterator<DocumentChange> applyToMainline(PContext pctx, Namespace namespace, 
		                                   String sbName, boolean force)
                               throws MDSIOException, InvalidNamespaceException, 
                                      ConcurrentDocChangeException {
    
    MetadataStoreConnection connection = getConnectionInternal(namespace); 
    MSConnectionSandboxSupport sandboxSupport = connection.getSandboxSupport();
    
    // This state check works from the sandbox name, not from a context.
    checkIfValidState(sandboxSupport, sbName);
    
    // The store support applies the sandbox to the mainline and returns the document changes it
    // made; the same list is traced, recorded and returned.
    List<DocumentChange> changes = sandboxSupport.applyToMainline(pctx, sbName, force);
    if (MDSTracer.SANDBOX.willTrace())
    {
      StringBuffer message = new StringBuffer();
      message.append("The following changes are applied to mainline: ");
      // Changes with no document name are left out of the trace text but still recorded and
      // returned.
      for (DocumentChange chng : changes)
      { if( chng.getDocumentName() != null)
            message.append(chng.getDocumentName().getAbsoluteName()).append(" ");
      }
      SandboxUtils.trace(this, "applyToMainline", sbName, message.toString());
    }


    // The applied changes are added to the real transaction's builder, and an APPLY_TO_MAINLINE
    // entry goes into its change list so the sandbox operation is recorded with the document
    // changes.
    DocumentChangeBuilder builder = ((InternalPTransaction)mRealPTransaction).getDocumentChangeBuilder();
    builder.addDocumentChanges(changes);
    SandboxPChange sbChange = new SandboxPChangeImpl(sbName, SandboxPChange.SandboxChangeType.APPLY_TO_MAINLINE);
    InternalPTransaction pTrans = (InternalPTransaction) mRealPTransaction;
    pTrans.getPChangeList().add(sbChange);
    return changes.iterator();
  }
  
  public void remove(PContext pctx, ResourceName resourceName) throws MDSIOException {
    //Step 1: determine the sandbox DocumentName that would be operated on.
    DocumentName docName = null;
    // Only single documents can be removed; a package name raises a runtime exception before any
    // store work.
    if (resourceName instanceof DocumentName)
      docName = (DocumentName)resourceName;      
    else
      throw new MDSRuntimeException("Remove package not supported in sandbox");
    
    VersionContext vCtx = pctx.getVersionContext();
    //if version context has a sandbox name, construct the resourcename for sandbox using the same
    String sbName = null;
    // A context without a SandboxVersionContext, or one whose sandbox does not match the name,
    // leaves sbName null and the removal fails.
    if (vCtx instanceof SandboxVersionContext)
      sbName = ((SandboxVersionContext) vCtx).getMatchingSandboxName(resourceName);
    if (sbName == null)        
      throw new MDSRuntimeException(MDSExceptionKey.SANDBOX_REMOVE_FAILED, resourceName);
    MetadataStore store = ((InternalPManager)mRealPManager).getStore(docName, true);
    // The store is looked up with the logical name, but the removal and the recorded change use
    // the sandbox document name.
    DocumentName sbDocName = (DocumentName)NamingUtil.generateSBResName(sbName, resourceName);
    //Step 2: remove the sandbox document from the store
    MetadataStoreConnection con = ((InternalPTransaction)mRealPTransaction).getConnection(store, true);
    MSConnectionSandboxSupport conSboxSupport = con.getSandboxSupport();
    // Refuses removal while the sandbox is in an intermediary state.
    checkIfValidState(conSboxSupport, sbName);
    conSboxSupport.remove(pctx, sbDocName);
    //step3: add the change to the document change builder the same way 
    //	   as it is done in the sandbox create. 
    DocumentChangeBuilder builder = ((InternalPTransaction)mRealPTransaction).getDocumentChangeBuilder();
    // Records a DELETE for the sandbox document name, so listeners see the sandbox copy go away
    // and not the mainline document.
    builder.addDocumentChange(new DocumentChangeImpl(sbDocName, ChangeType.DELETE));		  
  }

  public void setMainlineDocument(PDocument sbDoc, PDocument mlDoc)
  {
    // Refused for every input before anything is touched.
    throw new UnsupportedOperationException(
        "setMainlineDocument operation is currently not supported.");
  } 
  
  private PDocument createDocumentInternal(DocumentName docName,
                                            InputSource isContents,
                                            Document domContents,
                                            boolean domContent)
    throws MDSIOException, UnsupportedUpdateException,
           DocumentExistsException
  {
    // Get the sandboxName for the given docName. If no sandboxName exists, 
    // create the document in the mainline.
    String sandboxName = 
      ((SandboxVersionContext)mRealPTransaction.getPContext().getVersionContext()).getMatchingSandboxName(docName);
    // No matching sandbox: the document is created in the mainline under its own name and returned
    // unwrapped.
    if (sandboxName == null)
    {
      // operation will be applied to mainline
      PDocument pdoc = null;
      if (domContent)
       pdoc = mRealPTransaction.createDocument(docName, domContents);
      else
       pdoc = mRealPTransaction.createDocument(docName, isContents);
    
      if (MDSTracer.SANDBOX.willTrace())
      {
        String message = docName.getAbsoluteName();
        SandboxUtils.trace(this, "createDocument", sandboxName, message);
      }
      
      return pdoc;
    } 
      
    // check if the document already exists
    PDocument existingDoc = 
      mSandboxPManager.getDocument(mRealPTransaction.getPContext(), docName);
    if (existingDoc == null)
    {
      // if it does not exist, we create new document in sandbox. 
      DocumentName sbDocumentName = (DocumentName)NamingUtil.generateSBResName(sandboxName, docName);
      
      PDocument newDoc = null;
      if (domContent)
        newDoc = mRealPTransaction.createDocument(sbDocumentName, domContents);
      else 
        newDoc = mRealPTransaction.createDocument(sbDocumentName, isContents);
      if (MDSTracer.SANDBOX.willTrace())
      {
        String message = sbDocumentName.getAbsoluteName();
        SandboxUtils.trace(this, "createDocument", sandboxName, message);
      }
      return new SandboxPDocument(docName, newDoc);
    }
    
    // The document already exists, so it cannot be created again.
    throw 
     new DocumentExistsException(MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID, docName);
    
  }
  
  private PDocument saveInternal (PDocument   document, 
                                  boolean     overrideLabel, 
                                  InputSource isContents,
                                  Document    domContents,
                                  boolean     domContent)
    throws DocumentExistsException, MDSIOException,  
           ConcurrentDocChangeException, UnsupportedUpdateException
  {
    DocumentName docName = document.getDocumentName();
    // Same routing as create: a null sandbox name saves the mainline document with no unit of
    // work.
    String sbName = 
      ((SandboxVersionContext)mRealPTransaction.getPContext().getVersionContext()).getMatchingSandboxName(docName);
    if (sbName == null)
    {
      // operation will be applied to mainline
      PDocument pdoc = null;
      if (domContent)
        pdoc = mRealPTransaction.saveDocument(document, overrideLabel, domContents);
      else 
        pdoc = mRealPTransaction.saveDocument(document, overrideLabel, isContents);
      if (MDSTracer.SANDBOX.willTrace())
      {
        String message = docName.getAbsoluteName();
        SandboxUtils.trace(this, "saveDocument", sbName, message);
      }
      return pdoc;
    }
    
    // Step 1
    // If the document is already a SandboxPDocument, just save the contents
    // of its underlying sandbox document.
    boolean hasEncounteredException = true;
    try {
      // Only the sandbox path opens an UPDATE unit of work; it is closed in the finally block
      // below.
      mDocumentChangeBuilder.startUnitOfWork(ChangeType.UPDATE);
      if ( document instanceof SandboxPDocument )
      {
        // Saves the stored sandbox copy behind the wrapper and wraps the result again under the
        // caller's logical name.
        PDocument realPDoc = ((SandboxPDocument)document).getRealPDocument();
        PDocument modifiedRealPDoc = null;
        if (domContent)
          modifiedRealPDoc = mRealPTransaction.saveDocument(realPDoc, overrideLabel, domContents);
        else 
          modifiedRealPDoc = mRealPTransaction.saveDocument(realPDoc, overrideLabel, isContents);
        
        // Cleared before tracing, so only a failed save rolls back the unit of work.
        hasEncounteredException = false;
        
        if (MDSTracer.SANDBOX.willTrace())
        {
          String message = realPDoc.getDocumentName().getAbsoluteName();
          SandboxUtils.trace(this, "saveDocument", sbName, message);
        }
        
        return new SandboxPDocument(document.getDocumentName(), modifiedRealPDoc );
      }
      
      // Step 2
      // The document is not yet a SandboxPDocument. If a sandbox copy already
      // exists, it was changed concurrently, so throw ConcurrentDocChangeException.
      // Otherwise create the sandbox copy with the given contents.
      DocumentName sbDocName = (DocumentName)NamingUtil.generateSBResName(sbName, docName); 
    
      // Checked through the real manager under the sandbox name: a mainline document is being
      // saved while a sandbox copy already exists, so the caller's copy is stale.
      PDocument existingSBPDoc = mSandboxPManager.getRealPManager().getDocument(mRealPTransaction.getPContext(), sbDocName);
      if (existingSBPDoc != null)
      {
        throw 
          new ConcurrentDocChangeException(
                 docName, 
                 new DocumentChangeImpl(docName, ChangeType.UPDATE));
      }
      
      PDocument sbDoc = null;
      // The first save of a mainline document in a sandbox creates the copy with the new content;
      // the mainline document stays as it is.
      if (domContent)
        sbDoc = mRealPTransaction.createDocument(sbDocName, domContents);
      else 
        sbDoc = mRealPTransaction.createDocument(sbDocName, isContents);
      
      hasEncounteredException = false;

      if (MDSTracer.SANDBOX.willTrace())
      {
        String message = sbDocName.getAbsoluteName();
        SandboxUtils.trace(this, "saveDocument", sbName, message);
      }
      
      return new SandboxPDocument(docName, sbDoc);
    }
    finally
    {
      if (hasEncounteredException) 
      {
        mDocumentChangeBuilder.rollbackUnitOfWork();
      } else {
        mDocumentChangeBuilder.endUnitOfWork();
      }
    }
    }
  
  private MetadataStoreConnection getConnectionInternal(Namespace namespace) throws MDSIOException,
  InvalidNamespaceException
  {
    MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespace);
    // Shared guard for the namespace-based sandbox calls: an unknown namespace and a store without
    // sandbox support are rejected before a connection is opened.
    if (store == null) {
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, namespace.getPath());
    }
    if (!store.hasFeature(MetadataStoreFeature.SANDBOX))
    {  
      SandboxNotSupportedException sbNotSuppEx = new SandboxNotSupportedException(namespace.toString(), store.toString());
      throw new MDSIOException(sbNotSuppEx);
    }
    // The connection belongs to the real transaction, so store work done through it commits or
    // rolls back with that transaction.
    MetadataStoreConnection connection = ((InternalPTransaction)mRealPTransaction).getConnection(store, true); 
    return connection;
  }
  
  
  /**
   * Builds a context whose sandbox usage covers every configured namespace stored in the same
   * store as the given namespace, so an undo can reach sandboxed documents in all of them.
   */
  private PContext createPContextForUndoApplyToMainline(Namespace namespaceToIdentifyStore, AccessControlContext acCtx, 
                                                        String sandboxName, String undoneBy) 
  throws InvalidNamespaceException, MDSIOException,SandboxNotSupportedException, IncompatibleSandboxException, 
         MultipleLabelsException, LabelNotFoundException, VersioningNotSupportedException, SandboxNotFoundException
  {
    //Get the metadata store associated with this namespace
    MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespaceToIdentifyStore);
    if (store == null) {
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, namespaceToIdentifyStore.getPath());
    }
    if (!store.hasFeature(MetadataStoreFeature.SANDBOX))
    {  
      SandboxNotSupportedException sbNotSuppEx = new SandboxNotSupportedException(namespaceToIdentifyStore.toString(), store.toString());
      throw new MDSIOException(sbNotSuppEx);
    }
    
    // Delegating wrappers are removed on both sides before comparing, so two namespaces that wrap
    // the same store count as a match.
    if (store instanceof DelegatingMetadataStore)
      store = ((DelegatingMetadataStore)store).getDelegatee();
    //Create a sandbox usage with all namespaces that refer to the same store
    PConfig pConfig = mRealPManager.getPConfig();
    List<NamespaceConfig> nsCfg = new ArrayList<NamespaceConfig>();
    nsCfg.addAll(pConfig.getNamespaceConfig());
    // Default namespace configs are included, so namespaces that map to the store only through
    // defaults are matched as well.
    nsCfg.addAll(pConfig.getDefaultNamespaceConfig());
    List<Namespace> matchingNamespaces = new ArrayList<Namespace>();
    for (NamespaceConfig nsc : nsCfg)
    {
      MetadataStore cfgStore = nsc.getMetadataStore();
      if (cfgStore instanceof DelegatingMetadataStore)
        cfgStore = ((DelegatingMetadataStore)cfgStore).getDelegatee();
      // The config store goes on the left side of equals, so a namespace config with no store
      // would throw here.
      if (cfgStore.equals(store))
        matchingNamespaces.add(nsc.getNamespace());
    }
          
    int size = matchingNamespaces.size();
    SandboxUsage sUsage = 
      SandboxUsage.createSandboxUsage(sandboxName, 
                                      matchingNamespaces.toArray(new Namespace[size]));
    
    SandboxHelper helper = SandboxHelper.get(mRealPManager);

    // The version context comes from the sandbox helper for this usage, and undoneBy is given to
    // the new context together with it.
    VersionContext vCtx = helper.createVersionContext(sUsage);
    PContext pCtx = mRealPManager.getVersionSupport().createPContext(vCtx, undoneBy);
    ((PContextImpl) pCtx).setAccessControlCtx(acCtx);
    
    return pCtx;
  }

  // Helper methods
  
  private void initializeDocumentChangeBuilder()
  {
    // The cast requires the real transaction's builder to be a SandboxDocumentChangeBuilder; any
    // other builder throws ClassCastException.
    mDocumentChangeBuilder = 
      (SandboxDocumentChangeBuilder) ((InternalPTransaction)mRealPTransaction).getDocumentChangeBuilder();
  }  
  
    
  private void setupPContextForSandbox(PContext context)
  {
    ((PContextImpl)context).setInternalProperty("oracle.mds.internal.isSandboxContext", Boolean.TRUE);
  }
  
  private void createActiveSandboxMetadata(PContext pContext, 
                                           String sandboxName,
                                           InputSource inputSource,
                                           MetadataStoreConnection connection)
  throws DocumentExistsException, MDSIOException
  {
    DocumentName metadataDocName = NamingUtil.getActiveSandboxMetadataDocName(sandboxName);
    
    // Writes straight through the connection and not through the real transaction's create, so the
    // CREATE change is recorded here by hand.
    connection.createDocument(pContext, metadataDocName , inputSource);
    mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(metadataDocName, ChangeType.CREATE));
  }
  
  public void createSandboxMetadata(PContext pCtx,
                                    Namespace namespaceToIdentifyStore, 
                                    String sandboxName, 
                                    InputSource content)
  throws MDSIOException, InvalidNamespaceException, 
         InvalidReferenceException, InvalidReferenceTypeException
  {
    MetadataStoreConnection connection = getConnectionInternal(namespaceToIdentifyStore);
    // Fails like the other namespace calls if the namespace is unknown or the store has no sandbox
    // support.
    createActiveSandboxMetadata(pCtx, sandboxName, content, connection);
  }
  
  public void saveSandboxMetadata(PDocument pDocument, 
		  Namespace namespaceToIdentifyStore, 
                                  String sandboxName, 
                                  InputSource content)
          throws MDSIOException, InvalidNamespaceException, ConcurrentDocChangeException
  {
    MetadataStoreConnection connection = getConnectionInternal(namespaceToIdentifyStore);
    DocumentName metadataDocName = NamingUtil.getActiveSandboxMetadataDocName(sandboxName);
    
    PDocument actualDoc = pDocument;
    // The store support gets the stored document, so a delegating wrapper is removed first.
    if (pDocument instanceof DelegatingPDocument)
      actualDoc = ((DelegatingPDocument) pDocument).getDelegatee();

    MSConnectionSandboxSupport sandboxSupport = connection.getSandboxSupport();
    // Refuses the save while the sandbox is in an intermediary state; nothing has been written
    // before this check.
    checkIfValidState(getPContext(), sandboxSupport, sandboxName);
    sandboxSupport.saveSandboxMetadata(actualDoc, content);
    mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(metadataDocName, ChangeType.UPDATE));
  }
    
  public void archiveSandboxMetadata(PContext pCtx,
                                     Namespace namespaceToIdentifyStore, 
                                     InputSource metadataToArchive,
                                     InputSource intermediaryMetadata,
                                     String sandboxName,
                                     boolean createIntermediary)
                                throws MDSIOException, InvalidNamespaceException
  {
    // First create intermediate metadata then archive here.       
     MetadataStoreConnection connection = getConnectionInternal(namespaceToIdentifyStore);
     MSConnectionSandboxSupport sandboxSupport = connection.getSandboxSupport();
     DocumentName name = null;      
     DocumentName intermediaryName = null;
     try
     {
       // The archive name is taken before the active metadata is deleted.
       name = sandboxSupport.getNextNameForMetadataArchive(sandboxName);
       if (createIntermediary)
       {
         // With createIntermediary, the intermediary document is written first and then every
         // version of the active document is deleted, so the sandbox is left with intermediary
         // metadata in place of active metadata.
         intermediaryName = DocumentName.create(NamingUtil.getIntermediarySandboxMetadataDocNameAsString(sandboxName));
         connection.createDocument(pCtx, intermediaryName, intermediaryMetadata);
         mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(intermediaryName, ChangeType.CREATE));
         
         DocumentName activeName = NamingUtil.getActiveSandboxMetadataDocName(sandboxName);
         PDocument docToDelete = connection.getDocument(pCtx, activeName);
		 MSConnectionVersionSupport versionSup = connection.getVersionSupport();
		 versionSup.deleteAllVersions(docToDelete);
         mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(activeName, ChangeType.DELETE));
       }    
     } 
     catch (InvalidReferenceException e)
     {
       // Naming errors from the generated metadata names cannot be declared by this method, so
       // they are rethrown unchecked.
       throw new MDSRuntimeException (e);
     }
     catch (InvalidReferenceTypeException e)
     {
       throw new MDSRuntimeException (e);
     }       
     // The archive copy is written in every case, whether or not the intermediary step ran.
     connection.createDocument(pCtx, name, metadataToArchive);
     mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(name, ChangeType.CREATE));
  }
  
  

  private void checkIfValidState(PContext pCtx, MSConnectionSandboxSupport support, 
		                         String name)
		  		throws IntermediarySandboxStateException, MDSIOException
  {
	// Context-based check: the store support works out the sandbox from the context; name is used
	// only in the exception.
	if (!support.isSandboxInValidState(pCtx))
	{
	  throw new IntermediarySandboxStateException(name);  
	}			  
  }

  private void checkIfValidState(MSConnectionSandboxSupport support, String name)
          throws MDSIOException, IntermediarySandboxStateException
  {
  	// Name-based check, used where the sandbox is given by name rather than by a context.
  	if (!support.isSandboxInValidState(name))
  	{
  	  throw new IntermediarySandboxStateException(name);  
  	}			  
  }
  
  public List<SandboxInfo>  deleteAppliedSandboxMetadata(PContext   pCtx,
		                                        Namespace  namespaceForStore,
		                                        NamePattern sandboxNamePattern)
  throws InvalidNamespaceException, SandboxNotSupportedException, MDSIOException
  {
	// Get the list of applied sandboxes and delete the metadata for those.
	MetadataStoreConnection con = getConnectionInternal(namespaceForStore);
	MSConnectionSandboxSupport mscss = con.getSandboxSupport();
	// Rejects a connection that gives no sandbox support, even after the store feature check.
	if (mscss == null)
	{
	  throw new SandboxNotSupportedException(namespaceForStore.toString(), null);
	}	
    MSConnectionVersionSupport mscvs = con.getVersionSupport();
    // Only names matching the pattern are listed; an empty result is returned as is with no
    // deletions.
    List<SandboxInfo> siLst = mscss.listAppliedSandboxes(sandboxNamePattern.getPattern());
    if (siLst.isEmpty()) {
      return siLst;
    }
    Iterator<SandboxInfo> itr = siLst.iterator();
    List<SandboxInfo> deletedList = new ArrayList<SandboxInfo>(siLst.size());
    while (itr.hasNext()) {
      SandboxInfoImpl info = (SandboxInfoImpl) itr.next();
      // Entries not in the APPLIED state are skipped. If three sandboxes are listed and two are
      // APPLIED, two metadata documents are deleted and the returned list has two entries.
      if (info.getState() == SandboxInfo.SANDBOX_STATE.APPLIED) {
        DocumentName docName = info.getAppliedSandboxMetadataDocName();
        PDocument pDoc = con.getDocument(pCtx, docName);
        // Deletes versions from 0 through the latest version number, which removes every version
        // of the applied metadata document.
        mscvs.deleteVersions(pDoc, 0L, Version.LATEST.getVersionNumber());
        mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(docName, 
                                ChangeType.DELETE)); 
        deletedList.add(info);
      }
    }
    return deletedList;
  }

  public Iterator<DocumentChange> undoApplyToMainline(PContext pCtx,
                                                      Namespace namespaceForStore,
                                                      SandboxMetadata interimMetadata,
                                                      String sandboxName,
                                                      String undoneBy,
                                                      String preUndoLabel,
                                                      String postUndoLabel,
                                                      boolean force)
  throws InvalidNamespaceException, MDSIOException, SandboxNotSupportedException,
         ConcurrentDocChangeException, InvalidReferenceException, InvalidReferenceTypeException
  {
     MetadataStoreConnection con = getConnectionInternal(namespaceForStore);
     MSConnectionSandboxSupport mscss = con.getSandboxSupport();
     if (mscss == null)
     {
       throw new SandboxNotSupportedException(namespaceForStore.toString(), null);
     }
     InternalSandboxMetadata metadata = (InternalSandboxMetadata) interimMetadata;
     // The documents to undo come from the interim metadata, not from the store's current sandbox
     // contents.
     Iterator<DocumentChange> docs = metadata.getDocumentsInSandbox();
     PContext pCtxForUndo = null;
     try
     {  
       // The undo runs under a context spanning every namespace in the same store, with the
       // caller's access control context and undoneBy.
       pCtxForUndo = createPContextForUndoApplyToMainline(namespaceForStore, pCtx.getAccessControlContext(), sandboxName, undoneBy);
     }
     catch (IncompatibleSandboxException e)
     {
       // Label, sandbox and compatibility errors from building that context are rethrown
       // unchecked; namespace and store errors keep their checked types.
       throw new MDSRuntimeException(e);
     }
     catch (MultipleLabelsException e)
     {
       throw new MDSRuntimeException(e);
     }
     catch (LabelNotFoundException e)
     {
       throw new MDSRuntimeException(e);
     }
     catch (VersioningNotSupportedException e)
     {
       throw new MDSRuntimeException(e);
     }
     catch (SandboxNotFoundException e)
     {
       throw new MDSRuntimeException(e);
     }
     
     // The store support reverts the listed documents and returns the changes, which are recorded
     // before the sandbox metadata is rebuilt.
     List<DocumentChange> changes = mscss.undoApplyToMainline(pCtxForUndo, docs);
     
     mDocumentChangeBuilder.addDocumentChanges(changes);
     // Runs after the undo, so the new active metadata records the undo together with its pre- and
     // post-undo labels.
     reinstateSandboxMetadata(pCtx, con, mscss, metadata, sandboxName, undoneBy, 
                              preUndoLabel, postUndoLabel);
     return changes.iterator();
  }
  
  public void finalizeApplyToMainline(PContext     pCtx,
          							  Namespace    namespace, 
		                              String       sbName,
		                              String       finalizedBy)
  throws InvalidNamespaceException, MDSIOException, SandboxNotFoundException, SandboxNotSupportedException, 
         InvalidReferenceException, InvalidReferenceTypeException
  {
    // Destroys the sandbox without the state check, since an applied sandbox is expected to still
    // have intermediary metadata at this point; the metadata is finalized afterwards.
    destroySandboxInternal(namespace, sbName, false);
    finalizeSandboxMetadata(pCtx, namespace, sbName, finalizedBy);
  }
  
  private void finalizeSandboxMetadata(PContext pCtx,
                           Namespace namespaceForStore, 
                           String sandbox,
                           String finalizedBy)
  throws MDSIOException, InvalidNamespaceException, InvalidReferenceException, InvalidReferenceTypeException
  {
	String intermediaryName = NamingUtil.getIntermediarySandboxMetadataDocNameAsString(sandbox);
	DocumentName intermediaryDocName = DocumentName.create(intermediaryName);
	MetadataStoreConnection con = getConnectionInternal(namespaceForStore);
	// The intermediary metadata document is read through the same connection and all its versions
	// are deleted.
	PDocument doc = con.getDocument(pCtx, intermediaryDocName);
    MSConnectionVersionSupport mscvs = con.getVersionSupport();
    mscvs.deleteAllVersions(doc);
    mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(intermediaryDocName, 
                            ChangeType.DELETE));
    MSConnectionSandboxSupport sbSupport = con.getSandboxSupport();
    // The current archive document is rebuilt with finalizedBy and saved over itself, so the
    // archive keeps a record of the finalization.
    DocumentName appliedName = sbSupport.getCurrentNameForMetadataArchive(sandbox);
    PDocument metadataDoc = con.getDocument(pCtx, appliedName);
    SandboxMetadata metadata = SandboxMetadataBuilder.getInstance().
                               buildMetadataForFinalizeSandbox(metadataDoc, finalizedBy);
    SandboxMetadataReader reader = new SandboxMetadataReader(metadata);
    
    InputSource content = new InputSource(reader);
    try
    {
      // The store support saves the stored document, so a delegating wrapper is removed first.
      if (metadataDoc instanceof DelegatingPDocument)
         metadataDoc = ((DelegatingPDocument) metadataDoc).getDelegatee();
      sbSupport.saveSandboxMetadata(metadataDoc, content);
      mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(appliedName, 
                                               ChangeType.UPDATE));
    }
    catch(ConcurrentDocChangeException e)
    {
      // A concurrent change here cannot be declared by this method, so it is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }
  
  public void acquireLockOnSandbox(PContext pCtx, Namespace namespaceForSandbox, 
		                           String sandboxName) 
  throws MDSIOException,InvalidNamespaceException, SandboxLockedException
  {
	MetadataStoreConnection con = getConnectionInternal(namespaceForSandbox);
	MSConnectionSandboxSupport sbSupport = con.getSandboxSupport();
	// Lock handling is done entirely by the store's sandbox support on the real transaction's
	// connection.
	sbSupport.acquireLockOnSandbox(pCtx, sandboxName);  
  }

  private void reinstateSandboxMetadata(PContext pCtx, MetadataStoreConnection con, 
                                        MSConnectionSandboxSupport mscc,
                                        InternalSandboxMetadata interimMetadata, 
                                        String sandboxName, String undoneBy, 
                                        String preUndoLabel, String postUndoLabel)
  throws MDSIOException, InvalidReferenceException, InvalidReferenceTypeException
  {
     //read the interim metadata and build metadata with undo information.
     SandboxMetadata activeMetadata = 
           SandboxMetadataBuilder.getInstance().buildMetadataForUndo(interimMetadata, undoneBy, preUndoLabel, postUndoLabel);
     
     SandboxMetadataReader reader = new SandboxMetadataReader(activeMetadata);     
     InputSource inputSrc = new InputSource(reader);
     
     //Create the active metadata with the inputSrc
     createActiveSandboxMetadata(pCtx, sandboxName, inputSrc, con);

     //Get the interim metadata name and delete the interim metadata.
     String intermediary = NamingUtil.getIntermediarySandboxMetadataDocNameAsString(sandboxName);
     // The archive name is looked up before the deletions, and each deletion checks delete
     // permission and records its own DELETE change.
     DocumentName interimAppliedMetadataName = mscc.getCurrentNameForMetadataArchive(sandboxName);
     PDocument intermediaryMDFile = con.getDocument(pCtx, DocumentName.create(intermediary));
     PDocument interimAppliedMetadata = con.getDocument(pCtx, interimAppliedMetadataName);
     MSConnectionVersionSupport msConVSupp = con.getVersionSupport();
     deleteSandboxMetadataFile(pCtx, intermediaryMDFile, msConVSupp);
     deleteSandboxMetadataFile(pCtx, interimAppliedMetadata, msConVSupp);
  }
  
  private void destroySandboxInternal(Namespace namespace, String sbName, boolean shouldCheckState)
          throws MDSIOException, SandboxNotFoundException, InvalidNamespaceException
  {
    MetadataStoreConnection connection = getConnectionInternal(namespace);
    DocumentName metadataDocName = NamingUtil.getActiveSandboxMetadataDocName(sbName);
    // A sandbox without active metadata, such as one whose metadata was moved to intermediary
    // during apply, skips this deletion and still goes on to destroy.
    PDocument pDoc = connection.getDocument(mRealPTransaction.getPContext(), metadataDocName);
	   
    // Uses the real transaction's builder, the same object held in mDocumentChangeBuilder after
    // construction.
    DocumentChangeBuilder builder = ((InternalPTransaction)mRealPTransaction).getDocumentChangeBuilder();
    if (pDoc != null) 
    {
      MSConnectionVersionSupport conVerSupport = connection.getVersionSupport();
      conVerSupport.deleteAllVersions(pDoc);
      builder.addDocumentChange(new DocumentChangeImpl(metadataDocName, ChangeType.DELETE));
    }
    
    MSConnectionSandboxSupport sandboxSupport = connection.getSandboxSupport();
    // Only the public destroy checks the state; finalizeApplyToMainline passes false.
    if (shouldCheckState) 
    {  
      checkIfValidState(sandboxSupport, sbName);
    }

    List<DocumentChange> changes = sandboxSupport.destroySandbox(mRealPTransaction.getPContext(), sbName);
    
    if (MDSTracer.SANDBOX.willTrace())
    { 
      SandboxUtils.trace(this, "destroySandbox", sbName, "Sandbox destroyed.");
    }

    // Only non-empty change lists are added; the DESTROY entry below is added in every case.
    if (!changes.isEmpty()) 
    {
      builder.addDocumentChanges(changes);
    }

    SandboxPChange sbChange = new SandboxPChangeImpl(sbName, SandboxPChange.SandboxChangeType.DESTROY);
    InternalPTransaction pTrans = (InternalPTransaction) mRealPTransaction;
    pTrans.getPChangeList().add(sbChange);
  }

  /**
   * Builds the same kind of context as createPContextForUndoApplyToMainline: one sandbox usage
   * over every configured namespace, explicit or default, that stores its data in the same
   * underlying store.
   */
  private PContext createPContextForAllMatchingNamespaces(Namespace namespaceToIdentifyStore, AccessControlContext acCtx, 
          String sandboxName, String undoneBy) 
              throws InvalidNamespaceException, MDSIOException, SandboxNotSupportedException, IncompatibleSandboxException, 
                     MultipleLabelsException, LabelNotFoundException, VersioningNotSupportedException, SandboxNotFoundException
  {
    //Get the metadata store associated with this namespace
    MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespaceToIdentifyStore);
    if (store == null) 
    {
        throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, namespaceToIdentifyStore.getPath());
    }
    if (!store.hasFeature(MetadataStoreFeature.SANDBOX)) 
    {  
       SandboxNotSupportedException sbNotSuppEx = new SandboxNotSupportedException(namespaceToIdentifyStore.toString(), store.toString());
       throw new MDSIOException(sbNotSuppEx);
    }

    // Wrappers on both the namespace store and each config store are removed, so the equals check
    // compares the stores underneath.
    if (store instanceof DelegatingMetadataStore)
      store = ((DelegatingMetadataStore)store).getDelegatee();
    //Create a sandbox usage with all namespaces that refer to the same store
    PConfig pConfig = mRealPManager.getPConfig();
    List<NamespaceConfig> nsCfg = new ArrayList<NamespaceConfig>();
      nsCfg.addAll(pConfig.getNamespaceConfig());
      nsCfg.addAll(pConfig.getDefaultNamespaceConfig());
      List<Namespace> matchingNamespaces = new ArrayList<Namespace>();
      for (NamespaceConfig nsc : nsCfg)
      {
         MetadataStore cfgStore = nsc.getMetadataStore();
         if (cfgStore instanceof DelegatingMetadataStore)
            cfgStore = ((DelegatingMetadataStore)cfgStore).getDelegatee();
         if (cfgStore.equals(store))
            matchingNamespaces.add(nsc.getNamespace());
      }
            
      int size = matchingNamespaces.size();
      SandboxUsage sUsage = 
        SandboxUsage.createSandboxUsage(sandboxName, 
                                        matchingNamespaces.toArray(new Namespace[size]));
      
      SandboxHelper helper = SandboxHelper.get(mRealPManager);

      VersionContext vCtx = helper.createVersionContext(sUsage);
      // undoneBy is passed as given when the context is created from the version context.
      PContext pCtx = mRealPManager.getVersionSupport().createPContext(vCtx, undoneBy);
      ((PContextImpl) pCtx).setAccessControlCtx(acCtx);
          
      return pCtx;
  }

  private void deleteSandboxMetadataFile(PContext pContext, PDocument pDoc,  
		                                 MSConnectionVersionSupport conVSupport) 
                                 throws MDSIOException
  {	  
    // A missing metadata document is an error here, not a skip, unlike destroySandboxInternal
    // which skips a missing active document.
    if (pDoc == null)
      throw new MDSRuntimeException(MDSExceptionKey.DOC_IS_NULL, new Object[0]);
    
    DocumentName docName = pDoc.getDocumentName();
    // Checks delete permission against the context's access control context before any version is
    // removed, so a denied check deletes nothing.
    PermissionHelper.checkDelete(docName, pContext.getAccessControlContext());    
    conVSupport.deleteAllVersions(pDoc);
    // The DELETE is recorded only after every version is deleted, so a failed deletion leaves no
    // change entry.
    mDocumentChangeBuilder.addDocumentChange(new DocumentChangeImpl(docName, 
		                                                            ChangeType.DELETE, null));
  }
}
