package oracle.mds.internal.sandbox;

import java.security.AccessControlContext;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.versioning.Label;

/**
 * A version context implementation for sandbox
 */
public final class SandboxVersionContext extends VersionContextImpl
{
  /**
   * Compared by label name only, never by identity, in the matching and snapshot logic below.
   */
  private Label mMainlineLabelForSB;
  // the sandbox usage object - this object should be the 
  // the same as from which the sandbox is created. 
  private SandboxUsageImpl mSandboxUsage;
  
  // indicates whether commit has been disabled on the session
  private boolean mCommitDisabledOnSession;
  private AccessControlContext mAccessControlContext;
  
  /**
   * Creates a sandbox version context
   * @param namespaceLabelMap A map of namespaces to labels.
   * @param mainlineLabelOfSandbox The label on the mainline metadata store with which the 
   * sandbox is associated 
   * @param sandboxUsage The sandbox usage object representing the usage of the sandbox.
   * This object should be the same as the one with which the sandbox was created.
   * @return The sandbox version context
   */
  public static SandboxVersionContext createSandboxVersionContext(Map<Namespace, Label> namespaceLabelMap,
                                                                  Label mainlineLabelOfSandbox,
                                                                  SandboxUsage sandboxUsage)
  {
    return new SandboxVersionContext(namespaceLabelMap,mainlineLabelOfSandbox, 
                                     sandboxUsage);
  }
  
  /**
   * Create a snapshot version context given the original sbvctx
   * @param pConfig
   * @param nsLabelMap
   * @param transientLblMap
   * @param origSBVCtx
   * @return A snapshot version context.
   */
  public static SandboxVersionContext createSnapshotSandboxVersionContext(
                                                           PConfig pConfig ,
                                                        Map<Namespace, Label> nsLabelMap,
                                                        Map<MetadataStore, Label> transientLblMap,
                                                        SandboxVersionContext origSBVCtx)
  {
    SandboxVersionContext sbVCtx = new SandboxVersionContext(nsLabelMap,
                                               origSBVCtx.getMainlineLabelForSandbox(),
                                               origSBVCtx.getSandboxUsage());
    
    sbVCtx.addSnapshotNamespaces(pConfig, transientLblMap);    

    return sbVCtx;
  }
  
  /**
   * Checks whether the label matching the given name is the same as the label
   * used when the sandbox was created.
   * 
   * @param docName
   * @return The name of the sandbox if the label matching the name is the
   * same as the label used when the sandbox was created. Otherwise 
   * the method returns null. A null return value indicates that
   * sandbox changes performed by this version context should be treated as changes to mainline objects
   * 
   */
  public String getMatchingSandboxName(ResourceName docName)
  {
    // Null is returned both when no label matches and when the matching label's name differs from
    // the sandbox's mainline label, so callers then treat the change as a mainline change.
    Label label = getMatchingLabel(docName);
    
    if(label != null)
    {
      if(mMainlineLabelForSB.getName().equals(label.getName()))
      {
        return mSandboxUsage.getSandboxName();
      }
    }
    return null;    
  }
  
  @Override
  public Map<QueryImpl.QueryVersionContext, Set<Namespace>> getQueryVersionContexts(
      Set<Namespace> queryNamespaces, PConfig pConfig)
  {

    // create a map of labels and namespaces - we will get a QVC for
    // each mapping. This may be a bit convoluted because of root
    // namespace of the sandbox, but...
    Map<Namespace,Label> ns2Lab = getNamespaceLabelMap();
    // Without a namespace-to-label map, all query namespaces share one default query version
    // context.
    if (ns2Lab == null)
    {
      return Collections
          .singletonMap(new QueryImpl.QueryVersionContext(), queryNamespaces);
    }
    
    
    // now get all of the namespaces of the sandbox
    List<Namespace> sbNamespaces = 
                Arrays.asList(mSandboxUsage.getNamespaces(pConfig));

    Map<QueryImpl.QueryVersionContext, Set<Namespace>> queryVersionContexts = 
            new HashMap<QueryImpl.QueryVersionContext, Set<Namespace>>();
    
    String sbRoot = "/mdssys/sandbox/" + mSandboxUsage.getSandboxName();
    
    // now for each query namespace we need to see if it is a sandbox namespace
    for(Namespace qns : queryNamespaces)
    {
      QueryImpl.QueryVersionContext qvc = null;
      
      // A sandbox namespace is looked up under its copy below the sandbox root, e.g. "/a" becomes
      // "/mdssys/sandbox/sb1/a"; sbLab may be null if no label is mapped there.
      if(sbNamespaces.contains(qns)) {
        
        // this is a sandbox namespace - now we need the sandbox root
        // namespace
        Namespace sbns = null;
        
        try
        {
          sbns = Namespace.create(sbRoot + qns.getPath());
        }
        catch (InvalidNamespaceException ine)
        {
          throw new MDSRuntimeException(ine);
        }
        
        Label sbLab = ns2Lab.get(sbns);
        qvc =
               new QueryImpl.QueryVersionContext(mMainlineLabelForSB, sbLab, 
                                      mSandboxUsage.getSandboxName());
      }
      else  // just use the namespace
      {
        Label lab = ns2Lab.get(qns);
        qvc = new QueryImpl.QueryVersionContext(lab);
      }
      
      // there could be one or more children namespaces that we could use with this lab.
      Set<Namespace> nss = queryVersionContexts.get(qvc);
      // Namespaces whose contexts are equal share one set, which relies on QueryVersionContext
      // equality and hashing.
      if(nss != null )
      {
        nss.add(qns);
      }
      else // new one
      {
        nss = new HashSet<Namespace>();
        nss.add(qns);
        queryVersionContexts.put(qvc, nss);
      }
    }
    return queryVersionContexts;
  }
  
