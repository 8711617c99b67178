package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcNoAdapterException;

/**
 * Legacy API operations. tcAdapterOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcAdapterOperationsIntfExtended with
 * the caller's wrapped context.
 */
public abstract interface tcAdapterOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Compiling a single adapter declares tcNoAdapterException.
   */
  public abstract void compileAdapter(String paramString)
    throws tcAPIException, tcNoAdapterException, tcAPIException;

  /**
   * compileAll declares tcBulkException instead, because it covers many adapters in one call.
   */
  public abstract void compileAll()
    throws tcBulkException, tcAPIException;
}
