package oracle.mds.config;

import java.io.File;
import java.net.URL;
import java.util.Properties;

import oracle.mds.internal.config.jaxb.MetadataStoreType;

/**
 * Metadata store config.
 */
public class MetadataStoreConfig
{
  public MetadataStoreConfig(MetadataStoreType storeType, File relativeToLocation, URL mConfigURL)
  {
    throw new UnsupportedOperationException("MetadataStoreConfig(MetadataStoreType, File, URL)");
  }

  public Properties getProperties()
  {
    throw new UnsupportedOperationException("MetadataStoreConfig.getProperties");
  }
}
