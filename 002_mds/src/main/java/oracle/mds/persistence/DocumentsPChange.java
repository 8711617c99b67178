package oracle.mds.persistence;

import java.util.List;

import oracle.mds.change.DocumentChange;

/**
 * A change to one or more documents of a store.
 */
public interface DocumentsPChange extends PChange
{
  /**
   * The document changes this single store change carries.
   */
  List<DocumentChange> getDocumentChanges();
}
