package oracle.mds.internal;

/**
 * Constants shared by the metadata services: names of context properties and name syntax.
 */
public class MDSConstants
{
  /** Matches any sandbox name in a LIKE pattern. */
  public static final String LIKE_INDICATOR = "%";
  /** Context property: when TRUE, the content of a metadata object is not cached. */
  public static final String NO_CACHE_MO_CONTENT = "oracle.mds.internal.noCacheMOContent";
  /** Context property: the class loader for the base documents' beans. */
  public static final String OVERRIDE_BASE_CLASSLOADER =
    "oracle.mds.internal.overrideBaseClassLoader";
  /** Persistence property: the class loader for the beans of the documents being read. */
  public static final String OVERRIDE_CLASSLOADER = "oracle.mds.internal.overrideClassLoader";
  /** Separator of the segments of a resource name. */
  public static final char PATH_SEPARATOR_CHAR = '/';
}
