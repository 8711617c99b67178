package oracle.mds.internal.persistence;

import oracle.mds.naming.PackageName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PPackage;

/**
 * A package that keeps the store's own object for it (e.g. the database row that lists its
 * children) until the package is changed.
 */
public class PPackageImpl extends PPackage
{
  public PPackageImpl(PContext pContext, PackageName packageName, MetadataStore ms,
                      Object resourceObject)
  {
    super(pContext, packageName, ms);
    mResourceObject = resourceObject;
  }

  public Object getResourceObject()
  {
    return mResourceObject;
  }

  public void clearResourceObject()
  {
    // After this, getResourceObject returns null, so a store object from before the change is no
    // longer handed out.
    mResourceObject = null;
  }

  private Object mResourceObject;
}
