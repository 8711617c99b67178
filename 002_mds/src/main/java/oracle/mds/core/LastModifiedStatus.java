package oracle.mds.core;

/**
 * Last modified status.
 */
public class LastModifiedStatus
{
  public long getLastModified()
  {
    throw new UnsupportedOperationException("LastModifiedStatus.getLastModified");
  }

  public boolean isStale()
  {
    throw new UnsupportedOperationException("LastModifiedStatus.isStale");
  }
}
