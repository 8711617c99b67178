package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;

/**
 * Collects the document changes of a transaction.
 */
public abstract class DocumentChangeBuilder
{
  public abstract void addDocumentChange(DocumentChange newChange);

  public abstract void addDocumentChanges(List<DocumentChange> changes);

  /**
   * Forgets every change collected so far.
   */
  public abstract void cleanAll();

  public abstract List<DocumentChange> getChanges();

  /**
   * The kind of the latest change collected for the document, or null when there is none.
   */
  public abstract ChangeType getLastChangeType(DocumentName name, PContext pContext);
}
