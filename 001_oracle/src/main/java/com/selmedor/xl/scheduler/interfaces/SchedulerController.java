/*
 * Declares the remote controls of a scheduler: pausing, shutting down and querying the whole
 * scheduler, scheduling, updating, inserting, deleting and running tasks with their trigger
 * details, keeping per-task attribute maps, and pausing single jobs or triggers. Every method but
 * stopTask declares SchedulerGenericException.
 */
package com.selmedor.xl.scheduler.interfaces;

import com.selmedor.xl.scheduler.data.TaskDetail;
import com.selmedor.xl.scheduler.data.TriggerDetail;
import com.selmedor.xl.scheduler.exception.SchedulerGenericException;
import com.selmedor.xl.scheduler.exception.UnableToStopException;

import java.util.List;
import java.util.Map;

/**
 * Client view of the SchedulerController remote object. SchedulerControllerDelegate is the
 * client-side implementation: it forwards each call to the matching x-suffixed method of
 * SchedulerControllerExtended with the caller's wrapped context.
 */
public abstract interface SchedulerController
{
  public abstract void shutdown()
    throws SchedulerGenericException;

  public abstract void scheduleJob(TaskDetail taskDetail, TriggerDetail triggerDetail)
    throws SchedulerGenericException;

  /**
   * Identifies the task by an int key, while deleteScheduledTask, executeNow and stopTask take a
   * task name.
   */
  public abstract void updateScheduledTask(TaskDetail taskDetail, TriggerDetail triggerDetail, int taskKey)
    throws SchedulerGenericException;

  public abstract void insertScheduledTask(TaskDetail taskDetail, TriggerDetail triggerDetail, int taskKey)
    throws SchedulerGenericException;

  public abstract void deleteScheduledTask(String taskName)
    throws SchedulerGenericException;

  /**
   * Attributes travel as a raw Map with no declared key or value types; the update and delete
   * variants take the same shape.
   */
  public abstract void insertTaskAttributes(int taskKey, Map attributes)
    throws SchedulerGenericException;

  public abstract void updateTaskAttributes(int taskKey, Map attributes)
    throws SchedulerGenericException;

  public abstract void deleteTaskAttributes(int taskKey, Map attributes)
    throws SchedulerGenericException;

  public abstract void executeNow(String taskName)
    throws SchedulerGenericException;

  public abstract void pause()
    throws SchedulerGenericException;

  public abstract boolean isShutdown()
    throws SchedulerGenericException;

  public abstract boolean isPaused()
    throws SchedulerGenericException;

  public abstract void pauseJob(String jobName)
    throws SchedulerGenericException;

  public abstract void pauseTrigger(String triggerName)
    throws SchedulerGenericException;

  /**
   * Declares only UnableToStopException, which is checked and separate from
   * SchedulerGenericException, so a handler for the generic one does not cover this call.
   */
  public abstract void stopTask(String taskName)
    throws UnableToStopException;

  /**
   * Raw List: the element type is not declared, so callers cast each entry themselves.
   */
  public abstract List getAllScheduledTask()
    throws SchedulerGenericException;
}
