package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.Map;

/**
 * Legacy API operations. DataCollectionOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of DataCollectionOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface DataCollectionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Start, status and finalize are keyed by phase name. The session accessor takes no argument.
   */
  public abstract void startDataCollection(String argPhaseName, Map argDataMap)
    throws tcAPIException, tcAPIException;

  public abstract String getDataCollectionStatus(String argPhaseName)
    throws tcAPIException, tcAPIException;

  /**
   * The current session is returned as a String, not as a structured value.
   */
  public abstract String getCurrentDataCollectionSession()
    throws tcAPIException, tcAPIException;

  public abstract void finalizeDataCollectionSession(String argPhaseName)
    throws tcAPIException, tcAPIException;
}
