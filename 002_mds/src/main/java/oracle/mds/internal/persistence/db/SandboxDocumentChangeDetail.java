package oracle.mds.internal.persistence.db;

import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;

/**
 * The changes made to one document in a sandbox, by document id.
 */
public class SandboxDocumentChangeDetail
{
  public SandboxDocumentChangeDetail(DocumentName currentDocName, boolean includeDBPath)
  {
    throw new UnsupportedOperationException("SandboxDocumentChangeDetail(DocumentName, boolean)");
  }

  public List<Long> getAllDocIDs()
  {
    throw new UnsupportedOperationException("SandboxDocumentChangeDetail.getAllDocIDs");
  }

  public List<ChangeHolder> getChanges(Long docId)
  {
    throw new UnsupportedOperationException("SandboxDocumentChangeDetail.getChanges");
  }

  public DocumentName getDocumentName()
  {
    throw new UnsupportedOperationException("SandboxDocumentChangeDetail.getDocumentName");
  }

  public List<ChangeHolder> getAllChanges()
  {
    throw new UnsupportedOperationException("SandboxDocumentChangeDetail.getAllChanges");
  }

  public void addChange(DocumentChange documentChange, DBPath currPath)
  {
    throw new UnsupportedOperationException("SandboxDocumentChangeDetail.addChange");
  }
}
