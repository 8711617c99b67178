// Stand-in for the application server's JNDI client factory (weblogic.jndi.WLInitialContextFactory).
// The naming context it returns serves the stand-in server's beans in this process
// (weblogic.standin.Server); the provider URL of the environment is taken as given.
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
                        return Server.lookup(args[0].toString());
                    case "close":
                        return null;
                    default:
                        throw new OperationNotSupportedException(method.getName());
                    }
                });
    }
}
