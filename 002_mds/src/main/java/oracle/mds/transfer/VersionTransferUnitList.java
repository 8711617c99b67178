package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.file.DocNameMetadataStore;
import oracle.mds.internal.transfer.TransferState;
import oracle.mds.internal.transfer.TransferUtil;
import oracle.mds.internal.transfer.VersionTransferUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.LabelNotFoundException;

/**
 * Used to create {@link TransferUnitList}s for {@link TransferManager}s that will 
 * transfer what has been changed <em>since</em> a given label. The transfer can be 
 * done between repositories or archives.  A TransferUnitList may also be created 
 * for the identification of documents to be used as part of a
 * {@link oracle.mds.merge.MergeManager} operation.
 *
 *  
 * 
 * @see TransferManager
 * @see TransferUtil
 * @see oracle.mds.merge.MergeManager
 *
 */
public final class VersionTransferUnitList {
    /**
     * No-arg private constructor.
     */
    private VersionTransferUnitList() {
    }
    
    /**
     * Creates a <em>delta version</em> {@link TransferUnitList}.
     * 
     * @param sourceInstance the {@link MDSInstance}
     * @param docPatternList the list of doc patterns
     * @param transferOptions the {@link TransferOptions}
     * @param transferTUDocument whether the Transfer Unit document must be transferred
     * @param mutable specifies whether or not TransferUnits can be added to this 
     * TransferUnitList after creation
     * @param fromLabel the "from" version label
     *
     * @return the {@code TransferUnitList}
     *
     * @throws LabelNotFoundException if the fromLabel is not found or applicable
     * @throws MDSException if MDS internal problems are encountered
     * @throws NullPointerException if {@code sourceInstance} or {@code fromLabel} is {@code null}.
     */
    public static TransferUnitList create(MDSInstance sourceInstance, 
                                          List docPatternList, 
                                          TransferOptions transferOptions,
                                          boolean transferTUDocument,
                                          boolean mutable,
                                          String fromLabel) 
        throws LabelNotFoundException, MDSException {
    
        // sourceInstance is dereferenced with no explicit check, so a null instance also ends in
        // NullPointerException.
        if (fromLabel == null) {
            throw new NullPointerException();
        }
        
        PManager sourcePManager = 
            sourceInstance.getPersistenceManager();
    
        // Each store that the patterns touch is mapped to a label, and changed documents are
        // collected per store.
        Map<MetadataStore, String> storeToLabelMap = 
            VersionTransferUtil.getStoreToLabelMap(sourcePManager, docPatternList);
        
        Set<MetadataStore> storeSet = storeToLabelMap.keySet();
        
        List<DocumentName> finalDocNameList = new ArrayList<DocumentName>();
        
        for (MetadataStore store : storeSet) {
            
            List<DocumentName> docNameList = 
                VersionTransferUtil.getUpdatedDocsList(storeToLabelMap, store, sourcePManager, fromLabel);
            
            // A null result means the store contributes nothing; it is skipped rather than treated
            // as an error.
            if (docNameList != null)
                finalDocNameList.addAll(docNameList);
    
        }
    
        // create the docNameStore and transferState
        DocNameMetadataStore docNameMetadataStore = DocNameMetadataStore.create(finalDocNameList);
        // The TransferState wraps a store made only of the changed documents, so pattern
        // resolution below only sees documents changed since fromLabel.
        TransferState transferState = 
            new TransferState(sourceInstance, docNameMetadataStore);
        
        TransferUnitList transferUnitList = TransferUnitList.create();
        // Mutability is set while the list is still empty. If mutable is false, the addAll below
        // writes to a frozen set.
        transferUnitList.storeTransferProperties(transferUnitList, transferState, mutable);
        MDSInstance docNameStoreInstance = transferState.getMDSinstance();
        
        // Resolution runs against the changed-documents instance, not the source. Here the fourth
        // argument is true and transferTUDocument moves to the fifth position, unlike in
        // TransferUnitList.create.
        transferUnitList.addAll(TransferUtil.createTransferUnitList(docPatternList, docNameStoreInstance, 
                                                                    transferOptions, true, 
                                                                    transferTUDocument, false));
    
        return transferUnitList;
    }
}
