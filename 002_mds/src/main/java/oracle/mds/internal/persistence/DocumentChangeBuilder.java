package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;

/**
 * Document change builder.
 */
public abstract class DocumentChangeBuilder
{
  public void addDocumentChanges(List<DocumentChange> changes)
  {
    throw new UnsupportedOperationException("DocumentChangeBuilder.addDocumentChanges");
  }

  public void addDocumentChange(DocumentChange newChange)
  {
    throw new UnsupportedOperationException("DocumentChangeBuilder.addDocumentChange");
  }

  public abstract void cleanAll();

  public abstract List<DocumentChange> getChanges();

  public abstract ChangeType getLastChangeType(DocumentName name, PContext pContext);
}
