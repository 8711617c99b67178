package oracle.mds.naming;

import oracle.mds.internal.cache.StoredKey;

/**
 * Absolute name of a resource (a document or a package) in the metadata repository, e.g.
 * "/oracle/apps/page1.xml" or "/oracle/apps".
 */
public abstract class ResourceName
{
  /**
   * Only absolute names are accepted: null or a name not starting with "/" throws
   * IllegalArgumentException, with the name as the message.
   */
  protected ResourceName(String absoluteName)
  {
    if (absoluteName == null || !absoluteName.startsWith(SEPARATOR))
      throw new IllegalArgumentException(String.valueOf(absoluteName));
    mAbsoluteName = absoluteName;
  }

  public String getAbsoluteName()
  {
    return mAbsoluteName;
  }

  /**
   * Whether the resource lies in a sandbox (under "/mdssys/sandbox/").
   */
  public boolean isSandboxName()
  {
    // A name of exactly "/mdssys/sandbox", without the trailing slash, is not a sandbox name.
    return mAbsoluteName.startsWith(SANDBOX_ROOT);
  }

  /**
   * Whether the resource holds customizations (lies in an "mdssys/cust" folder).
   */
  public boolean isCustomizationName()
  {
    // Matches the folder at any depth, e.g. "/oracle/apps/mdssys/cust/site/page1.xml".
    return mAbsoluteName.contains(CUST_FOLDER);
  }

  @Override
  public boolean equals(Object obj)
  {
    // a cache's stored key of the name, read outside any label or sandbox, is the name
    if (obj instanceof StoredKey)
      return obj.equals(this);
    // Names of different subclasses never compare equal, even when their absolute names match.
    return obj != null && obj.getClass() == getClass() &&
           mAbsoluteName.equals(((ResourceName)obj).mAbsoluteName);
  }

  @Override
  public int hashCode()
  {
    return mAbsoluteName.hashCode();
  }

  @Override
  public String toString()
  {
    return mAbsoluteName;
  }

  static final String SEPARATOR = "/";
  static final String SANDBOX_ROOT = "/mdssys/sandbox/";
  static final String CUST_FOLDER = "/mdssys/cust/";
  static final String MDX_FOLDER = "/mdssys/mdx/";
  static final String TRANS_FOLDER = "/mdssys/trans/";
  static final String SANDBOX_ARCHIVE = "/mdssys/sandboxArchive/";
  static final String SANDBOX_METADATA = "/mdsSandboxMetadata";

  private final String mAbsoluteName;
}
