package oracle.mds.config;

import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * Maps a namespace to the store that holds its documents.
 */
public class NamespaceConfig
{
  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore)
  {
    this(namespace, metadataStore, null);
  }

  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore,
                         DocumentCacheConfig dCacheConfig)
  {
    mNamespace = namespace;
    mMetadataStore = metadataStore;
    mDocumentCacheConfig = dCacheConfig;
  }

  public Namespace getNamespace()
  {
    return mNamespace;
  }

  public MetadataStore getMetadataStore()
  {
    return mMetadataStore;
  }

  /**
   * The document cache settings of the mapping, or null when the store's documents are not
   * cached.
   */
  public DocumentCacheConfig getDocumentCacheConfig()
  {
    return mDocumentCacheConfig;
  }

  @Override
  public String toString()
  {
    return mNamespace + " -> " + mMetadataStore;
  }

  private final Namespace mNamespace;
  private final MetadataStore mMetadataStore;
  private final DocumentCacheConfig mDocumentCacheConfig;
}
