package com.selmedor.xl.dataaccess;

/**
 * Failure of a data set operation: a query that cannot run, a missing column or row, or a value
 * that does not convert to the type asked for.
 */
public class tcDataSetException extends Exception
{
    public tcDataSetException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure, such as a tcDataAccessException, as the cause.
     */
    public tcDataSetException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
