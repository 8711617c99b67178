/*
 * Declares the context-carrying form of the scheduler operations. Each method takes the arguments
 * of its SchedulerController counterpart plus a trailing String context. The delegate in this
 * document calls exactly one of these per public operation. The context is the string from
 * ContextManager.wrapContext, and it is null when wrapping failed on the caller side.
 */
package com.selmedor.xl.scheduler.interfaces;

import com.selmedor.xl.scheduler.data.TaskDetail;
import com.selmedor.xl.scheduler.data.TriggerDetail;
import com.selmedor.xl.scheduler.exception.SchedulerGenericException;
import com.selmedor.xl.scheduler.exception.UnableToStopException;

import java.util.List;
import java.util.Map;

public abstract interface SchedulerControllerExtended
{
  /**
   * This method, pausex, isShutdownx, isPausedx and getAllScheduledTaskx take the context as their
   * only parameter.
   */
  public abstract void shutdownx(String context)
    throws SchedulerGenericException;

  public abstract void scheduleJobx(TaskDetail taskDetail, TriggerDetail triggerDetail, String context)
    throws SchedulerGenericException;

  /**
   * This takes the same parameters as insertScheduledTaskx. The delegate sends updates here and
   * inserts there, both identified by taskKey.
   */
  public abstract void updateScheduledTaskx(TaskDetail taskDetail, TriggerDetail triggerDetail, int taskKey, String context)
    throws SchedulerGenericException;

  public abstract void insertScheduledTaskx(TaskDetail taskDetail, TriggerDetail triggerDetail, int taskKey, String context)
    throws SchedulerGenericException;

  public abstract void deleteScheduledTaskx(String taskName, String context)
    throws SchedulerGenericException;

  /**
   * The three attribute methods share one signature, so only the method chosen separates insert,
   * update and delete.
   */
  public abstract void insertTaskAttributesx(int taskKey, Map attributes, String context)
    throws SchedulerGenericException;

  public abstract void updateTaskAttributesx(int taskKey, Map attributes, String context)
    throws SchedulerGenericException;

  public abstract void deleteTaskAttributesx(int taskKey, Map attributes, String context)
    throws SchedulerGenericException;

  public abstract void executeNowx(String taskName, String context)
    throws SchedulerGenericException;

  public abstract void pausex(String context)
    throws SchedulerGenericException;

  public abstract boolean isShutdownx(String context)
    throws SchedulerGenericException;

  public abstract boolean isPausedx(String context)
    throws SchedulerGenericException;

  public abstract void pauseJobx(String jobName, String context)
    throws SchedulerGenericException;

  public abstract void pauseTriggerx(String triggerName, String context)
    throws SchedulerGenericException;

  /**
   * This is the only method here that declares UnableToStopException instead of
   * SchedulerGenericException.
   */
  public abstract void stopTaskx(String taskName, String context)
    throws UnableToStopException;

  public abstract List getAllScheduledTaskx(String context)
    throws SchedulerGenericException;
}
