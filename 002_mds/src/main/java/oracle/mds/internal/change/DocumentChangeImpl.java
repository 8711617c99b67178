/*
 * Records one change to a document: its name, the kind of change and, when known, the name of its
 * document element or, for a rename, the former name. The constructor taking a string parses it
 * into a document name first and rethrows a parse failure unchecked. Every field is final and set
 * once by a constructor.
 */
package oracle.mds.internal.change;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;

/**
 * A change to one document, as stores and sandboxes record it.
 */
public class DocumentChangeImpl implements DocumentChange
{
  public DocumentChangeImpl(DocumentName docName, ChangeType changeType)
  {
    // Delegates with no document element name, so getDocElemQName returns null for such changes.
    this(docName, changeType, null);
  }

  public DocumentChangeImpl(DocumentName docName, ChangeType changeType, QName docElemQName)
  {
    mDocumentName = docName;
    mChangeType = changeType;
    mDocElemQName = docElemQName;
    // Only the rename constructor sets a former name; every other change leaves it null.
    mOldDocumentName = null;
  }

  /**
   * A change to the document of the absolute name.
   */
  public DocumentChangeImpl(String absoluteName, ChangeType changeType)
  {
    this(toDocumentName(absoluteName), changeType, null);
  }

  /**
   * The rename of a document.
   */
  public DocumentChangeImpl(DocumentName docName, DocumentName oldDocName)
  {
    mDocumentName = docName;
    // The kind is fixed to RENAME, and no document element name is kept.
    mChangeType = ChangeType.RENAME;
    mDocElemQName = null;
    mOldDocumentName = oldDocName;
  }

  public DocumentName getDocumentName()
  {
    return mDocumentName;
  }

  public ChangeType getChangeType()
  {
    return mChangeType;
  }

  /**
   * The former name, for a rename.
   */
  public DocumentName getOldDocumentName()
  {
    return mOldDocumentName;
  }

  /**
   * The name of the document element, when known.
   */
  public QName getDocElemQName()
  {
    return mDocElemQName;
  }

  @Override
  public String toString()
  {
    // A rename appends the former name in parentheses after the type and the new name.
    return mChangeType + " " + mDocumentName +
           (mOldDocumentName == null ? "" : " (was " + mOldDocumentName + ")");
  }

  private static DocumentName toDocumentName(String absoluteName)
  {
    try
    {
      return DocumentName.create(absoluteName);
    }
    catch (ReferenceException e)
    {
      // A malformed name surfaces as an unchecked MDSRuntimeException wrapping the
      // ReferenceException, so the string constructor declares no checked exception.
      throw new MDSRuntimeException(e);
    }
  }

  private final DocumentName mDocumentName;
  private final ChangeType mChangeType;
  private final QName mDocElemQName;
  private final DocumentName mOldDocumentName;
}
