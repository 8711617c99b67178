package oracle.mds.internal.security;

import java.security.AccessControlContext;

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

  public static void checkRead(MOName mOName, AccessControlContext accessControlContext)
  {
    throw new UnsupportedOperationException("PermissionHelper.checkRead");
  }

  public static void checkDelete(DocumentName docName, AccessControlContext accessControlContext)
  {
    throw new UnsupportedOperationException("PermissionHelper.checkDelete");
  }
}
