package oracle.mds.versioning;

/**
 * Version info.
 */
public class VersionInfo
{
  public Version getVersion()
  {
    throw new UnsupportedOperationException("VersionInfo.getVersion");
  }
}
