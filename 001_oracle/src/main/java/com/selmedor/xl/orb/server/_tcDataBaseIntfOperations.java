package com.selmedor.xl.orb.server;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

/**
 * Operations of a server-side database handle: the calling user's key and the application mode.
 */
public interface _tcDataBaseIntfOperations
{
    /**
     * The user key comes back as a String. A failed lookup raises either declared exception.
     */
    public abstract String getUser()
        throws tcDataAccessException, tcDataSetException;

    /**
     * true marks a command-line application.
     */
    public abstract void setApplicationMode(boolean pbIsCommandLineApp);
}
