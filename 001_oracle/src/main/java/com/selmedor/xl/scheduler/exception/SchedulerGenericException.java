package com.selmedor.xl.scheduler.exception;

/**
 * Failure of a scheduler controller operation.
 */
public class SchedulerGenericException extends Exception
{
}
