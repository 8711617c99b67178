package com.selmedor.xl.gc.exception;

/**
 * Failure of a generic connector provider; the cause says what failed underneath.
 */
public class ProviderException extends Exception
{
}
