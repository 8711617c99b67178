package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

/**
 * Legacy API operations. tcPermissionOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcPermissionOperationsIntfExtended with
 * the caller's wrapped context.
 */
public abstract interface tcPermissionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Takes a whole array of operations and returns a single OperationPermissions for all of them in
   * one call.
   */
  public abstract OperationPermissions hasPermission(Operation[] p_Operations)
    throws tcAPIException, tcAPIException;
}
