package oracle.mds.change;

import oracle.mds.naming.DocumentName;

/**
 * A change to one document: its name, the kind of change and, for a rename, the old name.
 */
public interface DocumentChange
{
  DocumentName getDocumentName();

  ChangeType getChangeType();

  /**
   * The name before the change; only a RENAME change has one.
   */
  DocumentName getOldDocumentName();
}
