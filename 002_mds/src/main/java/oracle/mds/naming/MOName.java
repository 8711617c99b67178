package oracle.mds.naming;

import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;

/**
 * Name of a metadata object, i.e. of a base document.
 */
public class MOName extends DocumentName
{
  /**
   * Package-private, so MONames come from DocumentName.create.
   */
  MOName(String absoluteName)
  {
    super(absoluteName);
  }

  /**
   * Reference to the whole metadata object.
   */
  public MDSReference getMDSReference()
  {
    return MDSReference.create(MOReference.create(this), null);
  }

  /**
   * Name of the document that holds the extended metadata of this object: the document of the
   * same local name in the "mdssys/mdx" folder of its package.
   */
  public DocumentName getMDXDocName()
  {
    String pkg = getPackageName().getAbsoluteName();
    // The constructor is called rather than create, so the result is always a plain DocumentName.
    // The root package adds nothing before the folder.
    return new DocumentName((SEPARATOR.equals(pkg) ? "" : pkg) + MDX_FOLDER + getLocalName());
  }
}
