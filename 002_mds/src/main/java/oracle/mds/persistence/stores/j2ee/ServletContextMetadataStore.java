package oracle.mds.persistence.stores.j2ee;

import javax.servlet.ServletContext;

import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;

/**
 * A read-only store that serves the documents of a web application from its servlet context.
 */
public class ServletContextMetadataStore extends MetadataStore
{
  public ServletContextMetadataStore()
  {
    super(true);
  }

  /**
   * The folder of the web application whose documents the store serves.
   */
  public static String getWebAppMDSRoot(ServletContext srvContext)
  {
    // Null when the servlet container cannot map the application to a folder on disk.
    return srvContext.getRealPath("/");
  }

  @Override
  protected MetadataStoreConnection getConnection()
  {
    // Always throws; this store hands out no connections.
    throw new UnsupportedOperationException("ServletContextMetadataStore.getConnection");
  }
}
