package oracle.mds.transfer.store;

import oracle.mds.internal.persistence.file.ArchiveMetadataStoreImpl;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;

/**
 * Represents an archive of MetadataObjects.  An example of the use of this class is to use 
 * {@link #createStore(java.lang.String)} to get a handle on an {@link ArchiveMetadataStore}, 
 * followed by using
 * {@link TransferOptions#create(oracle.mds.persistence.MetadataStore, boolean, oracle.mds.namespace.MetadataNamespaceContext, java.util.Set)}
 * to specify the transfer options and then invoking
 * {@link TransferManager#transfer(oracle.mds.core.MDSInstance, oracle.mds.core.MDSInstance, oracle.mds.transfer.TransferUnitList, oracle.mds.transfer.TransferOptions)}
 * to export the contents of the MDS repository to the archive, 
 * and later, during import, passing an {@link ArchiveMetadataStore} instance to
 * {@link TransferOptions#create(oracle.mds.persistence.MetadataStore, boolean, oracle.mds.namespace.MetadataNamespaceContext, java.util.Set)}.   
 * 
 * @see TransferManager
 * 
 */
public abstract class ArchiveMetadataStore extends MetadataStore {
    /**
     * No-arg constructor.
     */
    public ArchiveMetadataStore() {
        // Every archive store passes true to the MetadataStore constructor.
        super(true);
    }
    
    /**
     * Creates an instance of {@link ArchiveMetadataStore} at the specified path.  
     * 
     * @param archivePath the locator of the archive
     * 
     * @return the {@link ArchiveMetadataStore} instance
     * 
     * @throws NullPointerException if {@code archivePath} is {@code null}.
     */
    public static ArchiveMetadataStore createStore(String archivePath) 
        throws MDSIOException {
        // The path is checked before the store implementation is built, so a null path fails with
        // NullPointerException.
        if (archivePath == null) {
            throw new NullPointerException();
        }
        
        return new ArchiveMetadataStoreImpl(archivePath);
    }
    
    /**
     * Returns the archive path or locator that uniquely identifies the  
     * archive.
     * 
     * @return the path to the archive represented by this {@link ArchiveMetadataStore}
     */
    public abstract String getArchivePath();
}
