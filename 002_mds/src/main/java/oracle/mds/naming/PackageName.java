package oracle.mds.naming;

/**
 * Absolute name of a package (a folder of documents); "/" is the root package.
 */
public class PackageName extends ResourceName
{
  private PackageName(String absoluteName)
  {
    super(absoluteName);
  }

  public static PackageName createPackageName(String name)
  {
    // Drops one trailing "/" but keeps the root "/", so "/a/" becomes "/a".
    if (name.length() > 1 && name.endsWith(SEPARATOR))
      name = name.substring(0, name.length() - 1);
    return new PackageName(name);
  }

  /**
   * Whether the resource lies in this package or in one of its sub-packages.
   */
  public boolean contains(ResourceName name)
  {
    String pkg = getAbsoluteName();
    String abs = name.getAbsoluteName();
    // Matching is by whole segment: "/a" contains "/a" and "/a/b" but not "/ab". The root contains
    // every name.
    return SEPARATOR.equals(pkg) || abs.equals(pkg) || abs.startsWith(pkg + SEPARATOR);
  }
}
