package oracle.mds.versioning;

/**
 * A version of a document, by number; LATEST stands for the newest one.
 */
public class Version
{
  /**
   * LATEST holds -1. toString tells it apart by identity, so a separate new Version(-1) prints
   * "-1", not "LATEST".
   */
  public static final Version LATEST = new Version(-1);

  public Version(int versionNumber)
  {
    mVersionNumber = versionNumber;
  }

  public long getVersionNumber()
  {
    return mVersionNumber;
  }

  @Override
  public String toString()
  {
    return this == LATEST ? "LATEST" : String.valueOf(mVersionNumber);
  }

  private final int mVersionNumber;
}
