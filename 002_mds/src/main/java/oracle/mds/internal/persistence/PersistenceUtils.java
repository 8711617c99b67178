package oracle.mds.internal.persistence;

import oracle.mds.config.PConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

import org.xml.sax.InputSource;

/**
 * Helpers of the persistence layer.
 */
public final class PersistenceUtils
{
  public static MetadataStore[] getMetadataStores(PConfig pConfig)
  {
    throw new UnsupportedOperationException("PersistenceUtils.getMetadataStores");
  }

  public static void closeInputSource(InputSource content)
  {
    throw new UnsupportedOperationException("PersistenceUtils.closeInputSource");
  }

  public static MetadataStore getMetadataStore(PConfig pConfig, Namespace namespaceToAdd)
  {
    throw new UnsupportedOperationException("PersistenceUtils.getMetadataStore");
  }

  public static Long getCRC32Checksum(InputSource is, boolean flag)
  {
    throw new UnsupportedOperationException("PersistenceUtils.getCRC32Checksum");
  }
}
