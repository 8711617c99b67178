package oracle.mds.persistence.stores.file;

import oracle.mds.internal.persistence.file.ClassLoaderMSConnection;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * A read-only store that serves the documents found as resources on the class path of the
 * thread that creates it.
 */
public class ClassPathMetadataStore extends MetadataStore
{
  public ClassPathMetadataStore()
  {
    super(true);
    // The class loader is fixed when the store is created; a thread without one falls back to the
    // loader of this class.
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    mLoader = loader != null ? loader : ClassPathMetadataStore.class.getClassLoader();
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    return new ClassLoaderMSConnection(this, mLoader, false);
  }

  private final ClassLoader mLoader;
}
