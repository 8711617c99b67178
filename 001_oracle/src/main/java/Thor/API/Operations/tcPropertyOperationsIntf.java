package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

/**
 * Legacy API operations. tcPropertyOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcPropertyOperationsIntfExtended with
 * the caller's wrapped context.
 */
public abstract interface tcPropertyOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Declares the not-found and duplicate cases as their own checked exceptions. Catching
   * tcAPIException alone covers them only if they extend it.
   */
  public abstract String getPropertyValue(String name)
    throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException, tcAPIException;
}
