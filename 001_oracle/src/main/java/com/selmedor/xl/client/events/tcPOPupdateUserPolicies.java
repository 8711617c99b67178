/*
 * Runs for a data object that carries a pol_key. When that policy's retrofit flag is "1", it sets
 * usr_policy_update to 1 for members of every group linked to the policy through pog. Any
 * exception is logged and not rethrown.
 */
package com.selmedor.xl.client.events;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;

public class tcPOPupdateUserPolicies extends tcBaseEvent
{
	private static Logger logger = Logger.getLogger("Xellerate.JavaClient");
    public tcPOPupdateUserPolicies()
    {
        setEventName("Updating User Policies");
    }
    protected void implementation()
        throws Exception
    {
        tcDataSet moData = new tcDataSet();
        try {
            moData = new tcDataSet();
            moData.setQuery(getDataBase(), "select pol_retrofit_policy from pol where pol_key=" + getDataObject().getLong("pol_key"));
            moData.executeQuery();
            String retrofit = moData.getString("pol_retrofit_policy");
            // A null flag, or any string other than "1", skips the update completely.
            if (retrofit != null && retrofit.equals("1")) {
                // The IN subquery means a user who belongs to several groups tied to this policy
                // is still updated only once, and Deleted or Rejected users are left out.
                String msQuery = "update usr set usr_policy_update = '1' where usr_key in (select usr.usr_key from usr usr, usg usg, pog pog where usr.usr_key = usg.usr_key and usg.ugp_key = pog.ugp_key and pog.pol_key = " + getDataObject().getLong("pol_key") + " and usr.usr_status not in ('Deleted', 'Rejected') and (usr_policy_update is null or usr_policy_update != 1))";
                getDataBase().writeStatement(msQuery);
            }
        }
        catch (Exception e)
        {
        	logger.error(com.selmedor.xl.util.logging.LoggerMessages.getMessage("ErrorMethodDebug", "tcPOPupdateUserPolicies/implementation", e.getMessage()), e);
        }
    }
}
