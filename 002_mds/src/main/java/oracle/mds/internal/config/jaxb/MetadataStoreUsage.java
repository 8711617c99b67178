package oracle.mds.internal.config.jaxb;

import oracle.mds.internal.config.jaxb.MetadataStoreUsage.DocumentCache;
import oracle.mds.internal.config.jaxb.MetadataStoreUsage.Label;
import oracle.mds.persistence.MetadataStore;

/**
 * Metadata store usage.
 */
public class MetadataStoreUsage
{
  public boolean isDefaultCustStore()
  {
    throw new UnsupportedOperationException("MetadataStoreUsage.isDefaultCustStore");
  }

  public String getId()
  {
    throw new UnsupportedOperationException("MetadataStoreUsage.getId");
  }

  public boolean isDeployTarget()
  {
    throw new UnsupportedOperationException("MetadataStoreUsage.isDeployTarget");
  }

  public MetadataStoreUsage.DocumentCache getDocumentCache()
  {
    throw new UnsupportedOperationException("MetadataStoreUsage.getDocumentCache");
  }

  public MetadataStoreUsage.Label getLabel()
  {
    throw new UnsupportedOperationException("MetadataStoreUsage.getLabel");
  }

  public MetadataStore getMetadataStore()
  {
    throw new UnsupportedOperationException("MetadataStoreUsage.getMetadataStore");
  }

  /**
   * Document cache.
   */
  public static class DocumentCache
  {
    public Object getMaxEntries()
    {
      throw new UnsupportedOperationException("DocumentCache.getMaxEntries");
    }

    public Object getType()
    {
      throw new UnsupportedOperationException("DocumentCache.getType");
    }
  }

  /**
   * Label.
   */
  public static class Label
  {
    public String getName()
    {
      throw new UnsupportedOperationException("Label.getName");
    }
  }
}
