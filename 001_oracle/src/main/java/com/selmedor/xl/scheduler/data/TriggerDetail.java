package com.selmedor.xl.scheduler.data;

import java.io.Serializable;

/**
 * Details of the trigger that fires a scheduled task.
 */
public class TriggerDetail implements Serializable
{
}
