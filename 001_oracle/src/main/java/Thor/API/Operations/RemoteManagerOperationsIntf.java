package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.remotemanager.RMSData;

/**
 * Legacy API operations. RemoteManagerOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of RemoteManagerOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface RemoteManagerOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The answer is a boolean for the given RMSData. Only tcAPIException is declared.
   */
  public abstract boolean isRMRunning(RMSData data)
    throws tcAPIException;
}
