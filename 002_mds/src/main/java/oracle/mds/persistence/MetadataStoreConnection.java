/*
 * Wraps one open session on a store. The public read and write methods delegate to the abstract
 * store methods that a subclass supplies, and each document handed out is stamped with the
 * connection's options. MetadataStore.getConnection sets those options right after the subclass
 * builds the connection. A transaction marks the connection as held, so close does nothing until
 * the transaction clears the mark and closes the connection itself. The store reference and the
 * timers are fixed; the options and the held flag can change.
 */
package oracle.mds.persistence;

import java.util.Iterator;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

/**
 * A connection to one metadata store. The public methods are what the persistence manager and
 * its transactions call; each store implements the protected store methods.
 */
public abstract class MetadataStoreConnection
{
  /**
   * The store is kept in a final field, so a connection serves the same store for its whole life.
   */
  protected MetadataStoreConnection(MetadataStore store)
  {
    mMetadataStore = store;
  }

  protected MetadataStore getMetadataStore()
  {
    return mMetadataStore;
  }

  public PDocument getDocument(PContext pCtx, DocumentName docName)
  {
    // The false flag leaves out documents marked deleted. A missing document gives null rather
    // than an exception; callers that need one use checkedGetDocument.
    PDocument doc = getStoreDocument(docName, pCtx, false);
    // Only a found document is stamped. It gets a reference to the options held now, so a later
    // setConnectionOptions on the connection does not reach documents already returned.
    if (doc != null)
      setConnectionOptions(doc, getConnectionOptions());
    return doc;
  }

  public PDocument[] getDocuments(PContext pctx, DocumentName[] documentNames)
  {
    // The result has the same length and order as the names, with null where no document exists.
    // For example, names [a, b] where only b exists give [null, docB]. An empty array gives an
    // empty result.
    PDocument[] docs = new PDocument[documentNames.length];
    for (int i = 0; i < documentNames.length; i++)
      docs[i] = getDocument(pctx, documentNames[i]);
    return docs;
  }

  /**
   * As getDocument, but a missing document is an error.
   */
  public PDocument checkedGetDocument(PContext pCtx, DocumentName docName)
    throws ResourceNotFoundException
  {
    PDocument doc = getDocument(pCtx, docName);
    // checkDocument is protected, so a subclass may add checks; the base version throws only on
    // null.
    checkDocument(pCtx, docName, doc);
    return doc;
  }

  /**
   * The document with the given GUID, looked up relative to the named resource.
   */
  public PDocument checkedGetDocument(PContext pCtx, ResourceName resourceName, MDSGUID guid)
    throws ResourceNotFoundException
  {
    // This calls the store directly instead of going through getDocument, and the exception names
    // the resource the lookup was relative to, not the GUID.
    PDocument doc = getStoreDocument(pCtx, resourceName, guid, false);
    if (doc == null)
      throw new ResourceNotFoundException(MDSExceptionKey.RESOURCE_NOT_FOUND, resourceName);
    setConnectionOptions(doc, getConnectionOptions());
    return doc;
  }

  public PDocument createDocument(PContext pContext, DocumentName docName, InputSource inputSource)
    throws MDSIOException, DocumentExistsException
  {
    // Creation goes straight to the store; when PTransaction calls this, it has already marked the
    // connection as held.
    return createStoreDocument(pContext, docName, inputSource);
  }

  public PDocument createDocument(PContext pContext, DocumentName docName, Document domDoc)
    throws MDSIOException, DocumentExistsException
  {
    return createStoreDocument(pContext, docName, domDoc);
  }

  public PPackage getPackage(PContext pContext, PackageName pkgName)
  {
    // A null from the store is returned as is. Packages carry no connection options, so nothing is
    // stamped here.
    return getStorePackage(pContext, pkgName);
  }

  /**
   * The names (DocumentName or PackageName) of the resources directly in the package.
   */
  public Iterator getResources(PPackage pkg)
  {
    return getStoreResources(pkg);
  }

  /**
   * Closes the connection unless a transaction still uses it; the transaction closes it then.
   */
  public void close()
  {
    // PTransaction.closeConnections clears the held flag and then calls this, so doClose runs
    // there for connections a transaction held.
    if (!mUsedByTransaction)
      doClose();
  }

  /**
   * Sandbox operations of the store, or null when the store has no sandboxes.
   */
  public MSConnectionSandboxSupport getSandboxSupport()
  {
    return null;
  }

  /**
   * Version operations of the store, or null when the store keeps no versions.
   */
  public MSConnectionVersionSupport getVersionSupport()
  {
    return null;
  }

  public boolean isUsedByTransaction()
  {
    return mUsedByTransaction;
  }

