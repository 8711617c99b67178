/*
 * Runs four SSO setup handlers against the back ends they drive and checks the results. The
 * credential-store test seeds three SSO passwords and reads them back. The directory test runs an
 * in-memory LDAP server and checks which entries gain password-policy object classes and an expiry
 * attribute. The JMX test reads the realm after configuration and again after a rerun. The
 * metadata test pushes oim-config.xml into a database store, edits it there and pulls it back.
 * Every test changes global system properties before building a handler, so the
 * snapshot-and-restore pair below is what keeps the tests independent.
 */
package oracle.iam.sso.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import oracle.iam.sso.config.props.AccessCfgProperties;
import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.iam.sso.config.props.WeblogicCfgProperties;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

import org.h2.tools.RunScript;
import org.h2.tools.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Entry;

/**
 * The SSO setup steps that run here: seeding the SSO passwords into the credential store,
 * upgrading the users of a directory for the access server, and configuring the realm's
 * authenticators of the application server over JMX, and the SSO settings of oim-config in the
 * database metadata store.
 */
public class SSOSetupTest {

    /**
     * JUnit creates this folder before each test and deletes it after. It serves as standin.home
     * in the JMX test, and as the H2 base directory and local metadata folder in the database
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test method, so this snapshot holds the JVM's
     * properties as they were before that test. The clone matters because System.getProperties
     * returns the live object that setProperty changes.
     */
    private final Properties saved = (Properties) System.getProperties().clone();

    @After
    public void restoreSettings() {
        // Replacing the whole set, rather than clearing the keys a test set, also removes keys the
        // handlers add themselves, such as oracle.security.jps.config, which the first test
        // asserts but never sets.
        System.setProperties(saved);
    }

    @Test
    public void seedsSsoPasswordsIntoCredentialStore() throws Exception {
        // Every value is set before CSFCfgProperties is constructed in the handler call below.
        System.setProperty("DOMAIN_LOCATION", "/tmp/domain");
        System.setProperty("OAM_TRANSFER_MODE", "SIMPLE");
        System.setProperty("SSO_ACCESS_GATE_PASSWORD", "gate1");
        System.setProperty("SSO_KEYSTORE_JKS_PASSWORD", "store1");
        System.setProperty("SSO_GLOBAL_PASSPHRASE", "phrase1");
        // Seeding SSOAccessKey with an old value first shows that the handler overwrites an
        // existing credential rather than only adding missing ones.
        CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        store.setCredential("oim", "SSOAccessKey", CredentialFactory.newPasswordCredential("SSOAccessKey", "old".toCharArray()));

        CsfHandler.getInstance(new CSFCfgProperties()).updateAllCredentials();

        // PasswordCredential returns a char array, so the expected text is compared element by
        // element with assertArrayEquals.
        assertArrayEquals("gate1".toCharArray(), ((PasswordCredential) store.getCredential("oim", "SSOAccessKey")).getPassword());
        assertArrayEquals("store1".toCharArray(), ((PasswordCredential) store.getCredential("oim", "SSOKeystoreKey")).getPassword());
        assertArrayEquals("phrase1".toCharArray(), ((PasswordCredential) store.getCredential("oim", "SSOGlobalPP")).getPassword());
        // The handler points the JPS configuration at a jps-config-jse.xml file through this
        // system property; restoreSettings removes it afterwards.
        assertTrue(System.getProperty("oracle.security.jps.config").endsWith("jps-config-jse.xml"));
        // The credentials are deleted here because restoring the system properties does not undo
        // changes made in the store.
        for (String key : new String[] { "SSOAccessKey", "SSOKeystoreKey", "SSOGlobalPP" })
            store.deleteCredential("oim", key);
    }

