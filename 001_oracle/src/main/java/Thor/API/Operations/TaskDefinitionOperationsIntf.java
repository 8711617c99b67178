package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Legacy API operations. TaskDefinitionOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of TaskDefinitionOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface TaskDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * filter is a raw Map, so the compiler does not check its keys against the task's columns.
   */
  public abstract tcResultSet getTaskDetail(long taskKey,Map filter)
    throws tcAPIException, tcAPIException;
}
