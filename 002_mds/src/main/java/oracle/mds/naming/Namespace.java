package oracle.mds.naming;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;

/**
 * A package path of the repository that the configuration maps to a store, optionally only for
 * base documents or only for customizations. The default namespace ("/") covers all names.
 */
public class Namespace
{
  private Namespace(String path, NamespaceRestriction restriction)
  {
    mPackage = PackageName.createPackageName(path);
    mRestriction = restriction;
  }

  /**
   * @throws InvalidNamespaceException if the path is not an absolute package path
   */
  public static Namespace create(String path) throws InvalidNamespaceException
  {
    return create(path, null);
  }

  public static Namespace create(String path, NamespaceRestriction restriction)
    throws InvalidNamespaceException
  {
    // These checks apply only to create; createDefaultNamespace skips them. createPackageName
    // drops a trailing "/", so "/a/" and "/a" give equal namespaces.
    if (path == null || !path.startsWith(ResourceName.SEPARATOR) || path.contains("//"))
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, path);
    return new Namespace(path, restriction);
  }

  public static Namespace createDefaultNamespace(NamespaceRestriction restriction)
  {
    return new Namespace(ResourceName.SEPARATOR, restriction);
  }

  public String getPath()
  {
    return mPackage.getAbsoluteName();
  }

  public NamespaceRestriction getNamespaceRestriction()
  {
    return mRestriction;
  }

  /**
   * Whether the resource lies under the namespace path and matches its restriction.
   */
  public boolean includes(ResourceName name)
  {
    if (!mPackage.contains(name))
      return false;
    // A restriction applies only to documents. Packages under the path are always included, as are
    // all documents when there is no restriction.
    if (mRestriction == null || !(name instanceof DocumentName))
      return true;
    // CUSTOMIZATIONS takes only customization names, and BASE takes every other document.
    return (mRestriction == NamespaceRestriction.CUSTOMIZATIONS) == name.isCustomizationName();
  }

  public boolean includes(PackageName pkgName)
  {
    // The restriction is ignored for packages.
    return mPackage.contains(pkgName);
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof Namespace && mPackage.equals(((Namespace)obj).mPackage) &&
           mRestriction == ((Namespace)obj).mRestriction;
  }

  @Override
  public int hashCode()
  {
    // Uses the same package and restriction as equals, so equal namespaces hash alike.
    return mPackage.hashCode() * 31 + (mRestriction == null ? 0 : mRestriction.hashCode());
  }

  @Override
  public String toString()
  {
    return mRestriction == null ? getPath() : getPath() + " (" + mRestriction + ")";
  }

  private final PackageName mPackage;
  private final NamespaceRestriction mRestriction;
}
