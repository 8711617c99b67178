package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.tcDataBase;

import oracle.iam.platform.context.ContextManager;

/**
 * Gives server code that has no bean context a database handle for the user of the current
 * platform context.
 */
public final class XLDatabase
{
    private XLDatabase()
    {
    }

    public static tcDataProvider getInstance()
    {
        String msUser = ContextManager.getOIMUser();
        // The same login becomes both the context's caller principal and the handle's user.
        return new tcDataBase(new XLEJBContext(msUser), msUser);
    }
}
