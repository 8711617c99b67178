// Stand-in for the application server's JNDI client factory (weblogic.jndi.WLInitialContextFactory).
// The naming context it returns serves the stand-in server's beans in this process
// (weblogic.standin.Server). An environment with a provider URL is a remote client, which must be
// signed in; one without (the server's own code) gets local views.
package weblogic.jndi;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import weblogic.standin.Server;

public class WLInitialContextFactory implements InitialContextFactory {

    /**
     * A context that answers lookup and close; other operations are not offered.
     */
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(WLInitialContextFactory.class.getClassLoader(), new Class[] { Context.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "lookup":
                        // Unlike the server's factory, this never contacts the provider URL; it
                        // only checks whether one is set.
                        return Server.lookup(args[0].toString(), environment == null || environment.get(Context.PROVIDER_URL) == null);
                    case "close":
                        return null;
                    default:
                        throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
