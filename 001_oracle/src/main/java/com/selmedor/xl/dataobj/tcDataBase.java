package com.selmedor.xl.dataobj;

import javax.ejb.EJBContext;

/**
 * The database handle that server components use, bound to the calling bean's context and user.
 */
public class tcDataBase extends com.selmedor.xl.server.tcDataBase
{
    public tcDataBase(EJBContext context, String user)
    {
        // The context and user pass unchanged to the server handle.
        super(context, user);
    }
}
