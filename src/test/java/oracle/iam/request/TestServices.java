package oracle.iam.request;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.mds.core.MDSInstance;

/**
 * The server's services for the tests, as Platform.getService finds them: the Spring beans of
 * src/test/resources/META-INF/spring/test-services.xml are proxies made here, which hand each call
 * to the handler a test has served for that interface.
 */
public final class TestServices {

    private static final Map<String, InvocationHandler> HANDLERS = new ConcurrentHashMap<String, InvocationHandler>();

    private TestServices() {
    }

    public static Object service(String interfaceName) throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            InvocationHandler handler = HANDLERS.get(interfaceName);
            if (handler == null)
                throw new UnsupportedOperationException(interfaceName + " is not served in this test");
            return handler.invoke(proxy, method, args);
        });
    }

    public static void serve(Class<?> type, InvocationHandler handler) {
        HANDLERS.put(type.getName(), handler);
    }

    public static void clear() {
        HANDLERS.clear();
    }

    /**
     * After a test of the request store: drops its tables (and the given ones), empties the
     * session's cache, the served services, the caller context and the platform's metadata store.
     */
    public static void resetRequestStore(String... moreTables) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            for (String table : moreTables)
                st.execute("DROP TABLE " + table);
            for (String table : new String[] { "REQUEST_TEMPLATE", "REQUEST", "REQUEST_STAGE", "APPROVAL_POLICY", "APPROVAL_DATA" })
                st.execute("DROP TABLE " + table);
            for (String sequence : new String[] { "REQUEST_TEMPLATE", "REQUEST", "APPROVAL_POLICY", "APPROVAL_DATA" })
                st.execute("DROP SEQUENCE " + sequence + "_SEQ");
        }
        Platform.getToplinkSession().getIdentityMapAccessor().initializeAllIdentityMaps();
        clear();
        ContextManager.clearContext();
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }
}
