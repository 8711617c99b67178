/*
 * Creates a deploy lineage for an application and deployment module in the store mapped to a
 * target namespace, only when that store is, or directly delegates to, a database metadata store.
 * createLineage resolves the store through the manager, unwraps one level of delegation, registers
 * the mapped store as the transaction's write store, then asks the deploy support of the
 * transaction's connection to build the lineage. Null is returned for other store kinds or when no
 * deploy support is available.
 */
package oracle.mds.internal.persistence;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Implementation of PTransactionDeploySupport
 */
public class PTransactionDeploySupportImpl implements PTransactionDeploySupport
{
    private InternalPTransaction mTransaction;
    private InternalPManager mManager;

    public PTransactionDeploySupportImpl(InternalPTransaction pTxn,
                                         InternalPManager manager)
    {
        mTransaction = pTxn;
        mManager = manager;
    }

    public DeployLineage createLineage(String applicationName, 
                                       String deploymentModuleName, 
                                       Namespace targetNamespace, 
                                       PContext pctx)
        throws MDSIOException, InvalidNamespaceException, 
               DeployLineageExistsException, UnsupportedUpdateException
    {
        DeployLineage lineage = null;
        MetadataStore mappedStore = mManager.getStore(targetNamespace);
        MetadataStore actualStore = mappedStore;

        // Only one level of delegation is unwrapped, so a delegatee that is itself a delegating
        // store is not seen as a database store and null is returned.
        if (mappedStore instanceof DelegatingMetadataStore)
        {
            actualStore = 
                ((DelegatingMetadataStore)mappedStore).getDelegatee();
        }
        if (actualStore instanceof DBMetadataStore)
        {
            // The mapped store, not its delegatee, is what gets registered, with the
            // lineage-specific key used if the write fails.
            mTransaction.checkAndSetWriteStoreInUse(mappedStore, null,
                                                    MDSExceptionKey.CREATE_LINEAGE_FAILED_READONLY_STORE);
            // Taking the connection from the transaction means the lineage is created within the
            // transaction's own connection.
            MetadataStoreConnection conn = mTransaction.getConnection(actualStore, true);
            MSConnectionDeploySupport consupport = 
                ((BaseDBMSConnection)conn).getDeploySupport();
            if (consupport != null)
            {
                lineage = 
                    consupport.createLineage(applicationName, deploymentModuleName);
            }
        }
        return lineage;
    }
}
