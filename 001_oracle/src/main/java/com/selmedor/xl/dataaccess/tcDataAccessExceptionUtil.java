package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

/**
 * Raises the data access errors that are identified by a numeric code only.
 */
public final class tcDataAccessExceptionUtil
{
    private tcDataAccessExceptionUtil()
    {
    }

    /**
     * Always throws: a tcDataAccessException carrying the given code.
     */
    public static void createException(int code)
        throws tcDataAccessException
    {
        // The message repeats the code; for example, code 5 gives "Data access error 5".
        throw new tcDataAccessException(code, "Data access error " + code);
    }
}
