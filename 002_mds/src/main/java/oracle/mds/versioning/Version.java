package oracle.mds.versioning;

/**
 * Version.
 */
public class Version
{
  public static final Version LATEST = new Version(-1);

  public Version(int value)
  {
    throw new UnsupportedOperationException("Version(int)");
  }

  public long getVersionNumber()
  {
    throw new UnsupportedOperationException("Version.getVersionNumber");
  }
}
