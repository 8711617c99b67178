package oracle.iam.platform.entitymgr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.spi.entity.Creatable;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult.Status;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.mds.core.MDSInstance;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The platform's entity manager, as Platform.getService serves it: users of the operations
 * database, and users in a directory once the LDAP configuration of the metadata store names the
 * User entity.
 */
public class EntityManagerImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void release() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /** Makes the operations database's entity tables, once per JVM, then runs the given inserts. */
    public static void createEntities(String... inserts) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            if (!con.getMetaData().getTables(null, null, "USR", null).next())
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-entitymgr.sql")));
            for (String insert : inserts)
                st.execute(insert);
        }
    }

    @Test
    public void usersOfTheOperationsDatabase() throws Exception {
        ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
        createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_LAST_NAME, USR_STATUS) VALUES (1, 'JDOE', 'Doe', 'Active'),"
            + " (2, 'RROE', 'Roe', 'Active'), (3, 'MDOE', 'Doe', 'Active')");
        EntityManager em = Platform.getService(EntityManager.class);

        Entity jdoe = em.findEntity("User", "1", new HashSet<String>(Arrays.asList("User Login", "Status")));
        assertEquals("JDOE", jdoe.getAttribute("User Login"));
        assertEquals("Active", jdoe.getAttribute("Status"));
        assertNull(em.findEntity("User", "99", null));

        List<Entity> does = em.findEntities("User", new SearchCriteria(new SearchCriteria("Last Name", "Doe",
            SearchCriteria.Operator.EQUAL), new SearchCriteria("User Login", "M", SearchCriteria.Operator.BEGIN_WITH),
            SearchCriteria.Operator.AND), null, 0, -1, null, null);
        assertEquals(1, does.size());
        assertEquals("3", does.get(0).getID());

        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put("Email", "jdoe@example.com");
        em.modifyEntity("User", "1", change);
        assertEquals("jdoe@example.com", em.findEntity("User", "1", null).getAttribute("Email"));
        try {
            em.modifyEntity("User", "99", change);
            fail("unknown user");
        } catch (NoSuchEntityException expected) {
        }
        assertEquals("usr_last_name", em.getEntityMetadata("User").getAttributeMap().get("Last Name"));
        assertEquals(Collections.singletonMap("usr_login", "User Login"),
            em.mapEntityTargetFields("User", Collections.singleton("usr_login")));
    }

    /** Names the User entity in the LDAP configuration of the metadata store, served by the directory. */
    public static void configureLdapUsers(File mds, int port) throws Exception {
        File config = new File(mds, "metadata/iam-features-ldap-sync");
        config.mkdirs();
        Files.write(new File(config, "User.xml").toPath(), ("<entity-definition xmlns='http://www.oracle.com/schema/oim/entity'>"
            + "<provider-instance><parameters><parameter name='base'><value>ou=people,dc=example,dc=com</value></parameter>"
            + "<parameter name='objectclass'><value>inetOrgPerson</value></parameter>"
            + "<parameter name='entityIdentifierObjectclass'><value>inetOrgPerson</value></parameter>"
            + "<parameter name='rdnattribute'><value>uid</value></parameter></parameters></provider-instance>"
            + "<repository-instance><parameters><parameter name='java.naming.provider.url'><value>ldap://127.0.0.1:" + port
            + "</value></parameter></parameters></repository-instance>"
            + "<entity-attributes><attribute name='User Login'><type>string</type></attribute>"
            + "<attribute name='Last Name'><type>string</type></attribute></entity-attributes>"
            + "<attribute-maps><attribute-map><entity-attribute>User Login</entity-attribute><target-field>uid</target-field></attribute-map>"
            + "<attribute-map><entity-attribute>Last Name</entity-attribute><target-field>sn</target-field></attribute-map></attribute-maps>"
            + "</entity-definition>").getBytes("UTF-8"));
    }

    @Test
    public void usersInTheDirectoryTheLdapConfigurationNames() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        directory.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        directory.startListening();
        try {
            ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
            configureLdapUsers(folder.getRoot(), directory.getListenPort());
            EntityManager em = Platform.getService(EntityManager.class);

            HashMap<String, Object> ada = new HashMap<String, Object>();
            ada.put("uid", "ADA");
            ada.put("cn", "Ada Lovelace");
            ada.put("sn", "Lovelace");
            Creatable users = (Creatable) em.getEntityCapability("User", Creatable.class);
            assertEquals(Status.SUCCESS, users.create(ada, null, null).getStatus());
            assertEquals("Lovelace", directory.getEntry("uid=ADA,ou=people,dc=example,dc=com").getAttributeValue("sn"));

            List<Entity> found = em.findEntities("User", new SearchCriteria("Last Name", "Lovelace", SearchCriteria.Operator.EQUAL),
                Collections.singleton("User Login"), 1, 10, null, null);
            assertEquals(1, found.size());
            assertEquals("ADA", found.get(0).getAttribute("User Login"));
            assertNull(em.findEntity("User", "uid=NOBODY,ou=people,dc=example,dc=com", null));
        } finally {
            directory.shutDown(true);
        }
    }
}
