/*
 * Manages schedule tasks and their attributes through Map-based calls. createScheduleTask returns
 * a long, and updates, deletes and attribute reads name a task by a long lTaskObject. Searches
 * take a criteria Map and return a tcResultSet. Attribute rows are addressed by their own long
 * lTaskAttrId, separate from the task key.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Legacy API operations. tcSchedulerOperationsIntfDelegate is the client-side implementation: it
 * forwards each call to the matching x-suffixed method of tcSchedulerOperationsIntfExtended with
 * the caller's wrapped context.
 */
public abstract interface tcSchedulerOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void updateScheduleTask(long lTaskObject, Map dataMap)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAttributeMissingException, Thor.API.Exceptions.tcAPIException;

  /**
   * Takes two ids, lTaskAttrId and lAttrId, plus a Map of new values, and can fail with
   * tcNoSuchTaskAttributeException as well as with a missing-task exception.
   */
  public abstract void updateScheduleTaskAttribute(long lTaskAttrId, long lAttrId, Map dataMap)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcNoSuchTaskAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract tcResultSet getScheduleTaskAttributes(long lTaskObject)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcAPIException;

  /**
   * A clash is reported by DuplicateScheduleTaskException, and incomplete or unacceptable Map
   * entries by tcAttributeMissingException or tcInvalidAttributeException.
   */
  public abstract long createScheduleTask(Map dataMap)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAttributeMissingException, Thor.API.Exceptions.DuplicateScheduleTaskException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract long addScheduleTaskAttribute(long lTaskObject, Map dataMap)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.DuplicateScheduleTaskAttributeException, Thor.API.Exceptions.tcAPIException;

  /**
   * Declares only tcAPIException, so no dedicated checked exception signals an empty match.
   */
  public abstract tcResultSet findScheduleTasks(Map dataMap)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  public abstract tcResultSet findScheduleTaskAttributes(Map dataMap)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException;

  public abstract void deleteScheduleTaskAttribute(long lTaskAttrId)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcNoSuchTaskAttributeException, Thor.API.Exceptions.tcAPIException;

  public abstract void deleteScheduleTask(long lTaskObject)
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcScheduledTaskNotFoundException, Thor.API.Exceptions.tcAPIException;

  /**
   * Takes a bbFilter string array besides the attribute Map; unacceptable attribute keys raise
   * tcInvalidAttributeException.
   */
  public abstract tcResultSet findScheduleTaskClassesFiltered(Map attributeObjects, String bbFilter[])
    throws Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException;
}
