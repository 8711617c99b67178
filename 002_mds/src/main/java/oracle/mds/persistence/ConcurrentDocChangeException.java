/*
 * Reports that a document was changed by another transaction since it was read. It keeps the
 * document's name, the change that failed and the change it conflicted with.
 */
package oracle.mds.persistence;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;

/**
 * A document was changed by another transaction since it was read.
 */
public class ConcurrentDocChangeException extends MDSException
{
  public ConcurrentDocChangeException(DocumentName docName, DocumentChange failedChange,
                                      DocumentChange conflictingChange)
  {
    // The document name is the only message argument; the two changes are reachable only through
    // the getters.
    super(MDSExceptionKey.CONCURRENT_DOC_CHANGE, docName);
    mDocumentName = docName;
    mFailedChange = failedChange;
    mConflictingChange = conflictingChange;
  }

  public ConcurrentDocChangeException(DocumentName docName, DocumentChange conflictingChange)
  {
    // Used when no failed change is known, in which case getFailedChange returns null.
    this(docName, null, conflictingChange);
  }

  public DocumentName getDocumentName()
  {
    return mDocumentName;
  }

  public DocumentChange getFailedChange()
  {
    return mFailedChange;
  }

  public DocumentChange getConflictingChange()
  {
    return mConflictingChange;
  }

  private final DocumentName mDocumentName;
  private final DocumentChange mFailedChange;
  private final DocumentChange mConflictingChange;
}
