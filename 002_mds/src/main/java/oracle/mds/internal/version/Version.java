package oracle.mds.internal.version;

/**
 * This class contains version constants used in MDS.
 */
public final class Version
{
  /**
   * buildNumMajor and buildNumMinor are the two halves of this build number; getCurrentVersion
   * joins them after VER, giving "11.1.1.60.13".
   */
  public static final int buildNumber = 6013;
  public static final byte buildNumMajor = 60;
  public static final byte buildNumMinor = 13;
  public static final String NAME = "Oracle MDS";
  public static final String NAME_SHORT = "MDS";
  public static final float VERSION = 11.115F;
  public static final String VER = "11.1.1";
  public static final String BUILD_NUM = "6013";
  public static final String VER_FULL = "11.1.1.60.13";

  /**
   * @return the full version number
   */
  public static String getAsString()
  {
    return VER_FULL;
  }
}
