package oracle.mds.internal.persistence.db;

import oracle.mds.change.DocumentChange;

/**
 * A document change together with the repository row it applies to, when that is kept.
 */
public class ChangeHolder
{
  /**
   * dbPath may be null; SandboxDocumentChangeDetail passes null when it was built without
   * includeDBPath.
   */
  public ChangeHolder(DocumentChange documentChange, DBPath dbPath)
  {
    mDocumentChange = documentChange;
    mDBPath = dbPath;
  }

  public DocumentChange getDocumentChange()
  {
    return mDocumentChange;
  }

  public DBPath getDBPath()
  {
    return mDBPath;
  }

  private final DocumentChange mDocumentChange;
  private final DBPath mDBPath;
}
