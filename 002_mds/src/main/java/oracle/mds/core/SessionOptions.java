package oracle.mds.core;

import oracle.mds.versioning.VersionContext;

/**
 * Options of a session: its isolation level, the version context it reads in (null for the tip)
 * and the name recorded as creator of the versions it writes.
 */
public class SessionOptions
{
  public SessionOptions(IsolationLevel isolationLevel, VersionContext versionContext,
                        String versionCreator)
  {
    // The values are stored as given, with no checks, and any of them may be null.
    mIsolationLevel = isolationLevel;
    mVersionContext = versionContext;
    mVersionCreator = versionCreator;
  }

  public IsolationLevel getIsolationLevel()
  {
    return mIsolationLevel;
  }

  public VersionContext getVersionContext()
  {
    return mVersionContext;
  }

  public String getVersionCreator()
  {
    return mVersionCreator;
  }

  private final IsolationLevel mIsolationLevel;
  private final VersionContext mVersionContext;
  private final String mVersionCreator;
}
