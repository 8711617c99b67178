package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.persistence.sandbox.SandboxDocumentChangeBuilder;
import oracle.mds.naming.DocumentName;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.MultipleStoresException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.DelegatingMetadataStoreConnection;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Transaction over the metadata stores of an InternalPManager.
 * Keeps one connection per metadata store used and also serves as the
 * connection options of its context.
 */
public class InternalPTransaction extends PTransactionImpl implements ConnectionOptions
{
    /**
     * When true, commit() throws and only overrideCommit() can commit.
     */
    boolean mDisableCommit;
    
    public InternalPTransaction(PManager pManager, PContext pContext, boolean disableCommit)
    {
        super(pManager, pContext);
        
        mDisableCommit = disableCommit;
        mMetadataStores = new HashMap<MetadataStore, MetadataStoreConnection>(1);
        mDelegatingStores = new HashMap<MetadataStore, DelegatingMetadataStore>(1);
        mPManager = pManager;
        // The delegate map is built once from the manager's store list, so stores added to that
        // list later are not seen by this transaction.
        populateDelegateStoreMap(pManager);
    }
        
    /**
     * Check that no other store is already in use for writing in this
     * transaction, else set the store as the one in use.
     * 
     * @param store the store containing the resource to be accessed
     * @param resName the name of the resource to be accessed.
     * This is only used if there's an exception.
     * @param errMsgKey the message key to be used in the exception to be thrown
     */
    public void checkAndSetWriteStoreInUse(MetadataStore store, ResourceName resName, MDSExceptionKey errMsgKey)
     throws UnsupportedUpdateException, MDSIOException
    {
        // The first store used for writing fixes the write store for the transaction and must be
        // writable. Any later write to a different store throws MultipleStoresException until
        // resetStoreInUse is called.
        if (mWriteMetadataStoreInUse == null)
        {
            if (!store.hasFeature(MetadataStoreFeature.WRITABLE))
                throw new MDSIOException(errMsgKey, resName, store.toString());
            mWriteMetadataStoreInUse = store;
        }
        else if (!mWriteMetadataStoreInUse.equals(store))
            throw new MultipleStoresException(resName);
    }
    
    
    public MetadataStore getWriteMetadataStoreInUse()
    {
       return mWriteMetadataStoreInUse;
    }

    public Map<MetadataStore, MetadataStoreConnection> getConnectionMap() {
        return mMetadataStores;
    }
       
    /**
     * Gets the existing connection for the store, or null if there is none.
     * If the delegating store of the store has a connection, that connection's
     * delegatee is returned.
     * @param store the MetadataStore
     * @return MetadataStoreConnection
     */
    public MetadataStoreConnection getConnection(MetadataStore store)
    {
        MetadataStoreConnection connection = mMetadataStores.get(store);
        // When a store has no connection of its own but is wrapped by a delegating store that
        // does, the wrapped connection is reused so both views share one connection. The size
        // check skips the lookup while no connections exist.
        if (connection == null && mMetadataStores.size() > 0 && mDelegatingStores.containsKey(store)) {
            DelegatingMetadataStore deleStore = mDelegatingStores.get(store);
            DelegatingMetadataStoreConnection deleConn=
            (DelegatingMetadataStoreConnection) mMetadataStores.get(deleStore);
            if (deleConn != null) {
                connection = deleConn.getDelegatee();
            }
        }
        
        return connection;
    }
    
    /**
     * Gets the appropriate connection for the store, getting a new one if force is
     * true and one does not already exist. If BufferedMetadataStore exist in maps
     * the existing BufferedMetadataStoreConnection's
     * delegatee is returned.
     * @param store the MetadataStore
     * @return MetadataStoreConnection
     */
    public MetadataStoreConnection getConnection(MetadataStore store, boolean force)
    throws MDSIOException
    {
        PContext pContext = getPContext();
        // A context without options is given this transaction, so the store connection opened
        // below is tied to it.
        if(pContext.getConnectionOptions() == null) {
            ((PContextImpl)pContext).setConnectionOptions(this);
        }
        
        MetadataStoreConnection connection = getConnection(store);
        if (connection == null && force) {
            // The new connection is cached per store, so later calls in this transaction reuse it.
            connection = store.getConnection(getPContext().getConnectionOptions());
            mMetadataStores.put(store, connection);
        }
        
        return connection;
    }
    
