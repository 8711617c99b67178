package oracle.mds.versioning;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * A mapping whose documents are read as of a label of the store.
 */
public class VersionedNamespaceConfig extends NamespaceConfig
{
  /**
   * The label name is stored as given; the constructor does not look it up in the store.
   */
  public VersionedNamespaceConfig(Namespace namespace, MetadataStore metadataStore,
                                  String labelName, DocumentCacheConfig dCacheConfig)
  {
    super(namespace, metadataStore, dCacheConfig);
    mLabelName = labelName;
  }

  public String getLabelName()
  {
    return mLabelName;
  }

  private final String mLabelName;
}
