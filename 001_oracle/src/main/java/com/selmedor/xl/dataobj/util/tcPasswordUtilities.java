package com.selmedor.xl.dataobj.util;

import java.sql.Timestamp;

import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import oracle.iam.passwordmgmt.domain.PasswordHasher;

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
     * Records a password in the user's password history (table PWH, META-INF/oim-passwordmgmt.sql):
     * its hash with the salt, as the password history rule compares it, and the time.
     */
    public void insertPwdInPWHTable(String psPassword, long pnUserKey, long pnOrcKey, String psSalt)
        throws tcDataAccessException
    {
        // Only the salted hash is stored, never the password itself. The time comes from this
        // server's clock, not the database's.
        ioDataProvider.executePreparedStatement(
            "INSERT INTO PWH (USR_KEY, ORC_KEY, PWH_PASSWORD, PWH_CREATE) VALUES (?, ?, ?, ?)",
            new Object[] { pnUserKey, pnOrcKey, new PasswordHasher().hash(psPassword, psSalt),
                new Timestamp(System.currentTimeMillis()) }, 0);
    }
}
