/*
 * Routes persistence work to the metadata stores chosen by namespace rules built from the PConfig.
 * The constructor builds those rules, then collects each distinct store named by the namespace
 * configs, and that list drives change listener registration, deploy support detection and the
 * mapping of registered stores back to their wrappers. Document, package and namespace lookups
 * resolve a store through the rules, mapping sandbox document names to their mainline names first.
 * Methods that open a store connection themselves close it in a finally block. Transactions
 * created here become their context's connection options.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.file.DefaultMetadataStore;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.sandbox.persistence.PManagerSandboxSupport;
import oracle.mds.persistence.stores.j2ee.ServletContextMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

import org.omg.CORBA.BooleanHolder;

public final class InternalPManager extends PManagerImpl
{
    public InternalPManager(PConfig pConfig) throws MDSConfigurationException
    {
        super(pConfig);
        
        // The rules must exist before the next steps, since logUnusableNamespaceMappings and most
        // getStore variants read mNamespaceRules directly rather than through this creator.
        getOrCreateNamespaceRules();
        initMetadataStoreList();
        mNamespaceRules.logUnusableNamespaceMappings();
        
        // The streamed-customization notice is considered only when the configuration has no
        // content config.
        if(pConfig.getContentConfig() == null)
            logCustPersistenceBySystemPropertyMessage();
    }
    
    public PTransaction createTransaction(PContext pctx)
    {
        return createTransaction(pctx, false);
    }
    
    public PTransaction createTransaction(PContext pctx, boolean disableCommit)
    {
        // The transaction is installed as the context's connection options, so every later
        // store.getConnection(pctx.getConnectionOptions()) call made with this context carries it.
        InternalPTransaction pTrans = new InternalPTransaction(this, pctx, disableCommit);
        ((PContextImpl)pctx).setConnectionOptions(pTrans);
        return pTrans;
    }
    
    public PManagerVersionSupport createVersionSupport()
    {
        return new PManagerVersionSupportImpl(this);
    }
    
    public FileTypeManager getFileTypeManager()
    {
        return mFileTypeManager;
    }
    
    public PManagerDeploySupport getDeploySupport()
    {
        // deploy support exists only if some store supports deployment management
        if (!mDeploySupportInitialized)
        {
            List<MetadataStore> storeList = getMetadataStoreList();
            for (Iterator<MetadataStore> it = storeList.iterator(); it.hasNext();)
            {
                MetadataStore store = it.next();
                if (store.hasFeature(MetadataStoreFeature.DEPLOYMENT_MANAGEMENT))
                {
                    mDeploySupport = new PManagerDeploySupportImpl(this);
                    break;
                }
            }
            mDeploySupportInitialized = true;
        }

        return mDeploySupport;
    }

    public List<DocumentName> getExistingDocumentNames(PContext pctx, Namespace targetNamespace,
    List<DocumentName> docNamesList) throws MDSIOException, InvalidNamespaceException {
        // Returns those of docNamesList that exist in the store mapped to targetNamespace, as an
        // unmodifiable list. An unmapped namespace makes getStore throw before any connection is
        // opened.
        List<DocumentName> results = new ArrayList<DocumentName>();
        MetadataStore store = getStore(targetNamespace);
        MetadataStore delegatingStore = store;

        // One level of delegation is unwrapped, so a DB store behind a wrapper still takes the DB
        // path. That path uses the unwrapped store, while the other path keeps the outer store.
        if (store instanceof DelegatingMetadataStore) {
            delegatingStore = ((DelegatingMetadataStore) store).getDelegatee();
        }

        // optimize for DB
        if (delegatingStore instanceof DBMetadataStore) {
            BaseDBMSConnection msConn = null;
            try {
                msConn = (BaseDBMSConnection) delegatingStore.getConnection(pctx.getConnectionOptions());
                results = msConn.getExistingDocumentNames(pctx, docNamesList);
            } finally {
                if (msConn != null) {
                    msConn.close();
                }
            }
        } else {
            // slow method for other stores
            MetadataStoreConnection conn = null;
            try {
                conn = store.getConnection(pctx.getConnectionOptions());
                // Loads every requested document and keeps the names of the non-null entries
                // returned.
                PDocument[] tempDocList = conn.getDocuments(pctx,
                docNamesList.toArray(new DocumentName[0]));
                for (PDocument pdoc : tempDocList) {
                    if (pdoc != null) {
                        results.add(pdoc.getDocumentName());
                    }
                }
            } finally {
                if (conn != null) {
                    conn.close();
                }
            }
        }

        return Collections.unmodifiableList(results);
    }

    public MetadataStore getMetadataStore(MetadataStore registeredStore)
    {
        // A registered delegating store is compared with the wrappers themselves; a plain one is
        // compared with each wrapper's delegatee. So passing a DB store that sits behind a wrapper
        // in the list returns the wrapper. Null means no entry matched.
        for (MetadataStore store : mStoreList)
        {
            MetadataStore realStore = null;
            if (store instanceof DelegatingMetadataStore)
            {
                if (registeredStore instanceof DelegatingMetadataStore)
                    realStore = store;
                else
                    realStore = ((DelegatingMetadataStore)store).getDelegatee();
            }
            else
                realStore = store;
            if (realStore.equals(registeredStore))
                return store;
        }
        
        return null;
    }
    
    /**
     * Returns a list of the metadata stores defined in the configuration of this PManager.
     *
     * @return List<MetadataStore>
     */
    public List<MetadataStore> getMetadataStoreList()
    {
        return mStoreList;
    }
    
    public Namespace getNamespace(PackageName pkgName) throws InvalidNamespaceException
    {
        List<NamespaceConfig> nameSpaceConfigList = getPConfig().getNamespaceConfig();
        // Only the non-default namespace configs are scanned, in configuration order, and the
        // first namespace that includes the package wins. A package covered only by a default
        // mapping therefore throws here.
        for (NamespaceConfig nameSpaceConfig : nameSpaceConfigList)
        {
            Namespace namespace = nameSpaceConfig.getNamespace();
            if (namespace.includes(pkgName))
                return namespace;
        }
        
        throw new InvalidNamespaceException
            (MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING, pkgName.getAbsoluteName());
    }
    
    public NamespaceMappingHelper getNamespaceMappingHelper()
    {
        return mNamespaceRules;
    }

    public NamespaceRules getNamespaceRules()
    {
        return mNamespaceRules;
    }

    public Set<Namespace> getNamespaces(MetadataStore store)
    {
        return mNamespaceRules.getNamespaces(store);
    }

    public Set<Namespace> getNamespacesForPackage(String path, BooleanHolder namespacesStricter)
    {
        // Forces a trailing slash, so "/a/b" and "/a/b/" query the same package.
        // namespacesStricter is handed to the rules as an out-parameter.
        if (!path.endsWith("/"))
            path += "/";
           
        return mNamespaceRules.getQueryNamespacesForPackage(path, namespacesStricter);
    }
    
    public List<String> getNondefaultPaths()
    {
        return mNamespaceRules.getNondefaultPaths();
    }
       
    public DocumentName getReadOnlyModeException()
    {
        return mReadOnlyModeException;
    }

    public MetadataStore getStore(DocumentName docName)
    {
        return getStore(docName, true);
    }

    public MetadataStore getStore(DocumentName docName, boolean returnDefaultStore)
    {
        DocumentName dn = docName;
        // A sandbox name is mapped to its mainline name, so a sandboxed document resolves to the
        // same store as its mainline copy.
        if (docName.isSandboxName())
            dn = (DocumentName) NamingUtil.getMainlineDocumentName(docName);
            
        return mNamespaceRules.getStore(dn, returnDefaultStore);
    }

    public MetadataStore getStore(Namespace namespace) throws InvalidNamespaceException
    {
        // Unlike the other lookups, this goes through the synchronized creator. After
        // construction, the creator simply returns the existing rules.
        MetadataStore store = getOrCreateNamespaceRules().getAccessorStoreForNamespace(namespace);
        if (store == null)
            throw new InvalidNamespaceException
                (MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING, namespace.toString());
        return store;
    }
    
    public MetadataStore getStore(PackageName pckgName) throws InvalidNamespaceException
    {
        // With true, a default store may serve the package. A null result is turned into the same
        // no-mapping exception as the namespace lookup.
        MetadataStore store = mNamespaceRules.getAccessorStoreForResource(pckgName, true);
        if (store == null)
            throw new InvalidNamespaceException
                (MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING, pckgName.getAbsoluteName());
        return store;
    }
    
    public Set<MetadataStore> getStoreSet(Collection<Namespace> namespaces)
    {
        return mNamespaceRules.getStoreSet(namespaces);
    }

    public TypeManager getTypeManager()
    {
        return mTypeManager;
    }
    
    public PDocument getUncachedPDocument(PContext pCtx, DocumentName docName)
    {
        MetadataStore store = getStore(docName, true);
        // The read goes to the delegatee rather than through the delegating wrapper. A fresh
        // connection is opened per call, and an MDSIOException is rethrown unchecked as
        // MDSRuntimeException.
        if (store instanceof DelegatingMetadataStore)
            store = ((DelegatingMetadataStore)store).getDelegatee();
        
        MetadataStoreConnection conn = null;
        PDocument pDoc = null;
        try
        {
            conn = store.getConnection(pCtx.getConnectionOptions());
            pDoc = conn.getDocument(pCtx, docName);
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
        
        return pDoc;
    }

    /**
     * Returns whether the docName is served by a servlet context or default
     * metadata store, either directly or through a buffered store.
     *
     * @param docName docName
     * @return boolean
     */
    public boolean hasScope(DocumentName docName)
    {
        MetadataStore store = getStore(docName, true);
        if (store != null) {
            if ((store instanceof ServletContextMetadataStore) ||
                    (store instanceof DefaultMetadataStore)) {
                return true;
            }
            // Only BufferedMetadataStore wrappers are looked through here. Any other delegating
            // store returns false, even if its delegatee would qualify.
            if (store instanceof BufferedMetadataStore) {
                MetadataStore delegatee = ((DelegatingMetadataStore)store).getDelegatee();
                if ((delegatee instanceof ServletContextMetadataStore) || (delegatee instanceof
                DefaultMetadataStore)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void registerChangeListener(PChangeListener listener)
    {
        // Every store in the list is offered the listener. A store without a communicator gets
        // nothing registered.
        for (MetadataStore store : mStoreList)
        {
            // Read-only stores too: their communicators report changes made elsewhere.
            MetadataStoreCommunicator comm = store.getMetadataStoreCommunicator();
            if (comm != null)
                comm.register(listener);
        }
    }
    
    public void setFileTypeManager(FileTypeManager fileTypeManager) throws MDSRuntimeException
    {
        // Once a non-null manager is set, any further call throws PM_CANT_CHANGE_FILETYPEMANAGER.
        // A call made while the field is still null just stores the argument.
        if (mFileTypeManager == null)
            mFileTypeManager = fileTypeManager;
        else
            throw new MDSRuntimeException
                (MDSExceptionKey.PM_CANT_CHANGE_FILETYPEMANAGER, null);
    }
    
    public void setReadOnlyModeException(DocumentName readOnlyModeException)
    {
        mReadOnlyModeException = readOnlyModeException;
    }
    
    public void setTypeManager(TypeManager typeManager) throws MDSRuntimeException
    {
        // Same one-time rule as the file type manager: a later call after a non-null set throws
        // PM_CANT_CHANGE_TYPEMANAGER.
        if (mTypeManager == null)
            mTypeManager = typeManager;
        else
            throw new MDSRuntimeException
                (MDSExceptionKey.PM_CANT_CHANGE_TYPEMANAGER, null);
    }
    
    /**
     * The sandbox manager over this one, when a configured store keeps sandboxes.
     */
    @Override
    public PManagerSandboxSupport getSandboxSupport()
    {
        // Stores are read from the PConfig, not from mStoreList. The first store with SANDBOX
        // decides the result: if creating the sandbox manager throws SandboxNotSupportedException,
        // null is returned and later stores are not tried.
        for (MetadataStore store : getPConfig().getMetadataStores())
        {
            if (store.hasFeature(MetadataStoreFeature.SANDBOX))
            {
                try
                {
                    return getOrCreateSandboxPManager();
                }
                catch (SandboxNotSupportedException e)
                {
                    return null;
                }
            }
        }
        return null;
    }

    synchronized SandboxPManager getOrCreateSandboxPManager() throws SandboxNotSupportedException
    {
        // Being synchronized, concurrent callers share one instance. If the constructor throws,
        // the field stays null and the next call tries again.
        if(mSandboxPManager == null)
            mSandboxPManager = new SandboxPManager(this);
        return mSandboxPManager;
    }
    
    private synchronized NamespaceRules getOrCreateNamespaceRules()
    {
        if(mNamespaceRules == null)
            mNamespaceRules = NamespaceRules.getNamespaceRulesObj(getPConfig());

        return mNamespaceRules;
    }
    
    private synchronized void initMetadataStoreList()
    {
        // The isEmpty guard makes repeat calls do nothing. Non-default configs are added before
        // default ones, and contains() keeps only the first occurrence of a store shared by
        // several namespaces, so list order follows first use.
        if(mStoreList.isEmpty())
        {
            List<NamespaceConfig> nsConfigList = new ArrayList<NamespaceConfig>();
            nsConfigList.addAll(getPConfig().getNamespaceConfig());
            nsConfigList.addAll(getPConfig().getDefaultNamespaceConfig());
            
            for (NamespaceConfig nameSpaceConfig : nsConfigList)
            {
                MetadataStore store = nameSpaceConfig.getMetadataStore();
                if (!mStoreList.contains(store))
                    mStoreList.add(store);
            }  
        }
    }
    
    private void logCustPersistenceBySystemPropertyMessage()
    {
        // Runs only when MDSProperties reports the persist-as-blob setting. It logs the system
        // property as set to true, then the streamed-persistence notice.
        if(MDSProperties.getPersistCustDocsAsBlob())
        {
            MDSLogger.notification
               (MDSMessageKey.SYSTEM_PROPERTY_SET, 
                new String [] {"oracle.mds.persistcust.streamed", "true"});
            MDSLogger.notification
               (MDSMessageKey.PERSIST_CUST_AS_STREAMED, new String[0]);
        }
    }
    
    /**
     * Filled once by initMetadataStoreList. getMetadataStoreList returns this same list object
     * rather than a copy.
     */
    private final List<MetadataStore> mStoreList = new ArrayList<MetadataStore>(4);
    private NamespaceRules mNamespaceRules;
    private TypeManager mTypeManager;
    private FileTypeManager mFileTypeManager;
    private DocumentName mReadOnlyModeException;
    private SandboxPManager mSandboxPManager;
    /**
     * True once getDeploySupport has searched the stores, whether or not mDeploySupport was set.
     */
    private boolean mDeploySupportInitialized;
    private PManagerDeploySupport mDeploySupport;
}
