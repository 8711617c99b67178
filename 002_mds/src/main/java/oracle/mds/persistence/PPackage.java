/*
 * Holds a package's name together with the store and context it was obtained under; all three are
 * fixed at construction, and the class holds no content or connection options.
 */
package oracle.mds.persistence;

import oracle.mds.naming.PackageName;

/**
 * A package (folder of documents) as a metadata store holds it.
 */
public class PPackage
{
  public PPackage(PContext pContext, PackageName packageName, MetadataStore ms)
  {
    mPContext = pContext;
    mPackageName = packageName;
    mMetadataStore = ms;
  }

  public PackageName getPackageName()
  {
    return mPackageName;
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public MetadataStore getMetadataStore()
  {
    return mMetadataStore;
  }

  private final PContext mPContext;
  private final PackageName mPackageName;
  private final MetadataStore mMetadataStore;
}
