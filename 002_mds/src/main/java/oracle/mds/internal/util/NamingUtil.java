package oracle.mds.internal.util;

import java.util.Locale;

import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ResourceName;

/**
 * Names of sandbox, customization and translation documents.
 */
public final class NamingUtil
{
  public static DocumentName generateTransDocName(MOName moName, Locale locale)
  {
    throw new UnsupportedOperationException("NamingUtil.generateTransDocName");
  }

  public static MOName createMOName(String ref)
  {
    throw new UnsupportedOperationException("NamingUtil.createMOName");
  }

  public static Object getMainlineDocumentName(DocumentName docName)
  {
    throw new UnsupportedOperationException("NamingUtil.getMainlineDocumentName");
  }

  public static ResourceName generateSBResName(String sbName, DocumentName docName)
  {
    throw new UnsupportedOperationException("NamingUtil.generateSBResName");
  }

  public static ResourceName generateSBResName(String sbName, ResourceName resourceName)
  {
    throw new UnsupportedOperationException("NamingUtil.generateSBResName");
  }

  public static DocumentName getActiveSandboxMetadataDocName(String sandboxName)
  {
    throw new UnsupportedOperationException("NamingUtil.getActiveSandboxMetadataDocName");
  }

  public static String getIntermediarySandboxMetadataDocNameAsString(String sandboxName)
  {
    throw new UnsupportedOperationException("NamingUtil.getIntermediarySandboxMetadataDocNameAsString");
  }

  public static String getAppliedSandboxSearchKey(String sbNamePattern)
  {
    throw new UnsupportedOperationException("NamingUtil.getAppliedSandboxSearchKey");
  }

  public static String getActiveSandboxMetadataDocNameAsString(String name)
  {
    throw new UnsupportedOperationException("NamingUtil.getActiveSandboxMetadataDocNameAsString");
  }

  public static String getAppliedSandboxMetadataDocName(String sandboxName)
  {
    throw new UnsupportedOperationException("NamingUtil.getAppliedSandboxMetadataDocName");
  }

  public static String getSandboxNameFromAppliedMetadataDoc(String fullName)
  {
    throw new UnsupportedOperationException("NamingUtil.getSandboxNameFromAppliedMetadataDoc");
  }
}
