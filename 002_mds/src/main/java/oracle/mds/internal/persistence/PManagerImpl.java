/*
 * Base persistence manager that routes each read to the store its name maps to: a document name
 * goes to getStore with the default fallback, and a package goes through a probe document inside
 * it. Each read opens a connection with the context's connection options and closes it in a
 * finally block. The unchecked reads wrap an MDSIOException as MDSRuntimeException, while the GUID
 * read lets checked exceptions through. The four sandbox reads always throw, and version support
 * is built lazily on first request.
 */
package oracle.mds.internal.persistence;

import java.util.Iterator;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.PTransaction;
import oracle.mds.sandbox.SandboxMetadata;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.sandbox.persistence.PManagerSandboxSupport;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * Base of the persistence managers: reads go to the store that serves the name, through a
 * connection opened for the read.
 */
public abstract class PManagerImpl extends PManager
{
  protected PManagerImpl()
  {
    this(null);
  }

  protected PManagerImpl(PConfig pConfig)
  {
    mPConfig = pConfig;
    // Registration with the stores runs inside this constructor, before any subclass constructor
    // body, and is skipped when no configuration is given.
    if (pConfig != null)
      registerWithStores(pConfig);
  }

  public PConfig getPConfig()
  {
    return mPConfig;
  }

  public abstract PTransaction createTransaction(PContext pContext, boolean disableCommit);

  public abstract PManagerVersionSupport createVersionSupport();

  public abstract List<MetadataStore> getMetadataStoreList();

  /**
   * The store that serves the document, falling back to the default store when asked to.
   */
  public abstract MetadataStore getStore(DocumentName docName, boolean returnDefaultStore);

  /**
   * The document as its store holds it, bypassing any caching store.
   */
  public abstract PDocument getUncachedPDocument(PContext pCtx, DocumentName docName);

  /**
   * Synchronized, so concurrent first calls create the support once; if createVersionSupport
   * returns null it is tried again on the next call.
   */
  public synchronized PManagerVersionSupport getVersionSupport()
  {
    if (mVersionSupport == null)
      mVersionSupport = createVersionSupport();
    return mVersionSupport;
  }

  public PDocument getDocument(PContext pCtx, DocumentName docName)
  {
    MetadataStore store = getStore(docName, true);
    // A name that maps to no store, not even a default one, reads as a missing document.
    if (store == null)
      return null;
    // Starts null so the finally block can tell whether getConnection failed before a connection
    // existed.
    MetadataStoreConnection conn = null;
    try
    {
      conn = store.getConnection(pCtx.getConnectionOptions());
      return conn.getDocument(pCtx, docName);
    }
    catch (MDSIOException ex)
    {
      throw new MDSRuntimeException(ex);
    }
    finally
    {
      if (conn != null)
        conn.close();
    }
  }

  public PDocument getDocument(PContext pCtx, ResourceName resourceName, MDSGUID guid)
    throws MDSException
  {
    // Goes through storeFor, so a package name is resolved through its probe document.
    MetadataStore store = storeFor(resourceName);
    if (store == null)
      throw new InvalidNamespaceException(MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING,
                                          resourceName.getAbsoluteName());
    // Opened before the try, so a failure here leaves nothing to close and propagates as a checked
    // exception.
    MetadataStoreConnection conn = store.getConnection(pCtx.getConnectionOptions());
    try
    {
      // Unlike the document-name read, nothing is caught here, and any exception still closes the
      // connection.
      return conn.checkedGetDocument(pCtx, resourceName, guid);
    }
    finally
    {
      conn.close();
    }
  }

  public PDocument[] getDocuments(PContext pCtx, DocumentName[] documentNames)
  {
    // One connection per name; results keep the input order, a name with no store gives a null
    // entry, and an empty array gives an empty result.
    PDocument[] docs = new PDocument[documentNames.length];
    for (int i = 0; i < documentNames.length; i++)
      docs[i] = getDocument(pCtx, documentNames[i]);
    return docs;
  }

  /**
   * The package from the store that serves it, or null when that store does not hold it.
   */
  public PPackage getPackage(PContext pCtx, PackageName pkgName)
  {
    MetadataStore store = storeFor(pkgName);
    // No store for the package reads as a missing package rather than an error.
    if (store == null)
      return null;
    MetadataStoreConnection conn = null;
    try
    {
      conn = store.getConnection(pCtx.getConnectionOptions());
      return conn.getPackage(pCtx, pkgName);
    }
    catch (MDSIOException ex)
    {
      throw new MDSRuntimeException(ex);
    }
    finally
    {
      if (conn != null)
        conn.close();
    }
  }

  /**
   * Sandbox operations of this manager, or null when it works on the mainline only.
   */
  public PManagerSandboxSupport getSandboxSupport()
  {
    return null;
  }

  public Iterator<DocumentChange> getChanges(PContext pCtx, Namespace namespaceToIdentifyStore,
                                             String sandboxName)
    throws MDSIOException
  {
    // Every sandbox read refuses in the same way, through noSandboxes.
    throw noSandboxes(namespaceToIdentifyStore);
  }

  public Iterator<DocumentChange> getChangesToApply(PContext pCtx,
                                                    Namespace namespaceToIdentifyStore,
                                                    String sandboxName)
    throws MDSIOException
  {
    throw noSandboxes(namespaceToIdentifyStore);
  }

  public Label getMainlineLabel(PContext pContext, Namespace namespace, String sandboxName)
    throws InvalidNamespaceException, MDSIOException
  {
    throw noSandboxes(namespace);
  }

  public SandboxMetadata getSandboxMetadata(PContext pCtx, Namespace namespace, String sandboxName)
    throws InvalidNamespaceException, MDSIOException
  {
    throw noSandboxes(namespace);
  }

  /**
   * The store of a document, or of a package: that of the documents directly in it.
   */
  private MetadataStore storeFor(ResourceName name)
  {
    // A document name is resolved directly, with the default fallback.
    if (name instanceof DocumentName)
      return getStore((DocumentName)name, true);
    String path = name.getAbsoluteName();
    try
    {
      // For a package, a document named "package" directly inside it is looked up: both /a/b and
      // /a/b/ become /a/b/package, so the package follows the namespace that holds its direct
      // documents.
      return getStore(DocumentName.create((path.endsWith("/") ? path : path + "/") + PACKAGE_PROBE),
                      true);
    }
    catch (ReferenceException e)
    {
      // A path that cannot form a document name is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  private static MDSIOException noSandboxes(Namespace namespace)
  {
    // String.valueOf turns a null namespace into the text "null" instead of failing.
    return new MDSIOException(new SandboxNotSupportedException(String.valueOf(namespace), null));
  }

  /**
   * Last segment of the probe document name used by storeFor.
   */
  private static final String PACKAGE_PROBE = "package";

  private final PConfig mPConfig;
  private PManagerVersionSupport mVersionSupport;
}
