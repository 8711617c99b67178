package oracle.mds.internal.sandbox;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;

/**
 * Sandbox document change.
 */
public class SandboxDocumentChange implements DocumentChange
{
  public SandboxDocumentChange(DocumentName mainlineName, ChangeType changeType, DocumentName rawName, int version)
  {
    throw new UnsupportedOperationException("SandboxDocumentChange(DocumentName, ChangeType, DocumentName, int)");
  }

  public ChangeType getChangeType()
  {
    throw new UnsupportedOperationException("SandboxDocumentChange.getChangeType");
  }

  public String getRawDocumentName()
  {
    throw new UnsupportedOperationException("SandboxDocumentChange.getRawDocumentName");
  }

  public DocumentName getDocumentName()
  {
    throw new UnsupportedOperationException("SandboxDocumentChange.getDocumentName");
  }

  public DocumentName getOldDocumentName()
  {
    throw new UnsupportedOperationException("SandboxDocumentChange.getOldDocumentName");
  }
}
