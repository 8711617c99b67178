package oracle.mds.internal.util;

import java.util.Locale;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;

/**
 * Names of the documents that the framework keeps beside the metadata objects: sandbox copies
 * ("/mdssys/sandbox/&lt;sandbox&gt;/..."), sandbox metadata and its archives, and translations.
 */
public final class NamingUtil
{
  /**
   * The name of a metadata object.
   *
   * @throws ReferenceException if the name is not that of a metadata object
   */
  public static MOName createMOName(String ref) throws ReferenceException
  {
    DocumentName name = DocumentName.create(ref);
    // Names in the mdssys folders and the sandbox archive come back as plain DocumentNames and are
    // rejected here. A name ending in "/" has already thrown from create.
    if (!name.isMetadataObjectName())
      throw new ReferenceException(MDSExceptionKey.INVALID_REFERENCE_TYPE, ref);
    return (MOName)name;
  }

  /**
   * The name of the copy of the resource in the sandbox.
   */
  public static ResourceName generateSBResName(String sbName, ResourceName resourceName)
  {
    String abs = resourceName.getAbsoluteName();
    // The root package adds nothing. For sandbox "sb1", "/" gives "/mdssys/sandbox/sb1" and
    // "/a/b.xml" gives "/mdssys/sandbox/sb1/a/b.xml".
    String sbPath = SANDBOX_ROOT + sbName + ("/".equals(abs) ? "" : abs);
    // A package keeps being a package, so the copy of a package is a package name.
    return resourceName instanceof DocumentName ? documentName(sbPath)
                                                : PackageName.createPackageName(sbPath);
  }

  public static ResourceName generateSBResName(String sbName, DocumentName docName)
  {
    return generateSBResName(sbName, (ResourceName)docName);
  }

  /**
   * The mainline name of a sandbox copy; other names are returned as they are.
   */
  public static ResourceName getMainlineDocumentName(DocumentName docName)
  {
    String abs = docName.getAbsoluteName();
    if (!abs.startsWith(SANDBOX_ROOT))
      return docName;
    // Skips the sandbox name: "/mdssys/sandbox/sb1/a/b.xml" gives "/a/b.xml". A name with no "/"
    // after the sandbox name is returned unchanged.
    int slash = abs.indexOf('/', SANDBOX_ROOT.length());
    return slash < 0 ? docName : documentName(abs.substring(slash));
  }

  /**
   * The document of the translations of the object (or of its customization document) for the
   * locale, in the "mdssys/trans" folder of the document's package.
   */
  public static DocumentName generateTransDocName(DocumentName moName, Locale locale)
  {
    String pkg = moName.getPackageName().getAbsoluteName();
    String local = moName.getLocalName();
    int dot = local.lastIndexOf('.');
    // Only the last extension is dropped, and a name whose only dot is its first character is kept
    // whole. "page.jsff" gives "page"; ".cfg" stays ".cfg".
    String base = dot > 0 ? local.substring(0, dot) : local;
    // "/a/page.xml" with locale fr_FR gives "/a/mdssys/trans/page_fr_FR.xlf". Under the root
    // package the name starts with the folder itself.
    return documentName(("/".equals(pkg) ? "" : pkg) + TRANS_FOLDER + base + "_" + locale + ".xlf");
  }

  public static String getActiveSandboxMetadataDocNameAsString(String sandboxName)
  {
    return SANDBOX_ROOT + sandboxName + "/" + METADATA_DOC + ".xml";
  }

  public static DocumentName getActiveSandboxMetadataDocName(String sandboxName)
  {
    return documentName(getActiveSandboxMetadataDocNameAsString(sandboxName));
  }

  /**
   * The metadata of a sandbox while it is applied to, or undone from, the mainline.
   */
  public static String getIntermediarySandboxMetadataDocNameAsString(String sandboxName)
  {
    return SANDBOX_ROOT + sandboxName + "/" + METADATA_DOC + "_intermediary.xml";
  }

  /**
   * The name pattern of the archived metadata of an applied sandbox; "%" stands for the number
   * of the archive.
   */
  public static String getAppliedSandboxMetadataDocName(String sandboxName)
  {
    return APPLIED_ROOT + sandboxName + "/" + METADATA_DOC + "_%.xml";
  }

  /**
   * The LIKE pattern of the archived metadata of the applied sandboxes whose names are like the
   * pattern.
   */
  public static String getAppliedSandboxSearchKey(String sbNamePattern)
  {
    // The sandbox name pattern goes into the same template, so a "%" in it also stands for any run
    // of characters.
    return getAppliedSandboxMetadataDocName(sbNamePattern);
  }

  public static String getSandboxNameFromAppliedMetadataDoc(String fullName)
  {
    // The sandbox name is the text between the archive root and the next "/".
    // "/mdssys/sandboxArchive/sb1/mdsSandboxMetadata_3.xml" gives "sb1". The name must start with
    // the archive root; this is not checked.
    int end = fullName.indexOf('/', APPLIED_ROOT.length());
    return fullName.substring(APPLIED_ROOT.length(), end < 0 ? fullName.length() : end);
  }

  private static DocumentName documentName(String name)
  {
    try
    {
      return DocumentName.create(name);
    }
    catch (ReferenceException e)
    {
      // Names built in this class are expected to be well formed, so a ReferenceException is
      // rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  private NamingUtil()
  {
  }

  private static final String SANDBOX_ROOT = "/mdssys/sandbox/";
  private static final String APPLIED_ROOT = "/mdssys/sandboxArchive/";
  private static final String TRANS_FOLDER = "/mdssys/trans/";
  private static final String METADATA_DOC = "mdsSandboxMetadata";
}
