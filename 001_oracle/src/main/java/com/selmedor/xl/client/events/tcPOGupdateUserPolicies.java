/*
 * Runs for a data object that carries a pol_key and a ugp_key. It reads that policy's retrofit
 * flag, and when the flag is "1" it sets usr_policy_update to 1 for the members of that one group.
 * Any exception from either statement is logged and not rethrown.
 */
package com.selmedor.xl.client.events;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;

public class tcPOGupdateUserPolicies extends tcBaseEvent
{
	private static Logger logger = Logger.getLogger("Xellerate.JavaClient");
    public tcPOGupdateUserPolicies()
    {
        setEventName("Updating User Policies");
    }
    protected void implementation()
        throws Exception
    {
        try {
            tcDataSet moData = new tcDataSet();
            moData.setQuery(getDataBase(), "select pol_retrofit_policy from pol where pol_key=" + getDataObject().getLong("pol_key"));
            moData.executeQuery();
            String retrofit = moData.getString("pol_retrofit_policy");
            // Any value other than the string "1" leaves every user row untouched, and so does a
            // null column.
            if (retrofit != null && retrofit.equals("1")) {
                // Users with status Deleted or Rejected are skipped, and so are users whose flag
                // is already 1, so only rows whose value changes are written.
                String msQuery = "update usr set usr_policy_update = '1' where usr_key in (select usr.usr_key from usg usg, usr usr where usg.usr_key = usr.usr_key and usg.ugp_key = " + getDataObject().getLong("ugp_key") + " and usr.usr_status not in ('Deleted', 'Rejected') and (usr_policy_update is null or usr_policy_update != 1))";
                getDataBase().writeStatement(msQuery);
            }
        }
        catch (Exception e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcPOGupdateUserPolicies/implementation", e.getMessage()), e);
        }
    }
}
