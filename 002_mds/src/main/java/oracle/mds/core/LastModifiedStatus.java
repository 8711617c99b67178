package oracle.mds.core;

/**
 * Result of a staleness check: whether the content is stale and when its document was last
 * modified.
 */
public class LastModifiedStatus
{
  /**
   * Package-private, so only classes of oracle.mds.core create these results; other code only
   * reads them.
   */
  LastModifiedStatus(boolean stale, long lastModified)
  {
    mStale = stale;
    mLastModified = lastModified;
  }

  public long getLastModified()
  {
    return mLastModified;
  }

  public boolean isStale()
  {
    return mStale;
  }

  private final boolean mStale;
  private final long mLastModified;
}
