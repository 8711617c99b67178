package oracle.mds.config;

import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * Maps a namespace to the store that holds its documents.
 */
public class NamespaceConfig
{
  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore)
  {
    // With no cache settings the given store is used as is, without a wrapper.
    this(namespace, metadataStore, null);
  }

  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore,
                         DocumentCacheConfig dCacheConfig)
  {
    mNamespace = namespace;
    // With cache settings the store is wrapped, so getMetadataStore returns the wrapper and not
    // the given store. A null store stays null even with settings.
    mMetadataStore = dCacheConfig == null || metadataStore == null ? metadataStore :
      new BufferedMetadataStore(metadataStore, dCacheConfig.getMaxEntries(), null);
    // Kept even when the store is null, so having cache settings does not always mean the store is
    // wrapped.
    mDocumentCacheConfig = dCacheConfig;
  }

  public Namespace getNamespace()
  {
    return mNamespace;
  }

  /**
   * The store of the namespace; with document cache settings, the store that caches the
   * documents of the configured one.
   */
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
