// Stand-in for the application server's JMX client over t3 (weblogic.management.remote.t3), found
// by JMXConnectorFactory through jmx.remote.protocol.provider.pkgs=weblogic.management.remote. A
// connector signs in with the JNDI principal and credentials of its settings, checked by the
// stand-in server (weblogic.standin.Server), and reaches the edit MBean server of the domain,
// which runs in the caller's process (weblogic.standin.EditMBeanServer).
package weblogic.management.remote.t3;

import java.io.IOException;
import java.util.Map;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;
import javax.security.auth.Subject;

import weblogic.standin.EditMBeanServer;
import weblogic.standin.Server;

public class ClientProvider implements JMXConnectorProvider {

    /**
     * The service URL is ignored, unlike the t3 provider of WebLogic, which connects to the host
     * and port that URL names; every connector reaches the edit MBean server in this process.
     */
    public JMXConnector newJMXConnector(JMXServiceURL serviceURL, Map<String, ?> environment) throws IOException {
        return new Connector(environment);
    }

    private static class Connector implements JMXConnector {

        private final Map<String, ?> environment;

        private EditMBeanServer.Connection connection;

        Connector(Map<String, ?> environment) {
            this.environment = environment;
        }

        public void connect() throws IOException {
            connect(null);
        }

        public synchronized void connect(Map<String, ?> env) throws IOException {
            Map<String, ?> settings = env == null ? environment : env;
            String user = (String) settings.get(Context.SECURITY_PRINCIPAL);
            String password = (String) settings.get(Context.SECURITY_CREDENTIALS);
            boolean valid;
            try {
                valid = Server.checkCredentials(user, password == null ? null : password.toCharArray());
            } catch (Exception e) {
                throw new IOException(e.getMessage(), e);
            }
            if (!valid)
                throw new SecurityException("Invalid user name or password: " + user);
            connection = EditMBeanServer.connect();
        }

        public synchronized MBeanServerConnection getMBeanServerConnection() throws IOException {
            if (connection == null)
                throw new IOException("Not connected");
            return connection.proxy();
        }

        public MBeanServerConnection getMBeanServerConnection(Subject delegationSubject) throws IOException {
            return getMBeanServerConnection();
        }

        public synchronized void close() throws IOException {
            if (connection != null)
                connection.close();
            connection = null;
        }

        /**
         * Listeners are dropped in this stub, unlike the JMXConnector contract, under which they
         * are told when the connection opens, closes or fails.
         */
        public void addConnectionNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
        }

        public void removeConnectionNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
        }

        public void removeConnectionNotificationListener(NotificationListener l, NotificationFilter f, Object handback)
                throws ListenerNotFoundException {
        }

        public String getConnectionId() throws IOException {
            return "t3-" + System.identityHashCode(this);
        }
    }
}
