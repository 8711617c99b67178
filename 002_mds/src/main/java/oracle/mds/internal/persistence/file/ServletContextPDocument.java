package oracle.mds.internal.persistence.file;

import java.io.IOException;
import java.io.InputStream;

import java.net.URL;
import java.net.URLConnection;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.xml.sax.InputSource;

/**
 * A document of a web application, read from a resource of its servlet context.
 */
public class ServletContextPDocument extends PDocument
{
  public ServletContextPDocument(PContext pContext, DocumentName docName, MetadataStore store,
                                 URL resource, String webAppRoot)
  {
    super(pContext, docName, store);
    mResource = resource;
    mWebAppRoot = webAppRoot;
  }

  /**
   * The folder of the web application the document belongs to, or null when not known.
   */
  public String getWebAppRoot()
  {
    return mWebAppRoot;
  }

  @Override
  public boolean isXML()
  {
    return getDocumentName().getAbsoluteName().endsWith(".xml");
  }

  @Override
  public long getCreationTime()
  {
    return getLastModifiedTime();
  }

  @Override
  public long getLastModifiedTime()
  {
    try
    {
      URLConnection conn = mResource.openConnection();
      long lastModified = conn.getLastModified();
      conn.getInputStream().close();
      return lastModified;
    }
    catch (IOException e)
    {
      return 0L;
    }
  }

  @Override
  public long getVersionId()
  {
    return getLastModifiedTime();
  }

  /**
   * The name of the first element of the resource, or null when it holds no XML.
   */
  @Override
  public QName getDocElemQName()
  {
    try (InputStream in = mResource.openStream())
    {
      XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
      while (reader.hasNext() && reader.next() != XMLStreamReader.START_ELEMENT)
        ;
      QName root = reader.isStartElement() ? reader.getName() : null;
      reader.close();
      return root;
    }
    catch (IOException e)
    {
      return null;
    }
    catch (XMLStreamException e)
    {
      return null;
    }
  }

  @Override
  protected InputSource readInternal() throws MDSIOException
  {
    try
    {
      InputStream in = mResource.openStream();
      InputSource source = new InputSource(in);
      source.setSystemId(mResource.toString());
      return source;
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
  }

  private final URL mResource;
  private final String mWebAppRoot;
}
