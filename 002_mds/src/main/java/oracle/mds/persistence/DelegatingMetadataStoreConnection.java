/*
 * Passes each operation of a store connection to a connection of the wrapped store. That inner
 * connection is opened lazily, on first need, with this connection's options and transaction flag.
 * Creating, saving, deleting, renaming and reading go through getOrCreateDelegatee, which may
 * throw MDSIOException. Lookups and support getters go through delegatee, which wraps that failure
 * in MDSRuntimeException. Commit, rollback and close act only on an inner connection that was
 * already opened, so a connection that is never used opens none.
 */
package oracle.mds.persistence;

import java.util.Iterator;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

/**
 * Connection of a delegating store. It opens a connection to the delegatee's store on first use
 * and passes every operation to it; subclasses add their behaviour around these calls.
 */
public abstract class DelegatingMetadataStoreConnection extends MetadataStoreConnection
{
  protected DelegatingMetadataStoreConnection(DelegatingMetadataStore store)
  {
    super(store);
  }

  /**
   * The connection to the delegatee's store, or null while none was needed.
   */
  public MetadataStoreConnection getDelegatee()
  {
    return mDelegatee;
  }

  /**
   * Opens the inner connection at most once until doClose clears it; a later call then opens a
   * fresh one. The cast matches the DelegatingMetadataStore type that the constructor takes.
   */
  public MetadataStoreConnection getOrCreateDelegatee() throws MDSIOException
  {
    if (mDelegatee == null)
    {
      MetadataStore inner = ((DelegatingMetadataStore)getMetadataStore()).getDelegatee();
      mDelegatee = inner.getConnection(getConnectionOptions());
      // The transaction flag is copied at open time; later changes reach the inner connection
      // through setIsUsedByTransaction.
      mDelegatee.setIsUsedByTransaction(isUsedByTransaction());
    }
    return mDelegatee;
  }

  @Override
  public MSConnectionSandboxSupport getSandboxSupport()
  {
    // Opens the inner connection if needed. A failure to open surfaces as MDSRuntimeException,
    // because this method declares no checked exception.
    return delegatee().getSandboxSupport();
  }

  @Override
  public MSConnectionVersionSupport getVersionSupport()
  {
    return delegatee().getVersionSupport();
  }

  @Override
  public void registerDependency(MOName fromMOName, Id fromPartID, MOName toMOName, Id toPartID)
    throws MDSIOException
  {
    getOrCreateDelegatee().registerDependency(fromMOName, fromPartID, toMOName, toPartID);
  }

  @Override
  public void unregisterAllDependencies(MOName fromMOName) throws MDSIOException
  {
    getOrCreateDelegatee().unregisterAllDependencies(fromMOName);
  }

  @Override
  public void doClose()
  {
    // Closes and forgets the inner connection only if one was opened, so closing an unused
    // connection opens nothing.
    if (mDelegatee != null)
    {
      mDelegatee.doClose();
      mDelegatee = null;
    }
  }

  @Override
  protected void setIsUsedByTransaction(boolean isUsedByTransaction)
  {
    super.setIsUsedByTransaction(isUsedByTransaction);
    // Keeps an already opened inner connection in step; one opened later copies the flag in
    // getOrCreateDelegatee.
    if (mDelegatee != null)
      mDelegatee.setIsUsedByTransaction(isUsedByTransaction);
  }

  @Override
  protected void checkDocument(PContext pContext, DocumentName documentName, PDocument document)
    throws ResourceNotFoundException
  {
    // With no inner connection, the inherited check is used instead of opening a connection just
    // to check.
    if (mDelegatee != null)
      mDelegatee.checkDocument(pContext, documentName, document);
    else
      super.checkDocument(pContext, documentName, document);
  }

  @Override
  protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException
  {
    return getOrCreateDelegatee().createStorePackage(pContext, pkgName);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName, Document domDoc)
    throws MDSIOException, DocumentExistsException
  {
    return getOrCreateDelegatee().createStoreDocument(pContext, docName, domDoc);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          InputSource inputSource)
    throws MDSIOException, DocumentExistsException
  {
    return getOrCreateDelegatee().createStoreDocument(pContext, docName, inputSource);
  }

  @Override
  protected void commit(PContext pContext) throws MDSIOException
  {
    // Every write path here opens the inner connection, so without one nothing was written and
    // there is nothing to commit.
    if (mDelegatee != null)
      mDelegatee.commit(pContext);
  }

  @Override
  protected void rollback() throws MDSIOException
  {
    // As with commit, there is nothing to undo when no inner connection was opened.
    if (mDelegatee != null)
      mDelegatee.rollback();
  }

  @Override
  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException
  {
    return getOrCreateDelegatee().deletePackage(pPackage, force);
  }

  @Override
  protected void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    getOrCreateDelegatee().deleteDocument(document, force);
  }

  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException
  {
    // Goes through readStoreDocument so that a subclass can replace the store read alone while
    // keeping this entry point.
    return readStoreDocument(document);
  }

  /**
   * Reads the document through the delegatee's connection.
   */
  protected InputSource readStoreDocument(PDocument document) throws MDSIOException
  {
    return getOrCreateDelegatee().readDocument(document);
  }

  @Override
  protected PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                       boolean includeDeletedDoc)
  {
    return delegatee().getStoreDocument(docName, pContext, includeDeletedDoc);
  }

  @Override
  protected PDocument getStoreDocument(PContext pContext, ResourceName relativeTo, MDSGUID mdsGuid,
                                       boolean includeDeletedDoc)
  {
    return delegatee().getStoreDocument(pContext, relativeTo, mdsGuid, includeDeletedDoc);
  }

  @Override
  protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
  {
    return delegatee().getStorePackage(pContext, pkgName);
  }

  @Override
  protected Iterator getStoreResources(PPackage pkg)
  {
    return delegatee().getStoreResources(pkg);
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return getOrCreateDelegatee().saveDocument(document, force, domDoc);
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, InputSource inputSource)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return getOrCreateDelegatee().saveDocument(document, force, inputSource);
  }

  @Override
  protected void renameStoreDocument(PContext pContext, DocumentName oldName, DocumentName newName)
    throws DocumentNotFoundException, DocumentExistsException, MDSIOException
  {
    getOrCreateDelegatee().renameStoreDocument(pContext, oldName, newName);
  }

  @Override
  protected void renameStorePackage(PContext pContext, PackageName oldName, PackageName newName)
    throws MDSIOException
  {
    getOrCreateDelegatee().renameStorePackage(pContext, oldName, newName);
  }

  /**
   * Unchecked form of getOrCreateDelegatee for methods that cannot throw MDSIOException; the
   * failure is wrapped in MDSRuntimeException.
   */
  private MetadataStoreConnection delegatee()
  {
    try
    {
      return getOrCreateDelegatee();
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * Inner connection: null until first needed and null again after doClose.
   */
  private MetadataStoreConnection mDelegatee;
}
