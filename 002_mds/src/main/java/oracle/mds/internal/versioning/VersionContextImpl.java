/*
 * Holds an optional map from namespace to label and answers label lookups from it: a lookup of a
 * single namespace, the label usages in effect, the label for the most specific namespace that
 * includes a resource, and groups of namespaces that share a query context. A null map means no
 * labels are in effect; every accessor checks for it and falls back to an empty or label-free
 * answer. Contexts come from explicit label usages, from the namespace configuration, or as
 * snapshots that pin each versioned store to its latest commit number. Every reader goes through
 * getNamespaceLabelMap, so a subclass can supply its own map.
 */
package oracle.mds.internal.versioning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PersistenceVersioningUtils;
import oracle.mds.internal.persistence.db.DBLabelImpl;
import oracle.mds.internal.persistence.db.DBMetadataStoreCommunicator;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

//
//    Description:   This class implements methods to access version contexts. It is an internal class
//                       for use within mds.
//
public class VersionContextImpl implements VersionContext
{

  /**
   * Label usages are validated only after version support is confirmed, so a persistence manager
   * without it fails before any label is resolved.
   */
  public VersionContextImpl(PManager pmgr, List<LabelUsage> labels)
    throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException, VersioningNotSupportedException
  {
    PManagerVersionSupport pMgrVS = pmgr.getVersionSupport();
    if (pMgrVS == null)
    {
      throw new VersioningNotSupportedException();
    }
    else
    {
      setLabelUsages(pmgr, labels);
      return;
    }
  }

  /**
   * Uses the label usages declared in the namespace configuration.
   */
  public VersionContextImpl(PManager pmgr)
    throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException, VersioningNotSupportedException
  {
    List<LabelUsage> labeUsageList = PersistenceVersioningUtils.getLabelUsages(pmgr.getPConfig().getNamespaceConfig());
    // An empty configured list becomes null, so setLabelUsages skips validation and the map stays
    // null, the same as having no labels.
    if (labeUsageList != null && labeUsageList.size() == 0)
    {
      labeUsageList = null;
    }
    setLabelUsages(pmgr, labeUsageList);
  }

  public static VersionContext createVersionContext(MDSInstance mdsInstance, VersionContext origVCtx, IsolationLevel isolation)
    throws InvalidNamespaceException, LabelNotFoundException, VersioningNotSupportedException, MultipleLabelsException
  {
    // Only SNAPSHOT isolation builds a new context here. Any other level reuses the caller's
    // context, or builds one from the configured labels when none is given.
    if (isolation == IsolationLevel.SNAPSHOT)
    {
      return createSnapshotVersionContext(mdsInstance, origVCtx);
    }
    else
    {
      return origVCtx == null ? new VersionContextImpl(mdsInstance.getPersistenceManager()) : origVCtx;
    }
  }

  public Label getLabel(Namespace namespace)
  {
    Map<Namespace, Label> namespaceLabelMap = getNamespaceLabelMap();
    if (namespaceLabelMap == null)
    {
      // Without a map, no namespace has a label.
      return null;
    } else
    {
      return namespaceLabelMap.get(namespace);
    }
  }

  public List<LabelUsage> getLabelUsages()
  {
    Map<Namespace, Label> namespaceToLblMap = getNamespaceLabelMap();
    if (namespaceToLblMap == null)
    {
      // Without a map there are no usages.
      return Collections.emptyList();
    }
    
    List<LabelUsage> labelUsages = null;
    Namespace namespace = null;
    Label label = null;
    
    for (Map.Entry entry : namespaceToLblMap.entrySet())
    {
      namespace = (Namespace)entry.getKey();
      label = (Label)entry.getValue();
      LabelUsage labelUsage = null;
      
      // Entries whose label is null or has no name are skipped. Usages follow the map's iteration
      // order.
      if (null != label && null != label.getName())
      {
        labelUsage = new LabelUsage(label.getName(), namespace);
        
        if (null == labelUsages)
        {
          labelUsages = new ArrayList<LabelUsage>();
        }
        
        labelUsages.add(labelUsage);
      }
    }
    
    if (null == labelUsages)
    {
      // The result is never null and cannot be modified by callers.
      labelUsages = Collections.emptyList();
    }
    else
    {
      labelUsages = Collections.unmodifiableList(labelUsages);
    }
    
    return labelUsages;
  }