    public void commit()
    throws MDSRuntimeException, MDSIOException
    {
    	if(mDisableCommit) {
    		throw new MDSRuntimeException(MDSExceptionKey.COMMIT_NOT_ALLOWED, null);
    	}
    	
    	super.commit();
    }
    
    /**
     * @see PTransaction#deleteDocument(PDocument, boolean)
     */
    public void deleteDocument(PDocument document, boolean force)
        throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException
    {
        super.deleteDocument(document, force);
    }
    
    /**
     * Commits even when mDisableCommit is set.
     */
    public void overrideCommit() throws MDSIOException {
        super.commit();
    }
    
    /**
     * Rename all the documents in the package identified by current name into the
     * target package.
     *
     * @param current      - name of current package
     * @param target       - name of target package
     *
     * @throws MDSIOException, UnsupportedUpdateException, InvalidNamespaceException
     */
    public void renamePackage(PackageName current, PackageName target)
      throws MDSIOException, UnsupportedUpdateException, InvalidNamespaceException
    {
       super.renamePackage(current, target);
    }
    
    /**
    * Allows the same transaction to be reused with another store.
    */
    public void resetStoreInUse()
    {
        mWriteMetadataStoreInUse = null;
    }
    
    public DocumentChangeBuilder getDocumentChangeBuilder()
    {
       DocumentChangeBuilder builder =
         (DocumentChangeBuilder)getInternalProperty("oracle.mds.internal.documentChangeBuilder");
       if (builder != null)
           return builder;
       // a transaction in a sandbox's context keeps each unit of its work as one change
       if (mDocumentChangeBuilder == null)
           mDocumentChangeBuilder =
             Boolean.TRUE.equals(((PContextImpl)getPContext()).getInternalProperty("oracle.mds.internal.isSandboxContext")) ?
             new SandboxDocumentChangeBuilder(new ListDocumentChangeBuilder()) :
             new ListDocumentChangeBuilder();
       return mDocumentChangeBuilder;
    }

    /**
     * The document changes of the transaction, in the order they were made.
     */
    private static class ListDocumentChangeBuilder extends DocumentChangeBuilder
    {
        public void addDocumentChange(DocumentChange newChange)
        {
            mChanges.add(newChange);
        }

        public void addDocumentChanges(List<DocumentChange> changes)
        {
            mChanges.addAll(changes);
        }

        public void cleanAll()
        {
            mChanges.clear();
        }

        public List<DocumentChange> getChanges()
        {
            return mChanges;
        }

        public ChangeType getLastChangeType(DocumentName name, PContext pContext)
        {
            for (int i = mChanges.size() - 1; i >= 0; i--)
            {
                if (name.equals(mChanges.get(i).getDocumentName()))
                    return mChanges.get(i).getChangeType();
            }
            return null;
        }

        private final ArrayList<DocumentChange> mChanges = new ArrayList<DocumentChange>();
    }

    private DocumentChangeBuilder mDocumentChangeBuilder;
    public List<PChange> getPChangeList()
    {
        return (List<PChange>)getInternalProperty("oracle.mds.internal.PChangesList");
    }
       
   public PTransactionDeploySupport getDeploySupport()
   {
       InternalPManager pMgr = (InternalPManager)mPManager;
      // The per-transaction deploy support is created lazily and only if the manager has deploy
      // support; otherwise this returns null.
      if (pMgr.getDeploySupport() != null && mDeploySupport == null) {
         mDeploySupport = new PTransactionDeploySupportImpl(this, pMgr);         
      }
      return mDeploySupport;
   }

     
    // construct a map with delegatee store as key and the delegating store as value.    
    private void populateDelegateStoreMap(PManager pManager) {
        Iterator<MetadataStore> itr =  ((InternalPManager)pManager).getMetadataStoreList().iterator();
        while (itr.hasNext()) {
            MetadataStore store = itr.next();
            // Keyed by the delegatee, so a lookup by the inner store finds the store that wraps
            // it.
            if (DelegatingMetadataStore.class.isAssignableFrom(store.getClass())) {
                DelegatingMetadataStore deleStore = (DelegatingMetadataStore) store;
                mDelegatingStores.put(deleStore.getDelegatee(), deleStore);
            }
        }
    }
    
    private MetadataStore mWriteMetadataStoreInUse;
    private HashMap<MetadataStore, MetadataStoreConnection> mMetadataStores;
    private HashMap<MetadataStore, DelegatingMetadataStore> mDelegatingStores;
    private PManager mPManager;
    private PTransactionDeploySupport mDeploySupport;
}
