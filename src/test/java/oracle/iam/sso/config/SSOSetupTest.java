package oracle.iam.sso.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Properties;

import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialFactory;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

import org.junit.After;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Entry;

/**
 * The SSO setup steps that run here: seeding the SSO passwords into the credential store, and
 * upgrading the users of a directory for the access server.
 */
public class SSOSetupTest {

    private final Properties saved = (Properties) System.getProperties().clone();

    @After
    public void restoreSettings() {
        System.setProperties(saved);
    }

    @Test
    public void seedsSsoPasswordsIntoCredentialStore() throws Exception {
        System.setProperty("DOMAIN_LOCATION", "/tmp/domain");
        System.setProperty("OAM_TRANSFER_MODE", "SIMPLE");
        System.setProperty("SSO_ACCESS_GATE_PASSWORD", "gate1");
        System.setProperty("SSO_KEYSTORE_JKS_PASSWORD", "store1");
        System.setProperty("SSO_GLOBAL_PASSPHRASE", "phrase1");
        CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        store.setCredential("oim", "SSOAccessKey", CredentialFactory.newPasswordCredential("SSOAccessKey", "old".toCharArray()));

        CsfHandler.getInstance(new CSFCfgProperties()).updateAllCredentials();

        assertArrayEquals("gate1".toCharArray(), ((PasswordCredential) store.getCredential("oim", "SSOAccessKey")).getPassword());
        assertArrayEquals("store1".toCharArray(), ((PasswordCredential) store.getCredential("oim", "SSOKeystoreKey")).getPassword());
        assertArrayEquals("phrase1".toCharArray(), ((PasswordCredential) store.getCredential("oim", "SSOGlobalPP")).getPassword());
        assertTrue(System.getProperty("oracle.security.jps.config").endsWith("jps-config-jse.xml"));
        for (String key : new String[] { "SSOAccessKey", "SSOKeystoreKey", "SSOGlobalPP" })
            store.deleteCredential("oim", key);
    }

    @Test
    public void upgradesDirectoryUsers() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=corp,dc=example");
        config.addAdditionalBindCredentials("cn=orcladmin", "secret1");
        config.setSchema(null);
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.add(new Entry("dn: dc=corp,dc=example", "objectClass: domain", "dc: corp"));
        server.add(new Entry("dn: cn=Users,dc=corp,dc=example", "objectClass: orclContainer", "cn: Users"));
        server.add(new Entry("dn: cn=Groups,dc=corp,dc=example", "objectClass: orclContainer", "cn: Groups"));
        server.add(new Entry("dn: cn=jdoe,cn=Users,dc=corp,dc=example", "objectClass: inetOrgPerson", "cn: jdoe", "sn: Doe"));
        server.add(new Entry("dn: cn=asmith,cn=Users,dc=corp,dc=example", "objectClass: inetOrgPerson",
                "objectClass: OblixOrgPerson", "cn: asmith", "sn: Smith", "obpasswordexpirydate: 2030-01-01T00:00:00Z"));
        server.startListening();
        try {
            System.setProperty("IDSTORE_PORT", String.valueOf(server.getListenPort()));
            System.setProperty("IDSTORE_ADMIN_PASSWD", "secret1");
            LDAPConfigHandler handler = LDAPConfigHandler.getInstance(new LDAPCfgProperties());
            assertTrue(handler.isValidLDAPConfig());

            handler.upgradeLDAPUsers();

            Entry jdoe = server.getEntry("cn=jdoe,cn=Users,dc=corp,dc=example");
            assertTrue(Arrays.asList(jdoe.getObjectClassValues()).containsAll(
                    Arrays.asList("OblixPersonPwdPolicy", "OIMPersonPwdPolicy", "OblixOrgPerson")));
            assertTrue(jdoe.getAttributeValue("obpasswordexpirydate").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
            Entry asmith = server.getEntry("cn=asmith,cn=Users,dc=corp,dc=example");
            assertEquals("2030-01-01T00:00:00Z", asmith.getAttributeValue("obpasswordexpirydate"));
            assertEquals(4, asmith.getObjectClassValues().length);
            assertFalse(server.getEntry("cn=Users,dc=corp,dc=example").hasAttribute("obpasswordexpirydate"));
        } finally {
            server.shutDown(true);
        }
    }
}
