package oracle.mds.internal.persistence.db;

import java.util.Collections;
import java.util.List;

import oracle.mds.versioning.Label;

/**
 * A label of a database store: its name, the commit it marks, when it was created and the
 * sandboxes it belongs to.
 */
public class DBLabelImpl implements Label
{
  /**
   * An unnamed label that marks a commit, e.g. the latest one when a session starts.
   */
  public DBLabelImpl(long commitNumber)
  {
    // No name or creator, the current time as creation time, and no sandboxes.
    this(null, null, commitNumber, System.currentTimeMillis(), Collections.<String>emptyList());
  }

  public DBLabelImpl(String labelName, String creator, long commitNumber, long creationTime,
                     List<String> sandboxNames)
  {
    mName = labelName;
    mCreator = creator;
    mCommitNumber = commitNumber;
    mCreationTime = creationTime;
    // The list is kept as given, not copied.
    mSandboxNames = sandboxNames;
  }

  public String getName()
  {
    return mName;
  }

  public long getCommitNumber()
  {
    return mCommitNumber;
  }

  public long getCreationTime()
  {
    return mCreationTime;
  }

  @Override
  public String toString()
  {
    // An unnamed label prints as "@42" for commit 42; a named one prints as "name@42".
    return (mName == null ? "" : mName) + "@" + mCommitNumber;
  }

  private final String mName;
  private final String mCreator;
  private final long mCommitNumber;
  private final long mCreationTime;
  private final List<String> mSandboxNames;
}
