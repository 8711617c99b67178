package oracle.mds.internal.persistence.sandbox;

import java.util.Iterator;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataBuilder;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.sandbox.SandboxMetadata;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.sandbox.persistence.PManagerSandboxSupport;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * Class representing a Persistence manager with Sandbox support, i.e. it handles reading and
 * manipulating documents within a sandbox. <br>
 * Most users will not need this class. <br>
 */
public class SandboxPManager extends PManagerImpl implements PManagerSandboxSupport {
  
  public SandboxPManager(PManager nonSBPMgr)
    throws SandboxNotSupportedException {
    // Wrapping one sandbox manager in another is rejected, so lookups are never translated into
    // sandbox names twice.
    if (nonSBPMgr instanceof SandboxPManager) {
      throw new MDSRuntimeException(MDSExceptionKey.INVALID_PERSISTENCE_MANAGER, null);
    }

    mRealPManager = nonSBPMgr;
  }

  /**
   * Create a transaction in the given pContext.
   * 
   * @param pContext the context of the resource to be permited for creating a transaction.
   * @return the PTransaction object.
   */
  @Override
  public PTransaction createTransaction(PContext pContext) {
    return new SandboxPTransaction(pContext, this);
  }

  /**
   * Create a transaction in the given pContext, optionally with commit disabled.
   * 
   * @param pContext the context of the resource to be permitted for creating the transaction.
   * @param disableCommit flag indicating whether commit is disabled.
   * @return the PTransaction object.
   */
  @Override
  public PTransaction createTransaction(PContext pContext, boolean disableCommit) {
    return new SandboxPTransaction(pContext, this, disableCommit);
  }

  /**
   * Creates a sandbox-aware implementation of PManagerVersionSupport.
   */
  @Override
  public PManagerVersionSupport createVersionSupport() {
    return new SandboxPManagerVS(this);
  }

  /**
   * Retrieves the single XML document identified by the supplied DocumentName. Certain diagnostic
   * or data corruption errors may result in implementation specific Runtime exceptions.
   * 
   * @param pCtx the context of the resource
   * @param docName DocumentName
   * @return PDocument the document for the supplied DocumentName.
   * @throws MDSRuntimeException if a sandbox name is passed in.
   */
  @Override
  public PDocument getDocument(PContext pCtx, DocumentName docName) {
    // Callers must pass mainline names; sandbox names are derived here from the version context.
    if (docName.isSandboxName()) {
      throw new MDSRuntimeException(MDSExceptionKey.SANDBOX_NAME_NOT_ALLOWED,
                                    new DocumentName[] { docName });
    }
    String sbName =
      ((SandboxVersionContext)pCtx.getVersionContext()).getMatchingSandboxName(docName);
    // A null name means the version context maps this document to no sandbox.
    if (sbName == null) {
      // not in a sandbox, so we delegate to the real PManager
      PDocument pdoc = mRealPManager.getDocument(pCtx, docName);
      if (pdoc != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = docName.getAbsoluteName();
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
      }
      return pdoc;
    }
    // in a sandbox, so generate the real name of the sandboxed document
    DocumentName sandboxDocName =
      (DocumentName)NamingUtil.generateSBResName(sbName, docName);
    PDocument document = null;
    // look up the sandboxed version of the document
    try {
      // The checked lookup throws ResourceNotFoundException instead of returning null, which lets
      // a sandbox deletion be told apart from a document that was never copied into the sandbox.
      document = mRealPManager.getVersionSupport().checkedGetDocument(pCtx, sandboxDocName);
      if (MDSTracer.SANDBOX.willTrace()) {
        String message =  sandboxDocName.getAbsoluteName();
        SandboxUtils.trace(this, "getDocument", sbName, message);
      }
      // The result is wrapped under the mainline name, so callers never see the sandbox name.
      return new SandboxPDocument(docName, document);
    } catch (ResourceNotFoundException dnfe) {
      // A deletion or rename in the sandbox must hide the mainline copy; document is still null
      // here, so null is returned.
      if (dnfe.wasResourceDeletedOrRenamed()) {
        // the document has been deleted or renamed in this sandbox
        return document;
      }
      // fall back to the non-sandboxed copy of the document
      PDocument pdocmnt = mRealPManager.getDocument(pCtx, docName);
      if (pdocmnt != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = docName.getAbsoluteName();
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
      }
      return pdocmnt;
    }
  }

