package com.selmedor.xl.scheduler.data;

import java.io.Serializable;

/**
 * Details of a scheduled task, as passed to and returned by the scheduler controller.
 */
public class TaskDetail implements Serializable
{
}
