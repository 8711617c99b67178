package com.selmedor.xl.dataaccess;

/**
 * Failure on the client side of a database access, before or after the statement itself runs.
 */
public class tcClientDataAccessException extends Exception
{
    /**
     * Keeps the driver's message, with its exception as the cause.
     */
    public tcClientDataAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
