package oracle.mds.internal.model;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Content of a metadata object part that is read from its store on first use. A part whose
 * document the store lacks keeps this (empty) content.
 */
public class MOPartContentProxy extends MOPartContentImpl
{
  public MOPartContentProxy(PManager pMgr)
  {
    // There is no document at the start; a document that is found comes back as a new content
    // object and is not stored here.
    super((PDocument)null);
    mPManager = pMgr;
  }

  /**
   * The placeholder that a caching store keeps for the missing document, or null.
   */
  public PDocument getMissingPDocument()
  {
    return mMissingPDocument;
  }

  @Override
  protected MOPartContent deReferenceContent(PContext context, DocumentName docName,
                                             boolean isLabelledRead)
  {
    // The store has the document, so fresh content takes the place of this proxy.
    PDocument doc = mPManager.getDocument(context, docName);
    if (doc != null)
      return new MOPartContentImpl(doc);
    MetadataStore store = ((PManagerImpl)mPManager).getStore(docName, true);
    // Only a buffered store keeps a placeholder for a missing document; for other stores
    // getMissingPDocument is not touched.
    if (store instanceof BufferedMetadataStore)
    {
      BufferedMSConnection conn = null;
      try
      {
        conn = (BufferedMSConnection)store.getConnection(context.getConnectionOptions());
        mMissingPDocument = conn.getMissingPDocument(context, docName);
      }
      catch (MDSIOException e)
      {
        // The override declares no checked exception, so a store I/O failure is rethrown
        // unchecked.
        throw new MDSRuntimeException(e);
      }
      finally
      {
        // The connection is closed even when the lookup fails. It is null when getConnection
        // itself threw.
        if (conn != null)
          conn.close();
      }
    }
    // Returning this empty content marks the part as missing.
    return this;
  }

  private final PManager mPManager;
  private PDocument mMissingPDocument;
}