  public Label getMatchingLabel(ResourceName name)
  {
    // The null-map check comes before the null-name check, so a null name with no map returns null
    // instead of throwing.
    Map<Namespace, Label> nsToLblMap = getNamespaceLabelMap();
    if(nsToLblMap == null)
      return null;
    if(name == null)
      throw new NullPointerException();
    
    if(nsToLblMap.size() == 0)
      return null;
    
    // Returns the label of the most specific namespace that includes the name, so a sandbox's
    // namespace wins over the mainline namespace it lies in, whatever the order of the map.
    Namespace match = null;
    // The comparison is a strict greater-than, so of two including namespaces with equal path
    // length, the first one seen keeps the match. For example, if both "/a" and "/a/b" include the
    // name, the path of length 4 beats the one of length 2.
    for(Namespace nmspace : nsToLblMap.keySet())
        if (nmspace.includes(name) &&
            (match == null || nmspace.getPath().length() > match.getPath().length()))
            match = nmspace;

    return match == null ? null : nsToLblMap.get(match);
  }
  
  public Map<QueryImpl.QueryVersionContext, Set<Namespace>> getQueryVersionContexts(Set<Namespace> queryNamespaces, PConfig pConfig)
  {
      Map<Namespace, Label> ns2Lab = getNamespaceLabelMap();
      if (ns2Lab == null)
      {
          // With no labels, every query namespace falls under one label-free context, and the
          // caller's own set is returned as its value.
          return Collections.singletonMap(new QueryImpl.QueryVersionContext(), queryNamespaces);
      }
      
      Map<QueryImpl.QueryVersionContext, Set<Namespace>> queryVersionContexts = 
          new HashMap<QueryImpl.QueryVersionContext, Set<Namespace>>();
      
      for (Namespace queryNamespace : queryNamespaces)
      {
          // A namespace with no entry gives a null label. Namespaces whose contexts compare equal
          // in the HashMap share one set.
          Label lab = ns2Lab.get(queryNamespace);
          QueryImpl.QueryVersionContext qvc = new QueryImpl.QueryVersionContext(lab);
          Set<Namespace> nss = queryVersionContexts.get(qvc);
          
          if (nss != null)
          {
              nss.add(queryNamespace);
          }
          else
          {
              nss = new HashSet<Namespace>();
              nss.add(queryNamespace);
              queryVersionContexts.put(qvc, nss);
          }
      }
      
      return queryVersionContexts;
  }

  public String toString()
  {
    return getNamespaceLabelMap() == null ? "<null>" : getNamespaceLabelMap().toString();
  }

  protected VersionContextImpl()
  {
  }

  protected Map<Namespace, Label> getNamespaceLabelMap()
  {
    return mNamespaceToLabelMap;
  }

  public VersionContextType getType()
  {
    return VersionContextType.VERSION_CONTEXT;
  }

  protected VersionContextImpl(Map<Namespace, Label> namespaceToLabelMap)
  {
    setNamespaceLabelMap(namespaceToLabelMap);
  }

  /**
   * Reads the store's latest commit number through its communicator. That communicator must be a
   * DBMetadataStoreCommunicator, or the cast fails.
   */
  protected static Label createTransientLabel(MetadataStore store)
  {
    long commitNo = -1L;
    try
    {
      DBMetadataStoreCommunicator communicator = 
        (DBMetadataStoreCommunicator)store.getMetadataStoreCommunicator();
      commitNo = communicator.getLatestCommitNumber();
    }
    catch (MDSIOException ex)
    {
      // The read failure is traced before it is rethrown unchecked.
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
      {
        MDSLogger.log(MDSDebugLogLevel.TRACE,"Unable to retrieve last commit number from store.");
      }
      throw new MDSRuntimeException(ex);
    }
    // The label stands for the store's state at that commit number.
    return new DBLabelImpl(commitNo);
  }
  
