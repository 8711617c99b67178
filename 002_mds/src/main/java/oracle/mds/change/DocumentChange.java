package oracle.mds.change;

import oracle.mds.naming.DocumentName;

/**
 * Document change.
 */
public interface DocumentChange
{
  DocumentName getDocumentName();

  ChangeType getChangeType();

  DocumentName getOldDocumentName();
}
