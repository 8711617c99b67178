package oracle.mds.internal.sandbox;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.naming.DocumentName;

/**
 * A change made in a sandbox: the mainline name of the document, the name of its sandbox copy
 * and the version of that copy.
 */
public class SandboxDocumentChange implements DocumentChange
{
  /**
   * mainlineName is what getDocumentName reports; rawName names the sandbox copy that the change
   * was made to.
   */
  public SandboxDocumentChange(DocumentName mainlineName, ChangeType changeType,
                               DocumentName rawName, int version)
  {
    mMainlineName = mainlineName;
    mChangeType = changeType;
    mRawName = rawName;
    mVersion = version;
  }

  public ChangeType getChangeType()
  {
    return mChangeType;
  }

  public DocumentName getDocumentName()
  {
    return mMainlineName;
  }

  /**
   * A sandbox change is never a rename.
   */
  public DocumentName getOldDocumentName()
  {
    return null;
  }

  /**
   * The name of the sandbox copy of the document.
   */
  public DocumentName getRawDocumentName()
  {
    return mRawName;
  }

  public int getVersion()
  {
    return mVersion;
  }

  @Override
  public String toString()
  {
    // Both names and the version are shown, since the mainline name alone does not tell which
    // sandbox copy changed.
    return mChangeType + " " + mMainlineName + " (" + mRawName + ", " + mVersion + ")";
  }

  private final DocumentName mMainlineName;
  private final ChangeType mChangeType;
  private final DocumentName mRawName;
  private final int mVersion;
}
