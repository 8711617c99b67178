package com.selmedor.xl.orb.dataaccess;

/**
 * Failure of a database access, identified by a numeric error code.
 */
public class tcDataAccessException extends Exception
{
    public int iiCode;

    public tcDataAccessException(int code, String message)
    {
        super(message);
        iiCode = code;
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace survives.
     */
    public tcDataAccessException(int code, String message, Throwable cause)
    {
        super(message, cause);
        iiCode = code;
    }
}
