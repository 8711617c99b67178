// Stand-in for the identity server's internal service beans that have no client delegate and are
// the same service as a public one inside the server (e.g. UserManagerInternal, the user manager
// as the server's own code calls it): each is a view of the interface that hands every call to the
// public service as Platform.getService finds it. Spring beans of META-INF/spring/standin-services.xml.
package weblogic.standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import oracle.iam.platform.Platform;

public class InternalServices {

    /**
     * A view of the internal interface that calls the public service it extends.
     */
    public static Object internal(Class<?> internalType) {
        Class<?> publicType = internalType.getInterfaces()[0];
        return Proxy.newProxyInstance(internalType.getClassLoader(), new Class<?>[] { internalType }, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : internalType.getName();
            }
            try {
                return method.invoke(Platform.getService(publicType), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
