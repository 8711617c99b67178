/*
 * Validates modify-user requests while the user entity is also kept in an in-memory LDAP
 * directory. The setup starts the directory with two people in ou=people and sets up the platform
 * on a temporary store. It writes User and LDAPUser entity definitions that point at the
 * directory's port, an empty event-handler list and the Modify User Profile request model with its
 * data set, then loads the reconciliation, identity and request scripts and the template row. The
 * test takes ModifyUserDataValidator from the plugin registry and submits changes for user 1
 * (JSMITH). Teardown stops the directory, drops the database and clears the store path.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * A modify-user request with the directory provider on (users in an in-memory directory, the
 * LDAPUser containers: contractors in ou=contractors, the others in ou=people): the common name is
 * generated from the changed name, a common name another user of the container holds is refused,
 * and a move to another container needs referential integrity (XL.IsReferentialIntegrityEnabled).
 */
public class ModifyUserInDirectoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Created and started in directoryAndStore(), shut down in shutDown(); its port is only known
     * after it starts listening.
     */
    private InMemoryDirectoryServer directory;

    /**
     * Builds an entity-definition document over base ou=people with inetOrgPerson, the given RDN
     * attribute and any extra parameter elements inserted as they are. The provider URL is the
     * loopback address at the given port, and six attributes are each mapped to an LDAP field
     * through map(); for example, rdn "cn" maps Common Name to cn and uses it as the RDN.
     */
    private static String definition(String rdn, String extra, int port) {
        return "<entity-definition xmlns='http://www.oracle.com/schema/oim/entity'><provider-instance><parameters>"
            + "<parameter name='base'><value>ou=people,dc=example,dc=com</value></parameter>"
            + "<parameter name='objectclass'><value>inetOrgPerson</value></parameter>"
            + "<parameter name='entityIdentifierObjectclass'><value>inetOrgPerson</value></parameter>"
            + "<parameter name='rdnattribute'><value>" + rdn + "</value></parameter>" + extra + "</parameters></provider-instance>"
            + "<repository-instance><parameters><parameter name='java.naming.provider.url'><value>ldap://127.0.0.1:" + port
            + "</value></parameter></parameters></repository-instance><entity-attributes>"
            + "<attribute name='usr_key'><type>string</type></attribute><attribute name='User Login'><type>string</type></attribute>"
            + "<attribute name='First Name'><type>string</type></attribute><attribute name='Last Name'><type>string</type></attribute>"
            + "<attribute name='Common Name'><type>string</type></attribute><attribute name='Xellerate Type'><type>string</type></attribute>"
            + "</entity-attributes><attribute-maps>"
            + map("usr_key", "employeeNumber") + map("User Login", "uid") + map("First Name", "givenName") + map("Last Name", "sn")
            + map("Common Name", "cn") + map("Xellerate Type", "employeeType") + "</attribute-maps></entity-definition>";
    }

    /**
     * One attribute-map element; map("Last Name", "sn") binds that entity attribute to the sn
     * field.
     */
    private static String map(String attribute, String field) {
        return "<attribute-map><entity-attribute>" + attribute + "</entity-attribute><target-field>" + field + "</target-field></attribute-map>";
    }

    @Before
    public void directoryAndStore() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // Port 0 lets the listener take any free port, which getListenPort() reports once
        // listening has started.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        directory = new InMemoryDirectoryServer(config);
        // Entries are added parents first, the base domain and then the two organizational units,
        // before any person under them.
        directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        directory.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        directory.add("dn: ou=contractors,dc=example,dc=com", "objectClass: organizationalUnit", "ou: contractors");
        // employeeNumber 1 is mapped to usr_key, so this entry is the user that modifyUser's
        // entity key "1" refers to.
        directory.add("dn: uid=JSMITH,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: JSMITH", "cn: John Smith",
            "sn: Smith", "givenName: John", "employeeNumber: 1", "employeeType: Employee");
        // ADOE holds the common name "Ann Doe" in ou=people, which the test later tries to give to
        // JSMITH.
        directory.add("dn: uid=ADOE,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: ADOE", "cn: Ann Doe",
            "sn: Doe", "givenName: Ann", "employeeNumber: 2", "employeeType: Employee");
        directory.startListening();

        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        File ldap = new File(mds, "metadata/iam-features-ldap-sync");
        ldap.mkdirs();
        int port = directory.getListenPort();
        // The User definition names entries by uid and has no containers.
        Files.write(new File(ldap, "User.xml").toPath(), definition("uid", "", port).getBytes("UTF-8"));
        // The LDAPUser definition names entries by cn and lists two containers. The first, with
        // the condition Xellerate Type=Contractor, points at ou=contractors; the second has no
        // condition and points at ou=people.
        Files.write(new File(ldap, "LDAPUser.xml").toPath(), definition("cn",
            "<parameter name='container'><value>Xellerate Type=Contractor|ou=contractors,dc=example,dc=com</value></parameter>"
            + "<parameter name='container'><value>ou=people,dc=example,dc=com</value></parameter>", port).getBytes("UTF-8"));
        new File(mds, "db/ldapMetadata").mkdirs();
        // An event-handler list with no handlers for the LDAP metadata.
        Files.write(new File(mds, "db/ldapMetadata/EventHandlers.xml").toPath(),
            "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'/>".getBytes("UTF-8"));
        File request = new File(mds, "db/request");
        request.mkdirs();
        // The model file name uses underscores while the model's name has spaces; its submission
        // refers to ModifyUserDataSet, written next with no attributes.
        Files.write(new File(request, "Modify_User_Profile.xml").toPath(), ("<request-model xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='Modify User Profile' operation='MODIFY' entity-type='User' loginRequired='true' beneficiaryExists='false'"
            + " create-request='false' generic-entity='false' bulk='false' ui-supported='true'><submission xmlns=''"
            + " dataset-ref='ModifyUserDataSet' entity='User' operation='MODIFY'/><approval xmlns=''/></request-model>").getBytes("UTF-8"));
        Files.write(new File(request, "ModifyUserDataSet.xml").toPath(), ("<request-data-set xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='ModifyUserDataSet' entity='User' operation='MODIFY'/>").getBytes("UTF-8"));
        EntityManagerImplTest.createEntities();
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // The three scripts run in this order on one connection, and the template row then
            // ties the template name used by modifyUser() to the model.
            for (String script : new String[] { "oim-reconciliation.sql", "oim-identity.sql", "oim-request.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/" + script)));
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME) VALUES (1, 'Modify User Profile', 'Modify User Profile')");
        }
    }

    @After
    public void shutDown() throws Exception {
        // true also closes any client connections still open to the directory.
        directory.shutDown(true);
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("DROP ALL OBJECTS");
        }
        System.clearProperty("oim.mds.path");
    }

    /**
     * Takes alternating attribute names and values for user 1, so modifyUser("Common Name", "Ann
     * Doe", "Xellerate Type", "Contractor") gives two attributes; an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static RequestData modifyUser(String... nameValues) {
        RequestEntity entity = new RequestEntity();
        entity.setEntityKey("1");
        entity.setEntityData(new ArrayList<RequestEntityAttribute>());
        for (int i = 0; i < nameValues.length; i += 2)
            entity.getEntityData().add(new RequestEntityAttribute(nameValues[i], nameValues[i + 1], RequestEntityAttribute.TYPE.String));
        return new RequestData("Modify User Profile", null, null, null, Arrays.asList(entity));
    }

    /**
     * Returns the message of the InvalidRequestDataException that validate throws and fails the
     * test if validation passes; fail() throws, so the return null only satisfies the compiler.
     */
    private static String rejection(RequestDataValidator validator, RequestData data) {
        try {
            validator.validate(data);
        } catch (InvalidRequestDataException e) {
            return e.getMessage();
        }
        fail("accepted");
        return null;
    }

    @Test
    public void commonNamesAndContainers() throws Exception {
        // Taken from the plugin registry rather than constructed, so it is the instance the plugin
        // framework provides.
        RequestDataValidator modify = (RequestDataValidator) PluginFramework.getPluginRegistry()
            .getPluginInstance(RequestDataValidator.class.getName(), ModifyUserDataValidator.class.getName());
        // A last-name change alone passes.
        modify.validate(modifyUser("Last Name", "Smyth"));
        String taken = rejection(modify, modifyUser("Common Name", "Ann Doe"));
        // The rejection message starts with IAM-2040076 and names the ou=people container, where
        // ADOE already holds "Ann Doe".
        assertTrue(taken, taken.startsWith("IAM-2040076:") && taken.contains("ou=people,dc=example,dc=com"));
        // the same name is free among the contractors, but moving there needs referential integrity
        assertTrue(rejection(modify, modifyUser("Common Name", "Ann Doe", "Xellerate Type", "Contractor")).startsWith("IAM-2040081:"));
        // Turning on referential integrity is the only change before the same contractor request
        // is retried and accepted.
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("INSERT INTO PTY VALUES ('XL.IsReferentialIntegrityEnabled', 'TRUE')");
        }
        modify.validate(modifyUser("Common Name", "Ann Doe", "Xellerate Type", "Contractor"));
    }
}
