package oracle.mds.internal;

/**
 * Mdsconstants.
 */
public class MDSConstants
{
  public static final String LIKE_INDICATOR = "LIKE_INDICATOR";
  public static final String NO_CACHE_MO_CONTENT = "NO_CACHE_MO_CONTENT";
  public static final String OVERRIDE_BASE_CLASSLOADER = "OVERRIDE_BASE_CLASSLOADER";
  public static final String OVERRIDE_CLASSLOADER = "OVERRIDE_CLASSLOADER";
  public static final String PATH_SEPARATOR_CHAR = "PATH_SEPARATOR_CHAR";
}
