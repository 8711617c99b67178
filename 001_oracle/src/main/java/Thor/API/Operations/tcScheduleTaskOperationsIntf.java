package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.Map;

/**
 * Legacy API operations. tcScheduleTaskOperationsIntfDelegate is the client-side implementation:
 * it forwards each call to the matching x-suffixed method of tcScheduleTaskOperationsIntfExtended
 * with the caller's wrapped context.
 */
public abstract interface tcScheduleTaskOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void updateITResourceParameter(String name, String value)
    throws tcITResourceNotFoundException, tcAPIException;

  /**
   * Takes the task as a tcDataSet, not as a key or name like the other methods in this interface.
   */
  public abstract void executeEscalationOnTask(tcDataSet taskData)
    throws tcTaskNotFoundException, tcAPIException;

  /**
   * Identifies the task by name and declares tcTaskNotFoundException. The updateScheduleTask in
   * tcSchedulerOperationsIntf takes a long key and declares tcScheduledTaskNotFoundException
   * instead, so the two are not interchangeable.
   */
  public abstract void updateScheduleTask(String taskName, Map attributes)
    throws tcTaskNotFoundException, tcAPIException;

  /**
   * Declares tcProcessNotFoundException as well as tcTaskNotFoundException, so callers must handle
   * either name failing to match.
   */
  public abstract void createScheduleItem(String processName, String taskName, Map attributes, long instanceKey)
    throws tcProcessNotFoundException, tcTaskNotFoundException, tcAPIException;
}
