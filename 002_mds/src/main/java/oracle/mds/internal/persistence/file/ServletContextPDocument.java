package oracle.mds.internal.persistence.file;

import java.net.URL;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;

/**
 * A document of a web application, read from a resource of its servlet context.
 */
public class ServletContextPDocument extends ResourcePDocument
{
  public ServletContextPDocument(PContext pContext, DocumentName docName, MetadataStore store,
                                 URL resource, String webAppRoot)
  {
    // Reading, times and the root element come from ResourcePDocument. Only the web application
    // folder is added.
    super(pContext, docName, store, resource);
    // Kept as given; it may be null.
    mWebAppRoot = webAppRoot;
  }

  /**
   * The folder of the web application the document belongs to, or null when not known.
   */
  public String getWebAppRoot()
  {
    return mWebAppRoot;
  }

  private final String mWebAppRoot;
}
