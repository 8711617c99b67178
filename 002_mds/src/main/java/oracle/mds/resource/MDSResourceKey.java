package oracle.mds.resource;

/**
 * Key of a message in a resource bundle of the metadata services.
 */
public class MDSResourceKey
{
  private final String mBundleName;
  private final String mKey;

  protected MDSResourceKey(String bundleName, String key)
  {
    mBundleName = bundleName;
    mKey = key;
  }

  public String getBundleName()
  {
    return mBundleName;
  }

  public String getKey()
  {
    return mKey;
  }

  public String toString()
  {
    // Returns only the key, so two keys of different bundles can print alike.
    return mKey;
  }
}