    @Test
    public void upgradesDirectoryUsers() throws Exception {
        // The extra bind credential lets the handler bind as cn=orcladmin with the password it
        // reads from IDSTORE_ADMIN_PASSWD.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=corp,dc=example");
        config.addAdditionalBindCredentials("cn=orcladmin", "secret1");
        // With no schema, the server accepts entries whatever object classes and attributes they
        // carry, including the ones the handler adds.
        config.setSchema(null);
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.add(new Entry("dn: dc=corp,dc=example", "objectClass: domain", "dc: corp"));
        server.add(new Entry("dn: cn=Users,dc=corp,dc=example", "objectClass: orclContainer", "cn: Users"));
        server.add(new Entry("dn: cn=Groups,dc=corp,dc=example", "objectClass: orclContainer", "cn: Groups"));
        // jdoe starts with only inetOrgPerson and no expiry, so it is the entry that must be
        // upgraded.
        server.add(new Entry("dn: cn=jdoe,cn=Users,dc=corp,dc=example", "objectClass: inetOrgPerson", "cn: jdoe", "sn: Doe"));
        // asmith starts with two object classes and an expiry value. After the upgrade it must
        // have four classes and the same value, so the two missing classes are added without
        // duplicating OblixOrgPerson or overwriting the date.
        server.add(new Entry("dn: cn=asmith,cn=Users,dc=corp,dc=example", "objectClass: inetOrgPerson",
                "objectClass: OblixOrgPerson", "cn: asmith", "sn: Smith", "obpasswordexpirydate: 2030-01-01T00:00:00Z"));
        // No port was configured, so the server listens on a free one; IDSTORE_PORT passes that
        // port to the handler.
        server.startListening();
        try {
            System.setProperty("IDSTORE_PORT", String.valueOf(server.getListenPort()));
            System.setProperty("IDSTORE_ADMIN_PASSWD", "secret1");
            LDAPConfigHandler handler = LDAPConfigHandler.getInstance(new LDAPCfgProperties());
            // The connection is validated first, so a failed bind shows up here rather than inside
            // the upgrade.
            assertTrue(handler.isValidLDAPConfig());

            handler.upgradeLDAPUsers();

            Entry jdoe = server.getEntry("cn=jdoe,cn=Users,dc=corp,dc=example");
            assertTrue(Arrays.asList(jdoe.getObjectClassValues()).containsAll(
                    Arrays.asList("OblixPersonPwdPolicy", "OIMPersonPwdPolicy", "OblixOrgPerson")));
            // Only the form of the new expiry value is checked (four-digit year, then T, then a
            // time ending in Z), not the value itself.
            assertTrue(jdoe.getAttributeValue("obpasswordexpirydate").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
            Entry asmith = server.getEntry("cn=asmith,cn=Users,dc=corp,dc=example");
            assertEquals("2030-01-01T00:00:00Z", asmith.getAttributeValue("obpasswordexpirydate"));
            assertEquals(4, asmith.getObjectClassValues().length);
            // The container entry cn=Users must not receive the expiry attribute, even though it
            // sits on the path to the users.
            assertFalse(server.getEntry("cn=Users,dc=corp,dc=example").hasAttribute("obpasswordexpirydate"));
        } finally {
            // shutDown(true) closes client connections as well as the listener, and runs even when
            // an assertion fails.
            server.shutDown(true);
        }
    }

    @Test
    public void configuresRealmAuthenticatorsOverJmx() throws Exception {
        // standin.user and standin.password use the same account as WLSADMIN and WLSPASSWD;
        // realm() connects with that account too.
        System.setProperty("standin.home", folder.getRoot().getPath());
        for (String[] setting : new String[][] { { "standin.user", "weblogic" }, { "standin.password", "welcome1" },
                { "WLSPORT", "7001" }, { "WLSADMIN", "weblogic" }, { "WLSPASSWD", "welcome1" }, { "IDSTORE_DIRECTORYTYPE", "OID" },
                { "IDSTORE_ADMIN_PASSWD", "secret1" } })
            System.setProperty(setting[0], setting[1]);
        // The directory type is set to OID above, and the realm is expected to gain an
        // OIDAuthenticator.
        AuthnConfigHandler handler = AuthnConfigHandler.getInstance(new WeblogicCfgProperties(), new LDAPCfgProperties());

        handler.configureOAMAuthenticators();

        // realm() lists the providers in realm order, so the whole string also fixes their order,
        // control flags and the three attributes.
        String realm = realm();
        assertEquals("OAMIDAsserter=REQUIRED DefaultAuthenticator=SUFFICIENT OIMSignatureAuthenticator=SUFFICIENT "
                + "OIMAuthenticationProvider=OPTIONAL OIDAuthenticator=SUFFICIENT DefaultIdentityAsserter=REQUIRED "
                + "SSOMode=true Port=3060 UserNameAttribute=uid", realm);
        // a second run finds the providers present, rolls back and ends its edit session
        handler.configureOAMAuthenticators();
        // An equal string means the rerun changed no provider order, flag or attribute.
        assertEquals(realm, realm());
    }

    /**
     * Connects over t3 to the edit MBean server on localhost:7001 and starts an edit so the edit
     * tree can be read. It lists each authentication provider as Name=ControlFlag, then appends
     * SSOMode of the OIM provider and Port and UserNameAttribute of the OID authenticator.
     */
    private static String realm() throws Exception {
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(Context.SECURITY_PRINCIPAL, "weblogic");
        env.put(Context.SECURITY_CREDENTIALS, "welcome1");
        // This package lets JMXConnectorFactory find a connector for the t3 protocol, which is not
        // among the JDK's built-in JMX protocols.
        env.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
        try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL("t3", "localhost", 7001,
                "/jndi/weblogic.management.mbeanservers.edit"), env)) {
            MBeanServerConnection connection = connector.getMBeanServerConnection();
            ObjectName cfgMgr = new ObjectName("com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean");
            // Only a non-null return is checked before the realm is read.
            assertTrue(connection.invoke(cfgMgr, "startEdit", new Object[] { 60000, 120000 }, null) != null);
            ObjectName realm = new ObjectName("Security:Name=myrealm");
            StringBuilder providers = new StringBuilder();
            // Each provider adds a trailing space, for example "OAMIDAsserter=REQUIRED ", which is
            // why the expected string has a space before SSOMode.
            for (ObjectName provider : (ObjectName[]) connection.getAttribute(realm, "AuthenticationProviders"))
                providers.append(connection.getAttribute(provider, "Name")).append('=').append(connection.getAttribute(provider, "ControlFlag")).append(' ');
            // Looking the provider up by name means Port and UserNameAttribute come from the OID
            // authenticator wherever it sits in the list.
            ObjectName oid = (ObjectName) connection.invoke(realm, "lookupAuthenticationProvider", new Object[] { "OIDAuthenticator" }, null);
            // The MBean name of the OIM provider is the realm name followed by the provider name.
            return providers + "SSOMode=" + connection.getAttribute(new ObjectName("Security:Name=myrealmOIMAuthenticationProvider"), "SSOMode")
                    + " Port=" + connection.getAttribute(oid, "Port") + " UserNameAttribute=" + connection.getAttribute(oid, "UserNameAttribute");
        }
    }

    @Test
    public void editsSsoSettingsOfOimConfigInDatabaseStore() throws Exception {
        // Port 0 makes the OS pick a free port; the socket is closed again so the H2 server can
        // bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // With -ifNotExists, the first remote connection may create the mds database inside the
        // temporary base directory.
        Server server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", folder.newFolder("db").getPath(),
                "-ifNotExists").start();
        try {
            // The same URL serves the schema load below and the MDS properties the handlers read.
            System.setProperty("MDS_DB_URL", "jdbc:oracle:thin:@localhost:" + port + ":mds");
            System.setProperty("MDS_DB_SCHEMA_USERNAME", "sa");
            System.setProperty("MDS_DB_SCHEMA_PASSWORD", "");
            try (Connection conn = DriverManager.getConnection(System.getProperty("MDS_DB_URL"), "sa", "")) {
                // The database starts empty, so the repository schema is loaded from the classpath
                // before any transfer.
                RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream(
                        "/oracle/mds/persistence/stores/db/mds-repository.sql"), StandardCharsets.UTF_8));
            }
            // This static field sets where the handler keeps local copies; the document name
            // /db/oim-config.xml maps to db/oim-config.xml under it.
            MdsHandler.OAM_METADATA_FILE_LOC = folder.newFolder("oam_metadata").getPath();
            File local = new File(MdsHandler.OAM_METADATA_FILE_LOC, "db/oim-config.xml");
            local.getParentFile().mkdirs();
            // The starting document has an empty host, port 5575, javaWebgate and ssoEnabled
            // false. The discoveryConfig section is there to show that parts outside ssoConfig
            // survive the edit.
            Files.write(local.toPath(), ("<xmlConfig><discoveryConfig><oimFrontEndURL>http://localhost:14000</oimFrontEndURL></discoveryConfig>"
                    + "<ssoConfig><accessServerHost/><accessServerPort>5575</accessServerPort><webgateType>javaWebgate</webgateType>"
                    + "<ssoEnabled>false</ssoEnabled></ssoConfig></xmlConfig>").getBytes(StandardCharsets.UTF_8));
            List<String> docs = Arrays.asList("/db/oim-config.xml");
            MdsHandler mds = MdsHandler.getInstance(new MDSCfgProperties());
            // The local file is deleted right after the upload, so the file read later can only
            // come from the download back out of the database store.
            mds.transferToDBStore(docs);
            local.delete();
            System.setProperty("ACCESS_SERVER_HOST", "oam.corp.example");
            System.setProperty("ACCESS_SERVER_PORT", "5576");
            System.setProperty("WEBGATE_TYPE", "ohsWebgate11g");

            // Edits the copy in the database store, not the local file.
            OIMConfigHandler.getInstance(new AccessCfgProperties(), new MDSCfgProperties()).updateOIMConfigXML();

            mds.transferFrmDBStore(docs);
            // Whitespace between tags is removed because the downloaded document may be
            // re-indented; for example, a newline and spaces between </accessServerHost> and
            // <accessServerPort> collapse to "</accessServerHost><accessServerPort>".
            String config = new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><");
            assertTrue(config, config.contains("<oimFrontEndURL>http://localhost:14000</oimFrontEndURL>"));
            // Host, port and webgate type must come from the three properties, and ssoEnabled must
            // flip to true, all in the original element order.
            assertTrue(config, config.contains("<accessServerHost>oam.corp.example</accessServerHost><accessServerPort>5576</accessServerPort>"
                    + "<webgateType>ohsWebgate11g</webgateType><ssoEnabled>true</ssoEnabled>"));
        } finally {
            // Stops H2 even when an assertion fails, freeing the port.
            server.stop();
        }
    }
}
