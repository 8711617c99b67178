package com.selmedor.xl.ddm.exception;

/**
 * Raised when the deployment-manager import lock is held by someone else.
 */
public class UnableToAcquireLock extends Exception
{
}