  /**
   * Retrieves a specific document version as identified by a resourceName and document GUID.
   * Certain diagnostic or data corruption errors may result in implementation specific Runtime
   * exceptions.
   * 
   * @param pCtx the context of the resource
   * @param resourceName the resource name.
   * @param guid the supplied document GUID.
   * @return PDocument the document for the supplied ResourceName.
   * @throws MDSRuntimeException if a sandbox name is passed in.
   */
  @Override
  public PDocument getDocument(PContext pCtx, ResourceName resourceName, MDSGUID guid) throws MDSException {
    if (resourceName.isSandboxName()) {
      throw new MDSRuntimeException(MDSExceptionKey.SANDBOX_NAME_NOT_ALLOWED,
                                    new ResourceName[] { resourceName });
    }
    String sbName =
      ((SandboxVersionContext)pCtx.getVersionContext()).getMatchingSandboxName(resourceName);
    if (sbName == null) {
      // not in a sandbox, so we delegate to the real PManager
      PDocument pdoc = mRealPManager.getDocument(pCtx, resourceName, guid);
      if (pdoc != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = resourceName.getAbsoluteName();
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
      }
      return pdoc;
    }
    // in a sandbox, so generate the real name of the sandboxed document
    DocumentName sandboxDocName =
      (DocumentName)NamingUtil.generateSBResName(sbName, resourceName);
    PDocument document = null;
    // look up the sandboxed version of the document
    try {
      // Same lookup order as the name-only getDocument, but for a specific GUID.
      document = mRealPManager.getVersionSupport().checkedGetDocument(pCtx, sandboxDocName, guid);
      if (MDSTracer.SANDBOX.willTrace()) {
        String message = sandboxDocName.getAbsoluteName();
        SandboxUtils.trace(this, "getDocument", sbName, message);
      }
      // The cast assumes resourceName is a DocumentName whenever a sandbox copy is found.
      return new SandboxPDocument((DocumentName)resourceName,  document);
     
    } catch (ResourceNotFoundException dnfe) {
      if (dnfe.wasResourceDeletedOrRenamed()) {
        // the document has been deleted or renamed in this sandbox
        return document;
      }
      // fall back to the non-sandboxed copy of the document
      PDocument pdocmnt = mRealPManager.getDocument(pCtx, resourceName, guid);
      if (pdocmnt != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = resourceName.getAbsoluteName();
          SandboxUtils.trace(this, "getDocument", sbName, message);
        }
      }
      return pdocmnt; 
    }
  }

  @Override
  public NamespaceMappingHelper getNamespaceMappingHelper() {
    return mRealPManager.getNamespaceMappingHelper();
  }

  /**
   * not supported for now.
   */
  @Override
  public PDocument[] getDocuments(PContext pCtx, DocumentName[] documentNames) {
    // Batch and package reads have no sandbox name translation, so they are refused rather than
    // passed to the real manager.
    throw new UnsupportedOperationException("getDocuments is currently not supported on sandbox.");
  }

  @Override
  public PPackage getPackage(PContext pCtx, PackageName pkgName) {
    throw new UnsupportedOperationException("getPackage is currently not supported on sandbox.");
  }

  @Override
  public PConfig getPConfig() {
    return mRealPManager.getPConfig();
  }

  @Override
  public PManagerSandboxSupport getSandboxSupport() {
    return this;
  }

  @Override
  public MetadataStore getStore(DocumentName docName, boolean includeDefault) {
    // These casts require the wrapped manager to be a PManagerImpl or InternalPManager; any other
    // PManager fails with ClassCastException.
    return ((PManagerImpl)mRealPManager).getStore(docName, includeDefault);
  }

  /**
   * Gets the uncached P-layer view of the document directly from the store.
   * If a cached view is required, then use <code>getDocument</code> instead.
   * 
   * @param pCtx the context of the resource.
   * @param docName the resource's DocumentName.
   * @return the uncached document view.
   */
  @Override
  public PDocument getUncachedPDocument(PContext pCtx, DocumentName docName) {
    PDocument pDoc = null;
    String sbName =
      ((SandboxVersionContext)pCtx.getVersionContext()).getMatchingSandboxName(docName);
    if (sbName == null) {
      // It does NOT contain a sandbox name. Use the real PManager to get the PDocument. 
      pDoc = ((PManagerImpl)mRealPManager).getUncachedPDocument(pCtx, docName);
      if (pDoc != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = docName.getAbsoluteName();
          SandboxUtils.trace(this, "getUncachedPDocument", sbName, message);
        }
      }
      return pDoc;
    }
    
    // In a sandbox, so pull the metadata store responsible for it and then 
    // look up the sandboxed version of the document
    MetadataStore store = getStore(docName, true);
    
    if (store instanceof DelegatingMetadataStore) {
      store = ((DelegatingMetadataStore)store).getDelegatee();
    }
    
    DocumentName sandboxDocName = (DocumentName)NamingUtil.generateSBResName(sbName, docName);

    MetadataStoreConnection conn = null;
    
    try {
      // Now get the PDocument directly form the store. 
      conn = store.getConnection(pCtx.getConnectionOptions());
      pDoc = conn.checkedGetDocument(pCtx, sandboxDocName);
      if (pDoc != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message =  sandboxDocName.getAbsoluteName();
          SandboxUtils.trace(this, "getUncachedPDocument", sbName, message);
        }
      }
    } catch (ResourceNotFoundException rnfe) {
      // A deletion in the sandbox returns null; the finally block still closes the connection.
      if (rnfe.wasResourceDeletedOrRenamed()) {
        // the document has been deleted or renamed in this sandbox
        return pDoc;
      }
      // Closed and cleared before the fallback, so the finally block does not close it a second
      // time.
      conn.close();
      conn = null;
      // fall back to the non-sandboxed copy of the document
      pDoc = ((PManagerImpl)mRealPManager).getUncachedPDocument(pCtx, docName);
      if (pDoc != null) {
        if (MDSTracer.SANDBOX.willTrace()) {
          String message = docName.getAbsoluteName();
          SandboxUtils.trace(this, "getUncachedPDocument", sbName, message);
        }
      }
      return pDoc;
    } catch (MDSIOException ex) {
      // Rethrow if any other exception 
      throw new MDSRuntimeException(ex);
    }
    finally { 
      // Make sure connection is always closed
      if (conn != null) {
        conn.close();
      }    
    }  
    return pDoc;
  }

  /**
   * Returns an Iterator of DocumentChange objects for changes within the stated sandbox
   * in the store corresponding to the specified namespace. 
   * 
   * @param pCtx the context of the resource.
   * @param namespaceToIdentifyStore the Namespace that identifies the MetadataStore.
   * @param sandboxName the name of the sandbox.
   * @return Iterator of changes for a given sandbox.
   * @throws MDSIOException, if there is an I/O error while retrieving the changes or the
   * namespace is not defined. 
   */
  @Override
  public Iterator<DocumentChange> getChanges(PContext pCtx, Namespace namespaceToIdentifyStore, String sandboxName)
      throws MDSIOException  {
      // The full change list; use getChangesToApply only for apply operations.
      return getChangesInternal(pCtx, namespaceToIdentifyStore, sandboxName, false);
    }

  /**
   * Returns an Iterator of DocumentChange objects for changes within the stated sandbox
   * in the store corresponding to the specified namespace. This variant activates an optimization
   * suitable for sandbox apply operations only - it is unsuitable for the getChanges() lookup behaviour
   * which returns all the changes in a sandbox. 
   * 
   * @param pCtx the context of the resource.
   * @param namespaceToIdentifyStore the Namespace that identifies the MetadataStore.
   * @param sandboxName the name of the sandbox.
   * @return Iterator of changes for a given sandbox.
   * @throws MDSIOException, if there is an I/O error while retrieving the changes or the
   * namespace is not defined. 
   */     
  @Override
  public Iterator<DocumentChange> getChangesToApply(PContext pCtx, 
				      Namespace namespaceToIdentifyStore, String sandboxName)
      throws MDSIOException
  {
      return getChangesInternal(pCtx, namespaceToIdentifyStore, sandboxName, true);
  }

  /**
   * @param pContext
   * @param namespace
   * @param sandboxName
   * @return the mainline label for the named sandbox, or null if there is no such sandbox, or the
   * sandbox exists but has no mainline label.
   * @throws InvalidNamespaceException 
   * @throws MDSIOException 
   */
  @Override
  public Label getMainlineLabel(PContext pContext, Namespace namespace, String sandboxName)
      throws InvalidNamespaceException, MDSIOException {
    MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespace);

    // The connection is not closed if getMainlineLabel throws.
    MetadataStoreConnection connection = store.getConnection(pContext.getConnectionOptions());
    MSConnectionSandboxSupport support = connection.getSandboxSupport();
    Label mainlineLabel = support.getMainlineLabel(pContext, sandboxName);
    connection.close();
   
    if (MDSTracer.SANDBOX.willTrace()) {
      String message = (mainlineLabel == null) ? null : mainlineLabel.getName();
      SandboxUtils.trace(this, "getMainlineLabel",sandboxName, message);
    }
  
    return mainlineLabel;
  }

  /**
   * Returns the metadata for the named sandbox.
   * @param pContext
   * @param namespace
   * @param sandboxName
   * @return metadata for the named sandbox.
   * @throws InvalidNamespaceException 
   * @throws MDSIOException 
   */
  @Override
  public SandboxMetadata getSandboxMetadata(PContext pContext, Namespace namespace, String sandboxName)
      throws InvalidNamespaceException, MDSIOException {    
      SandboxMetadata metadata = null;
      MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespace);

      MetadataStoreConnection connection = store.getConnection(pContext.getConnectionOptions());
      // Get the sandbox metadata stored in the named sandbox metadata document
      DocumentName metadataDocName = NamingUtil.getActiveSandboxMetadataDocName(sandboxName);

      // use the P-layer API to read the metadata document directly from the store
      PDocument pDoc = connection.getDocument(pContext, metadataDocName);
      // A missing metadata document means null is returned, not an exception.
      if(pDoc != null) {
        SandboxMetadataBuilder builder = SandboxMetadataBuilder.getInstance();
        metadata = builder.buildMetadata(pDoc, connection, sandboxName);
      }
      // Close the connection as it not needed
      connection.close();
      return metadata;
  }

  public Iterator<DocumentName> getSandboxTipDocumentNames(PContext pContext,
    Namespace namespace, String sandboxName) throws InvalidNamespaceException, MDSIOException {
    MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespace);
    MetadataStoreConnection connection = store.getConnection(pContext.getConnectionOptions());
    try {
      MSConnectionSandboxSupport support = connection.getSandboxSupport();
      // The iterator is returned after the finally block has closed the connection, so it must not
      // need the connection later.
      return support.getSandboxTipDocumentNames(sandboxName);
    }
    finally {
      // Close the connection
      connection.close();
    }
  }

  public SandboxMetadata getSandboxMetadataForExport(PContext pContext, Namespace namespace, String sandboxName)
      throws InvalidNamespaceException, MDSIOException {    
      SandboxMetadata metadata = null;
      MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespace);

      MetadataStoreConnection connection = store.getConnection(pContext.getConnectionOptions());
      // Get the sandbox metadata stored in the named sandbox metadata document
      DocumentName metadataDocName = NamingUtil.getActiveSandboxMetadataDocName(sandboxName);

      PDocument pDoc = connection.getDocument(pContext, metadataDocName);
      if(pDoc != null) {
        SandboxMetadataBuilder builder = SandboxMetadataBuilder.getInstance();
        metadata = builder.buildMetadata(pDoc, connection, sandboxName);
      }
      // Close the connection as it not needed
      connection.close();
      return metadata;
  }

  public SandboxMetadata getIntermediarySandboxMetadata(PContext pContext, Namespace namespace, String sandboxName)
      throws InvalidNamespaceException, MDSIOException {
      SandboxMetadata metadata = null;
      MetadataStore store = ((InternalPManager)mRealPManager).getStore(namespace);
      MetadataStoreConnection connection = store.getConnection(pContext.getConnectionOptions());
      DocumentName metadataDocName = null;
      try {
        // Name creation problems become unchecked, since this method declares only namespace and
        // I/O exceptions.
        metadataDocName =
          DocumentName.create(NamingUtil.getIntermediarySandboxMetadataDocNameAsString(sandboxName));
      } catch (InvalidReferenceException ex){
        throw new MDSRuntimeException(ex); 
      } catch (InvalidReferenceTypeException ex){
        throw new MDSRuntimeException(ex); 
      }
      PDocument pDoc = connection.getDocument(pContext, metadataDocName);
      if (pDoc != null) {
        SandboxMetadataBuilder builder = SandboxMetadataBuilder.getInstance();
        metadata = builder.buildMetadata(pDoc, connection, sandboxName);
      }
      // Close the connection as it not needed
      connection.close();
      return metadata;
  }

  @Override
  public List<MetadataStore> getMetadataStoreList() {
    return ((PManagerImpl)mRealPManager).getMetadataStoreList();
  }

  /**
   * Returns the real PManager this class delegates non-sandbox-specific
   * operations to
   * 
   * @return the real PManager
   */
  public PManager getRealPManager() {
    return mRealPManager;
  }

  // non-public implementation follows

  private Iterator<DocumentChange> getChangesInternal(PContext pCtx, 
                Namespace namespaceToIdentifyStore, String sandboxName,
                boolean optimizeForApply)
                throws MDSIOException {

    MetadataStore store = null;
    MetadataStoreConnection connection = null;
    Iterator<DocumentChange> itr = null;
    try {
      store = ((InternalPManager)mRealPManager).getStore(namespaceToIdentifyStore);
      connection = store.getConnection(pCtx.getConnectionOptions());

      // Get sandbox support from the connection
      MSConnectionSandboxSupport sbSupport = connection.getSandboxSupport();

      // Stores without sandbox support are reported as a runtime error naming the namespace and
      // the store.
      if (sbSupport == null) {
        throw new MDSRuntimeException(MDSExceptionKey.SANDBOXNOTSUPP,
                                      new Object[] { namespaceToIdentifyStore.toString(),
                                                     store.toString() });
      }
      if (optimizeForApply) {
        itr = sbSupport.getChangesToApply(pCtx, sandboxName);
      }
      else {
        itr = sbSupport.getChanges(pCtx, sandboxName);
      }
      
    } catch(InvalidNamespaceException nsEx) {
      // A bad namespace is reported as an I/O error, matching the declared throws clause.
      throw new MDSIOException(nsEx);
    }
    finally { 
      // Make sure connection is always closed
      if (connection != null) {
        // Closed before the iterator is returned; the iterator must not depend on the open
        // connection.
        connection.close();
      }    
    }

    return itr;
  }

  
  private PManager mRealPManager;

}// class SandboxPManager
