/*
 * Static permission checks for metadata names: create, read and delete checks, plus removing and
 * saving grants. None of them keeps any state, and each one either returns or throws. checkRead is
 * the only one that depends on configuration.
 */
package oracle.mds.internal.security;

import java.security.AccessControlContext;

import oracle.mds.internal.MDSProperties;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ResourceName;

/**
 * Checks and records the permissions on metadata objects.
 */
public final class PermissionHelper
{
  public static void checkCreate(MOName moName)
  {
    throw new UnsupportedOperationException("PermissionHelper.checkCreate");
  }

  public static void deleteGrants(ResourceName moToPurge)
  {
    throw new UnsupportedOperationException("PermissionHelper.deleteGrants");
  }

  public static void saveGrants()
  {
    throw new UnsupportedOperationException("PermissionHelper.saveGrants");
  }

  /**
   * Checks that the caller may read the object; only done when security is enabled
   * ("oracle.mds.securityEnabled").
   */
  public static void checkRead(MOName mOName, AccessControlContext accessControlContext)
  {
    // When the security property is off, the method returns at once and performs no check. An
    // UnsupportedOperationException is reached only when security is enabled.
    if (MDSProperties.getMDSSecurityEnabled())
      throw new UnsupportedOperationException("PermissionHelper.checkRead(secured)");
  }

  public static void checkDelete(DocumentName docName, AccessControlContext accessControlContext)
  {
    throw new UnsupportedOperationException("PermissionHelper.checkDelete");
  }
}
