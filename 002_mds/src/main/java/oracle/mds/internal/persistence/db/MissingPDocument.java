package oracle.mds.internal.persistence.db;

import javax.xml.namespace.QName;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.xml.sax.InputSource;

/**
 * Marks a document that does not exist, with the range of commit numbers over which it has not
 * existed, so that a cache can keep the fact until the document is created.
 */
public class MissingPDocument extends PDocument
{
  /**
   * lowCN may be null, and getVersionId then reports 0.
   */
  public MissingPDocument(PContext pContext, MetadataStore store, DocumentName name, Long lowCN,
                          Long highCN)
  {
    super(pContext, name, store);
    mLowCN = lowCN;
    mHighCN = highCN;
  }

  public Long getLowCN()
  {
    return mLowCN;
  }

  public Long getHighCN()
  {
    return mHighCN;
  }

  @Override
  public boolean isXML()
  {
    return false;
  }

  @Override
  public long getCreationTime()
  {
    // An absent document has no times, so both this and getLastModifiedTime return 0.
    return 0L;
  }

  @Override
  public long getLastModifiedTime()
  {
    return 0L;
  }

  @Override
  public long getVersionId()
  {
    // A null low bound counts as version 0.
    return mLowCN == null ? 0L : mLowCN;
  }

  @Override
  public QName getDocElemQName()
  {
    return null;
  }

  @Override
  protected InputSource readInternal() throws MDSIOException
  {
    // Reading always fails, since there is no content.
    throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS,
                                        getDocumentName());
  }

  private final Long mLowCN;
  private final Long mHighCN;
}
