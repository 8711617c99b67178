package oracle.mds.internal.persistence.db;

import oracle.mds.change.DocumentChange;

/**
 * A document change together with the repository row it applies to.
 */
public class ChangeHolder
{
  public DocumentChange getDocumentChange()
  {
    throw new UnsupportedOperationException("ChangeHolder.getDocumentChange");
  }

  public DBPath getDBPath()
  {
    throw new UnsupportedOperationException("ChangeHolder.getDBPath");
  }
}
