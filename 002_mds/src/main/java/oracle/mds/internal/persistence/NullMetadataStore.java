package oracle.mds.internal.persistence;

import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * Stands for a store usage of the configuration that names no store, when the configuration is
 * allowed to have such usages. It holds no documents and cannot be used.
 */
public class NullMetadataStore extends MetadataStore
{
  public NullMetadataStore(String id)
  {
    super(true);
    mId = id;
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    // Every use of this store ends here, since it holds no documents and opens no connection.
    throw new UnsupportedOperationException("NullMetadataStore.getConnection");
  }

  @Override
  public String toString()
  {
    return "NullMetadataStore(" + mId + ")";
  }

  private final String mId;
}
