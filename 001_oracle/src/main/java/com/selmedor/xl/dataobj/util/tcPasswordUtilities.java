package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * Password bookkeeping in the product database.
 */
public class tcPasswordUtilities
{
    private final tcDataProvider ioDataProvider;

    public tcPasswordUtilities(tcDataProvider poDataProvider)
    {
        ioDataProvider = poDataProvider;
    }

    /**
     * Records a password in the user's password history (table PWH).
     */
    public void insertPwdInPWHTable(String psPassword, long pnUserKey, long pnOrcKey, String psSalt)
    {
        throw new UnsupportedOperationException("tcPasswordUtilities.insertPwdInPWHTable: the layout of table PWH is not known");
    }
}
