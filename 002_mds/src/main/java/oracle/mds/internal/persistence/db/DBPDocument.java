package oracle.mds.internal.persistence.db;

import javax.xml.namespace.QName;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.xml.sax.InputSource;

/**
 * A document of a database store, described by its MDS_PATHS row.
 */
public class DBPDocument extends PDocument
{
  public DBPDocument(PContext pContext, DocumentName docName, DBMetadataStore store,
                     DBPath dbPath, MDSGUID guid)
  {
    super(pContext, docName, store);
    mDBPath = dbPath;
    setGUID(guid);
  }

  /**
   * A document known by its raw name, e.g. a sandbox copy, with the GUID of its row.
   */
  public DBPDocument(PContext pContext, DocumentName rawName, DBMetadataStore store, DBPath dbPath)
  {
    // The GUID is taken from the row, so dbPath must not be null.
    this(pContext, rawName, store, dbPath, dbPath.getGUID());
  }

  public DBPath getDBPath()
  {
    return mDBPath;
  }

  @Override
  public boolean isXML()
  {
    // A streamed document is never reported as XML.
    return !mDBPath.isStreamedDocument();
  }

  @Override
  public long getCreationTime()
  {
    // Creation and modification time both come from the row's last update time, so they are always
    // equal.
    return mDBPath.getLastUpdateTime();
  }

  @Override
  public long getLastModifiedTime()
  {
    return mDBPath.getLastUpdateTime();
  }

  @Override
  public long getVersionId()
  {
    // The version id is the content id of the row.
    return mDBPath.getContentID();
  }

  @Override
  public QName getDocElemQName()
  {
    return mDBPath.getDocElemQName();
  }

  /**
   * Reads the content through a connection of the store.
   */
  @Override
  protected InputSource readInternal() throws MDSIOException
  {
    // The store's connection must be a BaseDBMSConnection, or the cast throws ClassCastException.
    BaseDBMSConnection conn =
      (BaseDBMSConnection)((DBMetadataStore)getMetadataStore()).getConnection();
    return conn.readDocument(this);
  }

  @Override
  public String toString()
  {
    return getDocumentName() + " " + mDBPath;
  }

  private final DBPath mDBPath;
}
