package oracle.mds.internal.persistence.file;

import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.transfer.store.ArchiveMetadataStore;

/**
 * An archive (jar) of documents, read as a store.
 */
public class ArchiveMetadataStoreImpl extends ArchiveMetadataStore
{
  public ArchiveMetadataStoreImpl(String archivePath)
  {
    mArchivePath = archivePath;
  }

  public String getArchivePath()
  {
    return mArchivePath;
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    throw new UnsupportedOperationException("ArchiveMetadataStoreImpl.getConnection");
  }

  @Override
  public String toString()
  {
    return "ArchiveMetadataStore(" + mArchivePath + ")";
  }

  private final String mArchivePath;
}