  private static VersionContext createSnapshotVersionContext(MDSInstance mdsInstance, VersionContext origVCtx)
    throws InvalidNamespaceException, LabelNotFoundException, VersioningNotSupportedException, MultipleLabelsException
  {
    HashMap<MetadataStore, Label> storeTransientLabels = null;
    HashMap<Namespace, Label> namespaceToLabelMap = null;
    VersionHelper vh = VersionHelper.get(mdsInstance);
    
    List<LabelUsage> declaredLabels = null;
    if (origVCtx != null)
    {
      // Labels the caller declared take priority. The configured labels are used only when none
      // were declared.
      declaredLabels = origVCtx.getLabelUsages();
    }
    
    if (declaredLabels == null || declaredLabels.size() == 0)
    {
      declaredLabels = vh.getConfiguredLabels();
    }
    
    // Resolves the declared usages into a context whose labels are looked up per namespace below.
    VersionContext labelsInEffectVCtx = vh.createVersionContext(declaredLabels);
    
    PConfig pConfig = mdsInstance.getPersistenceManager().getPConfig();
    List<NamespaceConfig> nsCfgs = pConfig.getNamespaceConfig();
    namespaceToLabelMap = new HashMap<Namespace,Label>(nsCfgs.size());
    storeTransientLabels = new HashMap<MetadataStore,Label>(nsCfgs.size());

    for (NamespaceConfig nsCfg : nsCfgs)
    {
      // for each namespace, we get the configured metadata store
      // and find the label for that namespace in the
      // label snapshot. This value can be null.
      Namespace namespace = nsCfg.getNamespace();
      MetadataStore mdsStore = nsCfg.getMetadataStore();
      Label label = labelsInEffectVCtx.getLabel(namespace);

      // Only stores with the VERSIONING feature get a transient label. A namespace on a store
      // without it and with no label maps to null.
      if (label == null && mdsStore.hasFeature(MetadataStoreFeature.VERSIONING))
      {
        // no label is in effect for this namespace, so we get a
        // transient one from the metadata store itself, shared by
        // all namespaces configured on the same store.
        label = storeTransientLabels.get(mdsStore);
        if (label == null)
        {
          label = createTransientLabel(mdsStore);
          storeTransientLabels.put(mdsStore, label);
        }
      }
      namespaceToLabelMap.put(namespace, label);
    }

    // The cast requires any supplied context to be a VersionContextImpl. Sandbox contexts also
    // receive the per-store labels to build their own snapshot.
    if (origVCtx != null &&
        VersionContextType.SANDBOX_VERSION_CONTEXT.equals(((VersionContextImpl)origVCtx).getType()))
    {
      return SandboxVersionContext.createSnapshotSandboxVersionContext(pConfig, namespaceToLabelMap, storeTransientLabels,
                                                                       (SandboxVersionContext)origVCtx);
    }
    else
    {
      return new VersionContextImpl(namespaceToLabelMap);
    }
  }

  private void setLabelUsages(PManager pmgr, List<LabelUsage> labels)
    throws InvalidNamespaceException, LabelNotFoundException, MultipleLabelsException, VersioningNotSupportedException
  {
    // A null list leaves the map null, meaning no labels. Otherwise validateLabelUsages builds the
    // map and may throw the declared exceptions.
    if (labels != null)
    {
      mNamespaceToLabelMap = PersistenceVersioningUtils.validateLabelUsages(labels, pmgr);
    }
  }

  protected void setNamespaceLabelMap(Map<Namespace, Label> namespaceToLabelMap)
  {
    mNamespaceToLabelMap = namespaceToLabelMap;
  }

  /**
   * Stays null when no labels were given. It is replaced wholesale by setLabelUsages or
   * setNamespaceLabelMap, never edited in place here.
   */
  private Map<Namespace, Label> mNamespaceToLabelMap;
}
