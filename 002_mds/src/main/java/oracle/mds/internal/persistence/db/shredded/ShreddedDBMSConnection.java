/*
 * Stores and loads XML documents for a database partition whose content is kept as component and
 * attribute rows, not as one stream. Writes and reads both go through the ShreddedReposAccess
 * returned by getOrCreateReposAccess. A save first prepares a path row, then shreds the DOM under
 * that row's content ID. A read rebuilds the text with a ShreddedXMLBuilder wrapped in a reader.
 * Both save overloads end in the DOM one, and the sandbox and version supports are created on
 * first request and kept for the life of the connection.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.io.FilterReader;
import java.io.IOException;
import java.sql.SQLException;

import javax.xml.namespace.QName;

import oracle.mds.internal.dependency.DependencyParser;
import oracle.mds.internal.persistence.db.BaseDBMSCVersionSupport;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.BaseDBMSDeleteSupport;
import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.db.BaseSandboxSupportImpl;
import oracle.mds.internal.persistence.db.DBPDocument;
import oracle.mds.internal.persistence.db.DBPath;
import oracle.mds.internal.persistence.db.DatabaseContext;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import org.xml.sax.InputSource;

/**
 * A connection to a repository partition that keeps XML documents shredded into components and
 * attributes.
 */
public class ShreddedDBMSConnection extends BaseDBMSConnection
{
  public ShreddedDBMSConnection(DBMetadataStore store, DatabaseContext dbContext, DBPlatform plat,
                                MDSTimer partitionReadTimer, MDSTimer partitionWriteTimer,
                                MDSTimer checkDocumentsTimer)
  {
    super(store, dbContext, plat, partitionReadTimer, partitionWriteTimer, checkDocumentsTimer);
  }

  @Override
  protected BaseReposAccess createReposAccess(DatabaseContext dbContext)
  {
    // Every repository access of this connection is a ShreddedReposAccess; the write and read
    // methods below cast getOrCreateReposAccess() to that class and rely on this factory.
    return new ShreddedReposAccess((DBMetadataStore)getMetadataStore(), getDBPlatform());
  }

  @Override
  protected DependencyParser createDocumentParser(DocumentName docName, Document domDoc)
  {
    return new DependencyParser(docName, domDoc);
  }

  @Override
  protected DependencyParser createDocumentParser(DocumentName docName, InputSource inputSource)
    throws MDSIOException
  {
    return new DependencyParser(docName, inputSource);
  }

  @Override
  protected DBPath createOrSaveXMLDocument(DocumentName docName, MDSGUID mdsGuid, long docID,
                                           long commitedLowCN, int curVersion,
                                           DependencyParser parser, Document domDoc,
                                           String versionComment, boolean isCreate,
                                           boolean force, Long checksum, Long lineageID)
    throws MDSIOException, ConcurrentDocChangeException
  {
    ShreddedReposAccess access = (ShreddedReposAccess)getOrCreateReposAccess();
    Element root = domDoc.getDocumentElement();
    // A DOM built without namespace support has no local name, so the prefix is cut from the node
    // name: "ns:root" gives "root", and for "root" indexOf returns -1, plus 1 is 0, so the name
    // stays whole.
    String localName = root.getLocalName() != null ? root.getLocalName() :
      root.getNodeName().substring(root.getNodeName().indexOf(':') + 1);
    // A root with no namespace gets the empty namespace URI rather than null.
    QName docElem =
      new QName(root.getNamespaceURI() == null ? "" : root.getNamespaceURI(), localName);
    // The path row is prepared first because the content rows are keyed by the content ID it
    // returns; force, checksum and lineageID are passed on to the access unchanged.
    DBPath path =
      access.preparePathForInsert(docName.getAbsoluteName(), mdsGuid, "DOCUMENT", docElem,
                                  domDoc.getXmlVersion(), domDoc.getXmlEncoding(),
                                  versionComment, commitedLowCN, docID, curVersion, force,
                                  checksum, lineageID);
    // Shreds the whole DOM into component and attribute rows under that content ID.
    access.insertContent(path.getContentID(), domDoc);
    return path;
  }

  @Override
  protected DBPath createOrSaveXMLDocument(DocumentName docName, MDSGUID mdsGuid, long docID,
                                           long commitedLowCN, int curVersion,
                                           DependencyParser parser, InputSource inputSource,
                                           String versionComment, boolean isCreate,
                                           boolean force, Long checksum, Long lineageID)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // Shredding needs a DOM, so the parser's DOM document is saved through the DOM overload.
    return createOrSaveXMLDocument(docName, mdsGuid, docID, commitedLowCN, curVersion, parser,
                                   parser.getDOMDocument(), versionComment, isCreate, force,
                                   checksum, lineageID);
  }

  @Override
  protected InputSource readXMLDocument(PDocument document) throws MDSIOException
  {
    // Only a DBPDocument carries a DBPath, so any other PDocument here fails with
    // ClassCastException.
    return readXMLDocument(document.getDocumentName(), ((DBPDocument)document).getDBPath());
  }

  /**
   * The document's XML, assembled from its components and attributes.
   */
  @Override
  protected InputSource readXMLDocument(DocumentName docName, DBPath dbPath)
    throws MDSIOException
  {
    ShreddedXMLBuilder builder =
      new ShreddedXMLBuilder((ShreddedReposAccess)getOrCreateReposAccess(), dbPath, true, docName);
    // The builder is started before the reader is handed out; the returned reader reads the XML
    // the builder produces.
    builder.start();
    // as for streamed content (DBInputStream), the connection read through is closed with the text
    return new InputSource(new FilterReader(builder)
      {
        @Override
        public void close() throws IOException
        {
          try
          {
            // The builder is closed first, and the finally block closes this whole connection even
            // when that close fails, so closing the returned reader also closes the connection.
            super.close();
          }
          finally
          {
            ShreddedDBMSConnection.this.close();
          }
        }
      });
  }

  /**
   * Replaces the rows of an existing content ID with the parser's DOM: every old component and
   * attribute row is deleted, then the DOM is shredded anew under the same ID.
   */
  @Override
  protected void saveXMLDocument(DependencyParser parser, long contentID, long documentID)
    throws SQLException, MDSIOException, ConcurrentDocChangeException
  {
    ((ShreddedReposAccess)getOrCreateReposAccess()).replaceContent(contentID,
                                                                  parser.getDOMDocument());
  }

  @Override
  public MSConnectionSandboxSupport getSandboxSupport()
  {
    // Created on the first call and reused for later calls on this connection; the version support
    // below works the same way.
    if (mSandboxSupport == null)
      mSandboxSupport = new BaseSandboxSupportImpl(this);
    return mSandboxSupport;
  }

  @Override
  public MSConnectionVersionSupport getVersionSupport()
  {
    if (mVersionSupport == null)
      mVersionSupport = new BaseDBMSCVersionSupport(this);
    return mVersionSupport;
  }

  @Override
  protected BaseDBMSDeleteSupport getDeleteSupport()
  {
    // Unlike the two supports above, a new delete support is built on each call.
    return new ShreddedDBMSDeleteSupport(this);
  }

  /**
   * Null until getSandboxSupport first runs.
   */
  private MSConnectionSandboxSupport mSandboxSupport;
  private MSConnectionVersionSupport mVersionSupport;
}
