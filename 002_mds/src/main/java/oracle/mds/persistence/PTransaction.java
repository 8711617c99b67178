/*
 * Groups writes across stores. Each write resolves its store, either from the document or from the
 * namespace mapping of a name, then reuses or opens one connection per store and marks that
 * connection held, so the connection's own close does nothing. commit commits each connection,
 * then passes the changes queued under an internal property once to each distinct communicator of
 * the stores touched; rollback rolls back each connection. Either way a finally block clears the
 * held flags, closes all connections and empties the map, so later writes open fresh connections.
 */
package oracle.mds.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.versioning.persistence.PTransactionVersionSupport;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

/**
 * A unit of work on the stores of a persistence manager. Changes go through one connection per
 * store and become visible when the transaction commits.
 */
public abstract class PTransaction
{
  protected PTransaction(PManager pManager, PContext pContext)
  {
    mPManager = pManager;
    mPContext = pContext;
    // The list is created once per transaction. getInternalProperty returns it for callers to add
    // to, and commit copies it and then clears it.
    mInternalProperties.put(PCHANGES_LIST, new ArrayList<PChange>());
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public Object getInternalProperty(String name)
  {
    // This returns the live object, so additions to the list are seen by commit. An unknown name
    // gives null.
    return mInternalProperties.get(name);
  }

  /**
   * Version operations of the transaction, or null when its stores keep no versions.
   */
  public PTransactionVersionSupport getVersionSupport()
  {
    return null;
  }

  /**
   * The connections this transaction opened, by store.
   */
  public Map<MetadataStore, MetadataStoreConnection> getConnectionMap()
  {
    // This is the live map, so entries a caller puts or removes change what commit, rollback and
    // closeConnections walk.
    return mConnections;
  }

  /**
   * The connection of this transaction to the store, opened when force is set and there is
   * none yet.
   */
  public MetadataStoreConnection getConnection(MetadataStore store, boolean force)
    throws MDSIOException
  {
    MetadataStoreConnection conn = getConnectionMap().get(store);
    // With force false, a store not used yet gives null and nothing is opened. A second call for
    // the same store returns the cached connection.
    if (conn == null && force)
    {
      // Each connection opened here uses the options of this transaction's context. It is not
      // marked held here; connectionFor does that.
      conn = store.getConnection(mPContext.getConnectionOptions());
      getConnectionMap().put(store, conn);
    }
    return conn;
  }

  public PDocument createDocument(DocumentName docName, Document contents)
    throws MDSIOException, UnsupportedUpdateException, DocumentExistsException
  {
    // A new document has no store yet, so the store comes from the namespace mapping of its name.
    return connectionFor(docName).createDocument(mPContext, docName, contents);
  }

  public PDocument createDocument(DocumentName docName, InputSource contents)
    throws MDSIOException, UnsupportedUpdateException, DocumentExistsException
  {
    return connectionFor(docName).createDocument(mPContext, docName, contents);
  }

  public PDocument saveDocument(PDocument document, boolean overrideLabel, Document contents)
    throws MDSIOException, ConcurrentDocChangeException, UnsupportedUpdateException
  {
    return saveStoreDocument(document, overrideLabel, contents);
  }

  public PDocument saveDocument(PDocument document, boolean overrideLabel, InputSource contents)
    throws MDSIOException, ConcurrentDocChangeException, UnsupportedUpdateException
  {
    return saveStoreDocument(document, overrideLabel, contents);
  }

  /**
   * Saves through the document's store; a transaction that keeps documents elsewhere (e.g. in a
   * sandbox) saves there instead.
   */
  protected PDocument saveStoreDocument(PDocument document, boolean overrideLabel,
                                        Document contents)
    throws MDSIOException, ConcurrentDocChangeException, UnsupportedUpdateException
  {
    // An existing document already names its store, so no namespace lookup is needed;
    // overrideLabel reaches the store as its force flag.
    return connectionFor(document).saveDocument(document, overrideLabel, contents);
  }

  protected PDocument saveStoreDocument(PDocument document, boolean overrideLabel,
                                        InputSource contents)
    throws MDSIOException, ConcurrentDocChangeException, UnsupportedUpdateException
  {
    return connectionFor(document).saveDocument(document, overrideLabel, contents);
  }

  public void deleteDocument(PDocument document, boolean overrideLabel)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException
  {
    connectionFor(document).deleteDocument(document, overrideLabel);
  }

  /**
   * Moves the documents of the current package into the target package.
   */
  public void renamePackage(PackageName current, PackageName target)
    throws MDSIOException, UnsupportedUpdateException, InvalidNamespaceException
  {
    MetadataStore store = storeOf(current);
    // Stores are compared by reference. Names mapped to two different stores fail with
    // PM_RENAME_FAILED before any connection opens, and a name with no mapping makes storeOf
    // throw.
    if (store != storeOf(target))
      throw new UnsupportedUpdateException(MDSExceptionKey.PM_RENAME_FAILED, current, target);
    getConnection(store, true).renameStorePackage(mPContext, current, target);
  }

  /**
   * Commits the changes on every connection, signals the transaction's store changes (e.g. a
   * sandbox applied or destroyed) to the communicators of its stores, then closes them.
   */
  public void commit() throws MDSIOException
  {
    try
    {
      // Connections commit one after another. If one throws, the rest are not committed, no change
      // is signalled, and the finally block still closes every connection.
      for (MetadataStoreConnection conn : getConnectionMap().values())
        conn.commit(mPContext);
      List<PChange> pending = (List<PChange>)getInternalProperty(PCHANGES_LIST);
      if (!pending.isEmpty())
      {
        // The shared list is cleared before any listener runs, so a listener that throws does not
        // leave the changes queued.
        List<PChange> changes = new ArrayList<PChange>(pending);
        pending.clear();
        // Stores may share a communicator; the set makes each communicator receive the changes
        // once. For example, two stores with one communicator give one signal, passing -1 as the
        // commit number.
        Set<MetadataStoreCommunicator> signalled = new HashSet<MetadataStoreCommunicator>();
        for (MetadataStore store : getConnectionMap().keySet())
        {
          MetadataStoreCommunicator comm = store.getMetadataStoreCommunicator();
          if (comm != null && signalled.add(comm))
            comm.signalPChanges(changes, -1L);
        }
      }
    }
    finally
    {
      // This runs on success and on failure, so no connection stays held after commit.
      closeConnections();
    }
  }

  /**
   * Drops the changes on every connection, then closes them.
   */
  public void rollback() throws MDSIOException
  {
    try
    {
      for (MetadataStoreConnection conn : getConnectionMap().values())
        conn.rollback();
    }
    finally
    {
      // As in commit, every connection closes; the first rollback that throws stops the rest from
      // rolling back.
      closeConnections();
    }
  }

  private void closeConnections()
  {
    for (MetadataStoreConnection conn : getConnectionMap().values())
    {
      // The flag must be cleared first, or close would see a held connection and do nothing.
      conn.setIsUsedByTransaction(false);
      conn.close();
    }
    // Emptying the map makes a later write open a new connection instead of reusing a closed one.
    getConnectionMap().clear();
  }

  private MetadataStoreConnection connectionFor(PDocument document) throws MDSIOException
  {
    MetadataStoreConnection conn = getConnection(document.getMetadataStore(), true);
    // Once the connection is marked, a direct close on it does nothing until commit or rollback.
    conn.setIsUsedByTransaction(true);
    return conn;
  }

  private MetadataStoreConnection connectionFor(DocumentName docName) throws MDSIOException
  {
    MetadataStore store;
    try
    {
      store = storeOf(docName);
    }
    catch (InvalidNamespaceException e)
    {
      // A name outside every mapped namespace surfaces as an MDSIOException that wraps the
      // InvalidNamespaceException, which fits the create methods' declared exceptions.
      throw new MDSIOException(e);
    }
    MetadataStoreConnection conn = getConnection(store, true);
    conn.setIsUsedByTransaction(true);
    return conn;
  }

  private MetadataStore storeOf(ResourceName name) throws InvalidNamespaceException
  {
    MetadataStore store = null;
    // Document names are resolved through PManagerImpl with true. Package names are resolved only
    // when the manager is an InternalPManager; otherwise the store stays null.
    if (name instanceof DocumentName)
      store = ((PManagerImpl)mPManager).getStore((DocumentName)name, true);
    else if (mPManager instanceof InternalPManager)
      store = ((InternalPManager)mPManager).getStore((PackageName)name);
    // A null from either branch becomes CONFIG_NO_NAMESPACE_MAPPING with the name's absolute form.
    if (store == null)
      throw new InvalidNamespaceException(MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING,
                                          name.getAbsoluteName());
    return store;
  }

  /**
   * This is the key of the pending change list in the internal properties.
   */
  private static final String PCHANGES_LIST = "oracle.mds.internal.PChangesList";

  private final PManager mPManager;
  private final PContext mPContext;
  /**
   * Holds at most one connection per store; it is emptied on each commit or rollback.
   */
  private final Map<MetadataStore, MetadataStoreConnection> mConnections =
    new HashMap<MetadataStore, MetadataStoreConnection>();
  private final Map<String, Object> mInternalProperties = new HashMap<String, Object>();
}
