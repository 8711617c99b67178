package oracle.mds.naming;

import oracle.mds.exception.MDSExceptionKey;

/**
 * Absolute name of a document. Names of metadata objects are MONames; the documents that the
 * framework keeps beside them in "mdssys" folders (customizations, extended metadata (MDX),
 * translations, sandbox metadata) are plain DocumentNames.
 */
public class DocumentName extends ResourceName
{
  protected DocumentName(String absoluteName)
  {
    super(absoluteName);
    // A name ending in "/" names a package, never a document.
    if (absoluteName.endsWith(SEPARATOR))
      throw new IllegalArgumentException(absoluteName);
  }

  /**
   * @throws InvalidReferenceException if the name is not an absolute document name
   * @throws InvalidReferenceTypeException if the name is that of a package
   */
  public static DocumentName create(String name)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    // The name must be absolute and have no empty segment. "a/b" and "/a//b" are both rejected.
    if (name == null || !name.startsWith(SEPARATOR) || name.contains("//"))
      throw new InvalidReferenceException(MDSExceptionKey.INVALID_REFERENCE, name);
    // This is checked after well-formedness, so "/a/" gives the type exception while "a/" gives
    // the reference one.
    if (name.endsWith(SEPARATOR))
      throw new InvalidReferenceTypeException(MDSExceptionKey.INVALID_REFERENCE_TYPE, name);
    // Documents in the mdssys folders and the sandbox archive are plain DocumentNames. Every other
    // document name becomes an MOName.
    if (name.contains(CUST_FOLDER) || name.contains(MDX_FOLDER) || name.contains(TRANS_FOLDER) ||
        name.startsWith(SANDBOX_ARCHIVE) || name.contains(SANDBOX_METADATA))
      return new DocumentName(name);
    return new MOName(name);
  }

  /**
   * Whether the document holds the extended metadata of a metadata object.
   */
  public boolean isMDXName()
  {
    return getAbsoluteName().contains(MDX_FOLDER);
  }

  public boolean isMetadataObjectName()
  {
    return this instanceof MOName;
  }

  /**
   * The name of the document within its package.
   */
  public String getLocalName()
  {
    String abs = getAbsoluteName();
    // "/a/b.xml" gives "b.xml".
    return abs.substring(abs.lastIndexOf('/') + 1);
  }

  /**
   * The package that holds the document.
   */
  public PackageName getPackageName()
  {
    String abs = getAbsoluteName();
    int slash = abs.lastIndexOf('/');
    // A document right under the root, such as "/b.xml", is in package "/" rather than in a
    // package with an empty name.
    return PackageName.createPackageName(slash == 0 ? SEPARATOR : abs.substring(0, slash));
  }
}