  /**
   * Note that commit has been disabled on the session
   */
  public void setCommitDisabledOnSession(boolean commitDisabledOnSession)
  {
    mCommitDisabledOnSession = commitDisabledOnSession;
  }
  
  /**
   * Gets a value indicating whether commit has been disabled for the session
   * @return A value indicating whether commit has been disabled for the session
   */
  public boolean isCommitDisabledOnSession()
  {
    return mCommitDisabledOnSession;
  }
  public void setAccessControlContext(AccessControlContext accessControlContext)
  {
    mAccessControlContext=accessControlContext;
  }
  public AccessControlContext getAccessControlContext()
  {
    return mAccessControlContext;
  }

  /**
   * Gets the version context type
   * 
   * @return The sandbox version context type
   */
  @Override
  public VersionContextType getType()
  {
    return VersionContextType.SANDBOX_VERSION_CONTEXT;
  }

  /**
   * Get the label for the mainline metadata store with which 
   * this sandbox is associated.
   * 
   * @return the mainline label for the sandbox
   */
  Label getMainlineLabelForSandbox()
  {
    return mMainlineLabelForSB;
  }  
  
  /**
   * Get the sandbox usage object. 
   * @return the sandbox usage object.
   */
  SandboxUsage getSandboxUsage()
  {
    return mSandboxUsage;
  }
  
  /**
   * Generates a transient label and adds namespace(s) to the namespace to 
   * label map of this sandbox version context. The generated label
   * corresponding to the sandbox is used in a snapshot version context.
   * 
   * @param pConfig The persistence configuration object
   * @param storeToTransientLblMap A collection of transient labels for all the stores
   * associated with the sandbox. Each entry maps a store with the transient label it
   * will use.
   */
  void addSnapshotNamespaces(PConfig pConfig, 
                                   Map<MetadataStore, Label> storeToTransientLblMap)
  {
    // get the store for the sandbox 
    MetadataStore storeForSandbox = getStoreForSandbox(pConfig);
    // The same root form as getSandboxPackageNameAsString builds.
    String sbRoot = "/mdssys/sandbox/" + mSandboxUsage.getSandboxName();
    Label transientLabel = null;
    
    // first get the artificial namespace-label mapping we need
    // to copy them because we need to create new transient lables and 
    // create a new mapping based on that.
    
    Map<Namespace,Label> originalNSMap = getNamespaceLabelMap();
    
    // we may have to create a whole new map for the version context - if it's
    // not specified
    if(originalNSMap == null)
    {
      originalNSMap = new HashMap<Namespace,Label>();
      // The new map is stored before it is filled, so the putAll at the end reaches the map this
      // context holds.
      setNamespaceLabelMap(originalNSMap);
    }
    Map<Namespace,Label> namespaceToTransientLblMap = 
                                  new HashMap<Namespace,Label>();
    
    for(Map.Entry<Namespace,Label> entry: originalNSMap.entrySet())
    {
      Namespace namespaceToAdd = entry.getKey();
      MetadataStore store = PersistenceUtils.getMetadataStore(pConfig, 
                                                              namespaceToAdd);
      Label labelInUse = entry.getValue();
      // namespace belongs to the same store as sandbox's store and the 
      // main lineLabel is the same as the mainline lable for sb.
      if(labelInUse != null &&
            mMainlineLabelForSB.getName().equals(labelInUse.getName()) &&
            store.equals(storeForSandbox))
      {
        // One transient label per store is shared across entries and across callers of the passed
        // map, which this method fills in.
        transientLabel = storeToTransientLblMap.get(store);
        if(transientLabel == null)
        {
          transientLabel = createTransientLabel(store);
          storeToTransientLblMap.put(store, transientLabel);
        }
        String sbPath = sbRoot + namespaceToAdd.getPath(); 
        try
        {
          namespaceToTransientLblMap.put(Namespace.create(sbPath), transientLabel);
        }
        catch (InvalidNamespaceException e)
        {
          // ignore invalid namespace
        }
      }
    }
    // Entries are gathered in a separate map and added after the loop, since adding to
    // originalNSMap while iterating it would raise ConcurrentModificationException.
    originalNSMap.putAll(namespaceToTransientLblMap);
  }
  private SandboxVersionContext(Map<Namespace, Label> namespaceLabelMap,
                               Label mainlineLabelOfSandbox,
                               SandboxUsage sandboxUsage)
  {
    super(namespaceLabelMap);
    // The cast fails for any SandboxUsage that is not a SandboxUsageImpl.
    mSandboxUsage = (SandboxUsageImpl) sandboxUsage;
    mMainlineLabelForSB = mainlineLabelOfSandbox;    
  }
  
  private MetadataStore getStoreForSandbox(PConfig pConfig)
  {
    // Only the first namespace picks the store; null or empty gives a null store.
    Namespace namespaces[] = mSandboxUsage.getNamespaces(pConfig);
    // we just use the first namespace
    MetadataStore store = null;
    if(namespaces != null && namespaces.length > 0)
    {
      store = PersistenceUtils.getMetadataStore(pConfig, namespaces[0]);
    }
    return store;
  }    
}
