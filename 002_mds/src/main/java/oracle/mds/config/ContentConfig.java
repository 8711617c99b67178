package oracle.mds.config;

import oracle.mds.internal.config.jaxb.ContentConfigType;

/**
 * Content config.
 */
public class ContentConfig
{
  public ContentConfig(ContentConfigType contConfigBean)
  {
    throw new UnsupportedOperationException("ContentConfig(ContentConfigType)");
  }
}
