/*
 * Turns one store element of a configuration into the store's class name and a Properties set,
 * copying each property and rewriting only a relative metadata-path against the given directory.
 */
package oracle.mds.config;

import java.io.File;

import java.net.URL;

import java.util.Properties;

import oracle.mds.internal.config.jaxb.MetadataStoreType;
import oracle.mds.internal.config.jaxb.PropertyType;

/**
 * The configuration of one store: its class and properties. Relative paths in the properties
 * are read relative to the configuration file.
 */
public class MetadataStoreConfig
{
  public MetadataStoreConfig(MetadataStoreType storeType, File relativeToLocation, URL configURL)
  {
    mClassName = storeType.getClassName();
    for (PropertyType property : storeType.getProperty())
    {
      String value = property.getValue();
      // With /app/conf as directory, a metadata-path of "mds" becomes /app/conf/mds; an absolute
      // path, or a null directory, leaves the value unchanged.
      if (relativeToLocation != null && value != null && PATH_PROPERTY.equals(property.getName()) &&
          !new File(value).isAbsolute())
        value = new File(relativeToLocation, value).getPath();
      mProperties.setProperty(property.getName(), value);
    }
  }

  public String getClassName()
  {
    return mClassName;
  }

  public Properties getProperties()
  {
    return mProperties;
  }

  private static final String PATH_PROPERTY = "metadata-path";

  private final String mClassName;
  private final Properties mProperties = new Properties();
}
