package oracle.mds.versioning;

/**
 * Facts about one version of a document.
 */
public class VersionInfo
{
  public VersionInfo(Version version)
  {
    mVersion = version;
  }

  public Version getVersion()
  {
    return mVersion;
  }

  private final Version mVersion;
}
