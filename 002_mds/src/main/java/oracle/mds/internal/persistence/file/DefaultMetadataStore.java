package oracle.mds.internal.persistence.file;

import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * The read-only store of the default namespaces: the web application's own documents in a
 * server, the class path outside one.
 */
public class DefaultMetadataStore extends MetadataStore
{
  public DefaultMetadataStore()
  {
    super(true);
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    throw new UnsupportedOperationException("DefaultMetadataStore.getConnection");
  }
}