  public ConnectionOptions getConnectionOptions()
  {
    return mConnectionOptions;
  }

  /**
   * Package-private; MetadataStore.getConnection calls it right after creating the connection and
   * before handing it out.
   */
  void setConnectionOptions(ConnectionOptions options)
  {
    mConnectionOptions = options;
  }

  public MDSTimer getReadDocumentTimer()
  {
    // Both timers are static, so all connections of all stores share them.
    return READ_DOCUMENT_TIMER;
  }

  protected MDSTimer getGetDocumentTimer()
  {
    return GET_DOCUMENT_TIMER;
  }

  /**
   * PTransaction sets this true when it routes a write through the connection, and false just
   * before closing it.
   */
  protected void setIsUsedByTransaction(boolean isUsedByTransaction)
  {
    mUsedByTransaction = isUsedByTransaction;
  }

  /**
   * Throws if the document does not exist.
   */
  protected void checkDocument(PContext pContext, DocumentName documentName, PDocument document)
    throws ResourceNotFoundException
  {
    // In this base version only a null document fails, and the exception is built from the name
    // and false.
    if (document == null)
      throw new ResourceNotFoundException(documentName, false);
  }

  protected static ConnectionOptions getConnectionOptions(PDocument pDoc)
  {
    // This static bridge to PDocument's protected accessor lets store subclasses in other packages
    // read a document's options.
    return PDocument.getConnectionOptions(pDoc);
  }

  protected static void setConnectionOptions(PDocument pDoc, ConnectionOptions options)
  {
    // This bridge lets store subclasses stamp options on the documents they build.
    PDocument.setConnectionOptions(pDoc, options);
  }

  public abstract void registerDependency(MOName fromMOName, Id fromPartID, MOName toMOName,
                                          Id toPartID) throws MDSIOException;

  public abstract void unregisterAllDependencies(MOName fromMOName) throws MDSIOException;

  /**
   * close calls this only when no transaction holds the connection. Because it is public, a direct
   * call closes regardless of the flag.
   */
  public abstract void doClose();

  protected abstract PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException;

  protected abstract PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                                   Document domDoc)
    throws MDSIOException, DocumentExistsException;

  protected abstract PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                                   InputSource inputSource)
    throws MDSIOException, DocumentExistsException;

  /**
   * PTransaction.commit calls this on each of its connections before it signals queued changes and
   * closes them.
   */
  protected abstract void commit(PContext pContext) throws MDSIOException;

  /**
   * PTransaction.rollback calls this; the connection is closed afterwards even if this throws.
   */
  protected abstract void rollback() throws MDSIOException;

  protected abstract List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException;

  protected abstract void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException;

  protected abstract InputSource readDocument(PDocument document) throws MDSIOException;

  /**
   * Every caller in this class passes false for includeDeletedDoc.
   */
  protected abstract PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                                boolean includeDeletedDoc);

  protected abstract PDocument getStoreDocument(PContext pContext, ResourceName relativeTo,
                                                MDSGUID mdsGuid, boolean includeDeletedDoc);

  protected abstract PPackage getStorePackage(PContext pContext, PackageName pkgName);

  /**
   * The names (ResourceName) of the documents and packages directly in the package.
   */
  protected abstract Iterator getStoreResources(PPackage pkg);

  /**
   * The force flag receives PTransaction's overrideLabel argument.
   */
  protected abstract PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException;

  protected abstract PDocument saveDocument(PDocument document, boolean force,
                                            InputSource inputSource)
    throws MDSIOException, ConcurrentDocChangeException;

  protected abstract void renameStoreDocument(PContext pContext, DocumentName oldName,
                                              DocumentName newName)
    throws DocumentNotFoundException, DocumentExistsException, MDSIOException;

  /**
   * PTransaction.renamePackage calls this only after both names resolve to this same store.
   */
  protected abstract void renameStorePackage(PContext pContext, PackageName oldName,
                                             PackageName newName)
    throws MDSIOException;

  /**
   * Each timer is created once when the class loads; getReadDocumentTimer and getGetDocumentTimer
   * expose it.
   */
  private static final MDSTimer READ_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "MetadataStoreConnection", "readDocument",
                         MDSMessageKey.PERF_READ_DOCUMENT_DESC);
  private static final MDSTimer GET_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "MetadataStoreConnection", "getDocument",
                         MDSMessageKey.PERF_GET_DOCUMENT_DESC);

  private final MetadataStore mMetadataStore;
  /**
   * This is null until MetadataStore.getConnection sets it; every document this connection returns
   * gets the same reference.
   */
  private ConnectionOptions mConnectionOptions;
  /**
   * While this is true, close leaves the connection open.
   */
  private boolean mUsedByTransaction;
}
