/*
 * Represents a document read from a URL. Unlike the file variant it keeps no snapshot:
 * getLastModifiedTime asks a new URL connection on each call, and the creation time and version id
 * both reuse that call, so they follow the resource as it changes. getDocElemQName opens the
 * resource once, reads up to the first start element and caches its name, or null; isXML depends
 * on it. readInternal opens a new stream for each read and wraps I/O failures in MDSIOException.
 */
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
 * A document read from a resource URL, e.g. of the class path or of a web application.
 */
public class ResourcePDocument extends PDocument
{
  public ResourcePDocument(PContext pContext, DocumentName docName, MetadataStore store,
                           URL resource)
  {
    super(pContext, docName, store);
    mResource = resource;
  }

  @Override
  public boolean isXML()
  {
    return getDocElemQName() != null;
  }

  @Override
  public long getCreationTime()
  {
    return getLastModifiedTime();
  }

  /**
   * The time the resource was last modified, or 0 when the resource does not tell.
   */
  @Override
  public long getLastModifiedTime()
  {
    try
    {
      URLConnection conn = mResource.openConnection();
      // URLConnection.getLastModified gives 0 when the time is not known, the same value returned
      // on failure.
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
  public synchronized QName getDocElemQName()
  {
    if (!mRootRead)
    {
      // The flag is set before opening, so a resource that fails to open or parse is not reopened
      // on each call.
      mRootRead = true;
      try (InputStream in = mResource.openStream())
      {
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
        while (reader.hasNext() && reader.next() != XMLStreamReader.START_ELEMENT)
          ;
        mRootQName = reader.isStartElement() ? reader.getName() : null;
        reader.close();
      }
      catch (IOException e)
      {
        mRootQName = null;
      }
      catch (XMLStreamException e)
      {
        mRootQName = null;
      }
    }
    return mRootQName;
  }

  @Override
  protected InputSource readInternal() throws MDSIOException
  {
    try
    {
      InputSource source = new InputSource(mResource.openStream());
      // The URL string serves as the system id for resolving relative references.
      source.setSystemId(mResource.toString());
      return source;
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
  }

  @Override
  public String toString()
  {
    return getDocumentName() + " (" + mResource + ")";
  }

  private final URL mResource;
  private boolean mRootRead;
  private QName mRootQName;
}
