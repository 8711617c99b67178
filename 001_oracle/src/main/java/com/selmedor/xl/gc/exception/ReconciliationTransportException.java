package com.selmedor.xl.gc.exception;

/**
 * Failure of a reconciliation transport provider to read from the target.
 */
public class ReconciliationTransportException extends Exception
{
}
