package com.selmedor.xl.scheduler.exception;

/**
 * Raised when a running scheduled task cannot be stopped.
 */
public class UnableToStopException extends Exception
{
}
