package oracle.mds.config;

import oracle.mds.internal.config.jaxb.ContentConfigType;

/**
 * Content settings of a persistence configuration, e.g. which documents are streamed.
 */
public class ContentConfig
{
  /**
   * The bean is kept as given and is not copied.
   */
  public ContentConfig(ContentConfigType contentConfigBean)
  {
    mBean = contentConfigBean;
  }

  private final ContentConfigType mBean;
}
