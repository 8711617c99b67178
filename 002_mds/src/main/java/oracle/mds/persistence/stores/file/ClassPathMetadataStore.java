package oracle.mds.persistence.stores.file;

import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * A read-only store that serves the documents found as resources on the class path.
 */
public class ClassPathMetadataStore extends MetadataStore
{
  public ClassPathMetadataStore()
  {
    super(true);
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    throw new UnsupportedOperationException("ClassPathMetadataStore.getConnection");
  }
}
