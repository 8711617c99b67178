package oracle.mds.persistence;

import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.mds.naming.DocumentName;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * A document as a metadata store holds it: its name, identity and times, and its content, read
 * on demand.
 */
public abstract class PDocument
{
  public PDocument(PContext pContext, DocumentName documentName, MetadataStore ms)
  {
    mPContext = pContext;
    mDocumentName = documentName;
    mMetadataStore = ms;
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public DocumentName getDocumentName()
  {
    return mDocumentName;
  }

  public MetadataStore getMetadataStore()
  {
    return mMetadataStore;
  }

  public MDSGUID getGUID()
  {
    return mGUID;
  }

  public void setGUID(MDSGUID guid)
  {
    mGUID = guid;
  }

  public abstract boolean isXML();

  public abstract long getCreationTime();

  public abstract long getLastModifiedTime();

  /**
   * Identifies the version of the content that this object reads.
   */
  public abstract long getVersionId();

  /**
   * The qualified name of the document element, or null for non-XML content.
   */
  public abstract QName getDocElemQName();

  /**
   * Versioning view of the document, or null when its store does not keep versions.
   */
  public PDocumentVersionSupport getVersionSupport()
  {
    // The document is its own versioning view when its class also implements
    // PDocumentVersionSupport; no separate object is made.
    return (this instanceof PDocumentVersionSupport) ? (PDocumentVersionSupport)this : null;
  }

  public InputSource read() throws MDSIOException
  {
    return readInternal();
  }

  /**
   * Sends the content of the document as SAX events to the handler.
   */
  public void getSAXEvents(ContentHandler contentHandler) throws MDSParseException, MDSIOException
  {
    getSAXEventsInternal(contentHandler);
  }

  protected abstract InputSource readInternal() throws MDSIOException;

  /**
   * Parses read() with a new parser on each call, so every call reads the content again. Parser
   * and setup errors become MDSParseException and I/O errors MDSIOException.
   */
  protected void getSAXEventsInternal(ContentHandler contentHandler)
    throws MDSParseException, MDSIOException
  {
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Namespace awareness makes the handler receive namespace URIs and local names, not raw
      // prefixed names.
      factory.setNamespaceAware(true);
      XMLReader reader = factory.newSAXParser().getXMLReader();
      reader.setContentHandler(contentHandler);
      reader.parse(read());
    }
    catch (SAXException e)
    {
      throw new MDSParseException(e);
    }
    catch (ParserConfigurationException e)
    {
      throw new MDSParseException(e);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
  }

  protected ConnectionOptions getConnectionOptions()
  {
    return mConnectionOptions;
  }

  protected void setConnectionOptions(ConnectionOptions connectionOptions)
  {
    mConnectionOptions = connectionOptions;
  }

  /**
   * Static so that subclasses in other packages can reach the options of any PDocument, not only
   * of instances of their own type.
   */
  protected static ConnectionOptions getConnectionOptions(PDocument pDoc)
  {
    return pDoc.getConnectionOptions();
  }

  protected static void setConnectionOptions(PDocument pDoc, ConnectionOptions connectionOptions)
  {
    pDoc.setConnectionOptions(connectionOptions);
  }

  private final PContext mPContext;
  private final DocumentName mDocumentName;
  private final MetadataStore mMetadataStore;
  /**
   * The GUID is the only identity field that can change; it stays null until setGUID.
   */
  private MDSGUID mGUID;
  private ConnectionOptions mConnectionOptions;
}
