package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

/**
 * Legacy API operations. ErrorOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of ErrorOperationsIntfExtended with the
 * caller's wrapped context.
 */
public abstract interface ErrorOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * The result is a tcResultSet of rows, not a single message string.
   */
  public abstract tcResultSet getErrorDetails(String s)
    throws tcAPIException, tcAPIException;
}
