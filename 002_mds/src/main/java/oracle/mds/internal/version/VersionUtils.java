package oracle.mds.internal.version;

import java.util.StringTokenizer;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * This class provides helper methods to compare MDS version.
 */
public final class VersionUtils
{
  /**
   * This function tests whether the MDS repository in a particular database is
   * compatible with the mid-tier java MDS library. The minMDSVersion parameter
   * indicates the minimum MDS java version that is expected by the repository.
   * If the mid-tier java MDS library version is less than this value then
   * the server mid-tier is not compatible with the repository in the db.
   * Similarly, if reposVersion is less than the minimum repository version
   * of the platform then the repository is not compatible with the
   * mid-tier mds java libraries.
   * 
   * @param storeType for which repository is being checked
   * @param plat MDS DB platform implementation to use
   * @param reposVersion Version of the MDS repository in the database
   * @param minMDSVersion Min. version of the MDS java library expected by repo.
   * @throws MDSException if MDS mid-tier is not compatible with the repository.
   */
  public static void checkReposCompatible(DBStoreType storeType,
                                         DBPlatform plat,
                                         String reposVersion, 
                                         String minMDSVersion)
    throws MDSException
  {
    try
    {
      // to check if the current repository is compatible with mid-tier MDS
      // we check:
      // 1. Expected min. repository version for this MDS midtier with the
      // actual repository version in the database.
      // 2. Expected min. MDS mid-tier version expected by the repository
      // with the actual mid-tier MDS library version.
      String expectedRepositoryVersion = 
        plat.getMinReposVersion(storeType);

      if (compareVersions(expectedRepositoryVersion, reposVersion) == 1)
      {
        // The repository is older than the minimum repository version this platform accepts for
        // the store type.
        throw new MDSException(
          null, 
          MDSExceptionKey.REPOS_INCOMPATIBLE_REPOS,
          new Object[]{reposVersion, expectedRepositoryVersion});
      }

      if (compareVersions(minMDSVersion, getCurrentVersion()) == 1)
      {
        throw new MDSException(
          null, 
          MDSExceptionKey.REPOS_INCOMPATIBLE_MIDTIER,
          new Object[]{getCurrentVersion(), minMDSVersion});
      }
    }
    catch (IllegalArgumentException iae)
    {
      // Malformed or doubly empty version strings surface to callers as MDSException, never as an
      // unchecked exception.
      throw new MDSException(iae);
    }
  }

  /**
   * Compare the given version v1 with version v2
   * @param v1 First version
   * @param v2 Second version
   * @return 0 - Equal, 1 = v1>v2, -1 = v1<v2
   * @throws IllegalArgumentException if both versions are null or empty.
   */
  public static int compareVersions(String v1, String v2)
      throws IllegalArgumentException
  {
    StringTokenizer tok1 = null;
    StringTokenizer tok2 = null;

    // A null version is treated as empty; one side alone being empty compares as all zeros, so ""
    // equals "0.0".
    v1 = (v1 == null ? "" : v1);
    v2 = (v2 == null ? "" : v2);
    
    if (v1.equals("") && v2.equals(""))
    {
      throw new IllegalArgumentException();
    }

    // Both '.' and '_' split segments, so "11.1_2" yields the tokens 11, 1 and 2.
    tok1 = new StringTokenizer(v1, "._");
    tok2 = new StringTokenizer(v2, "._");

    // Runs until both sides are exhausted; the shorter version is padded with zero segments, so
    // "1.2" equals "1.2.0".
    while (tok1.hasMoreTokens() || tok2.hasMoreTokens())
    {
      int i1 = 0, i2 = 0;
      String s1, s2;
      boolean isNumber = true;
      if (tok1.hasMoreTokens())
      {
        s1 = tok1.nextToken();
        try
        {
          // Integer parsing ignores leading zeros, so "05" and "5" compare equal here.
          i1 = new Integer(s1).intValue();
        }
        catch (NumberFormatException ex)
        {
          // One non-numeric token on either side switches this segment to a lexical string
          // comparison, so "10" sorts before "9" in that case.
          isNumber = false;
        }
      }
      else
      {
        i1 = 0;
        s1 = "0";
      }
      if (tok2.hasMoreTokens())
      {
        s2 = tok2.nextToken();
        try
        {
          i2 = new Integer(s2).intValue();
        }
        catch (NumberFormatException ex)
        {
          isNumber = false;
        }
      }
      else
      {
        i2 = 0;
        s2 = "0";
      }
      
      if (isNumber)
      {
        // finished comparing the two token sets if the versions are not equal.
        if (i1 < i2)
        {
          return (-1);
        }
        
        if (i1 > i2)
        {
          return (1);
        }
      }
      else
      {
        // Only the sign of compareTo is used and normalised to -1 or 1, matching the documented
        // return values.
        int result = s1.compareTo(s2);        
        if (result < 0)
        {
          return -1;
        }
        else if (result > 0)
        {
          return 1;
        }
      }
    }

    // if we finished the loop then the versions must be equal
    return (0);
  }

  /**
   * Builds the running library version from the constants, for example "11.1.1" + "." + 60 + "." +
   * 13.
   */
  public static String getCurrentVersion()
  {
    StringBuilder out = new StringBuilder();
    out.append(Version.VER);
    out.append(".");
    out.append(Version.buildNumMajor);
    out.append(".");
    out.append(Version.buildNumMinor);
    return out.toString();
  }

  private VersionUtils()
  {
  }
}
