package oracle.mds.internal.change;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;

/**
 * Document change impl.
 */
public class DocumentChangeImpl implements DocumentChange
{
  public DocumentChangeImpl(DocumentName docName, ChangeType operationType)
  {
    throw new UnsupportedOperationException("DocumentChangeImpl(DocumentName, ChangeType)");
  }

  public DocumentChangeImpl(DocumentName documentName, ChangeType changeType, QName qName)
  {
    throw new UnsupportedOperationException("DocumentChangeImpl(DocumentName, ChangeType, QName)");
  }

  public DocumentChangeImpl(String name, ChangeType changeType)
  {
    throw new UnsupportedOperationException("DocumentChangeImpl(String, ChangeType)");
  }

  public DocumentChangeImpl(DocumentName name, DocumentName oldDocName)
  {
    throw new UnsupportedOperationException("DocumentChangeImpl(DocumentName, DocumentName)");
  }

  public QName getDocElemQName()
  {
    throw new UnsupportedOperationException("DocumentChangeImpl.getDocElemQName");
  }

  public DocumentName getDocumentName()
  {
    throw new UnsupportedOperationException("DocumentChangeImpl.getDocumentName");
  }

  public DocumentName getOldDocumentName()
  {
    throw new UnsupportedOperationException("DocumentChangeImpl.getOldDocumentName");
  }

  public ChangeType getChangeType()
  {
    throw new UnsupportedOperationException("DocumentChangeImpl.getChangeType");
  }
}
