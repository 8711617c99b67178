/*
 * Answers deploy-time queries about checksums, non-seeded documents and deployment lineage by
 * resolving the metadata store through the InternalPManager, unwrapping one level of delegation,
 * and forwarding to the connection's deploy support only when the real store is a DBMetadataStore.
 * Every opened connection is closed in a finally block. Other stores yield an empty map, a null
 * lineage, or the given names unchanged.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 *
 * @hidden
 */
public class PManagerDeploySupportImpl implements PManagerDeploySupport
{
  private InternalPManager mPManager;

  public PManagerDeploySupportImpl(InternalPManager pManager)
  {
    mPManager = pManager;
  }

  public Map<DocumentName, Long> getDocumentChecksums(PContext pctx, List<DocumentName> docNames, 
                                                      Namespace targetNamespace) 
    throws MDSIOException, InvalidNamespaceException
  {
    // Stays this immutable empty map when the store is not database-backed or its connection
    // offers no deploy support.
    Map<DocumentName, Long> results = Collections.emptyMap();
    MetadataStore store = mPManager.getStore(targetNamespace);
    // The delegatee is taken so the DBMetadataStore check sees the store that actually holds the
    // data.
    if (store instanceof DelegatingMetadataStore)
      store = ((DelegatingMetadataStore)store).getDelegatee();

    if (store instanceof DBMetadataStore)
    {
	    BaseDBMSConnection msConn = (BaseDBMSConnection)store.getConnection(pctx.getConnectionOptions());
	    try
	    {
	      MSConnectionDeploySupport mscDeploySupport = msConn.getDeploySupport();
	      if (mscDeploySupport != null)
	      {
	        results = mscDeploySupport.getDocumentChecksums(pctx, docNames);
	      }
	    }
	    finally
	    {
	      if (msConn != null) msConn.close();
	    }
    }
    return results;
  }

  public List<DocumentName> getNonSeededDocuments(PContext pctx, List<DocumentName> docNames) 
    throws MDSIOException, InvalidNamespaceException
  {
    List<DocumentName> results = Collections.emptyList();
    // Names are grouped by store so each store is asked once, with only its own names.
    Map<MetadataStore, List<DocumentName>> sortedMap = sortNamesPerStore(docNames);
    Set<MetadataStore> stores = sortedMap.keySet();
    for (Iterator<MetadataStore> it=stores.iterator(); it.hasNext(); )
    {
      MetadataStore store = it.next();
      List<DocumentName> storeRes = getNonSeededDocuments(pctx, store, sortedMap.get(store));
      // The starting empty list cannot take additions, so the first non-empty per-store result
      // becomes the returned list, and later stores' results are appended to it. For example, [a]
      // from one store then [b, c] from another gives [a, b, c], in the order the map yields the
      // stores.
      if (results.size() == 0) results = storeRes;
      else results.addAll(storeRes);
    }
    return results;
  }
  
  public DeployLineage getLineage(PContext pctx, String applicationName, String deploymentModuleName, 
                                  Namespace targetNamespace) 
    throws MDSIOException, InvalidNamespaceException
  {
     // Remains null unless a DB store's connection provides deploy support.
     DeployLineage lineage = null;
     MetadataStore delegateemss = mPManager.getStore(targetNamespace);
        MetadataStore store = delegateemss;
        if (store instanceof DelegatingMetadataStore)
           store = ((DelegatingMetadataStore)store).getDelegatee();

        if (store instanceof DBMetadataStore)
        {
           MetadataStoreConnection conn = store.getConnection(pctx.getConnectionOptions());
           try
           {
              MSConnectionDeploySupport consupport
                 = ((BaseDBMSConnection)conn).getDeploySupport();

              if (consupport != null)
              {
                 lineage = consupport.getLineage(applicationName, deploymentModuleName);
              }
           }
           finally
           {
              if (conn != null) conn.close();
           }
        }
     return lineage;
  }

  /**
   * Groups names by the store the PManager resolves for each; for example, a and b in store S1 and
   * c in S2 give {S1=[a, b], S2=[c]}. Each list keeps the input order, but the HashMap gives no
   * order among stores.
   */
  private Map<MetadataStore, List<DocumentName>> sortNamesPerStore(List<DocumentName> docNames)
  {
    Map<MetadataStore, List<DocumentName>> sortedMap 
      = new HashMap<MetadataStore, List<DocumentName>>();

    for (DocumentName name: docNames)
    {
      MetadataStore store = mPManager.getStore(name);
      List<DocumentName> docList = sortedMap.get(store);
      if (docList == null)
      {
        docList = new ArrayList<DocumentName>();
        sortedMap.put(store, docList);
      }
      docList.add(name);
    }
    return sortedMap;
  }
  
  private List<DocumentName> getNonSeededDocuments(PContext pctx, MetadataStore store, List<DocumentName> docNames) 
    throws MDSIOException
  {
    if (store instanceof DelegatingMetadataStore)
      store = ((DelegatingMetadataStore)store).getDelegatee();

    if (store instanceof DBMetadataStore)
    {
      // The finally block closes this connection even when the try block returns the
      // deploy-support result directly.
      BaseDBMSConnection msConn = (BaseDBMSConnection)store.getConnection(pctx.getConnectionOptions());
      try
      {
        MSConnectionDeploySupport mscDeploySupport = msConn.getDeploySupport();
        if (mscDeploySupport != null)
        {
          List<DocumentName> storeRes = mscDeploySupport.getNonSeededDocuments(pctx, docNames);
          return storeRes;
        }
      }
      finally
      {
        if (msConn != null) msConn.close();
      }
    }
    // non-DB stores: the names are returned unchanged
    return docNames;
  }
}
