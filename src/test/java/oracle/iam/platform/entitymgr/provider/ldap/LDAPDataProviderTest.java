package oracle.iam.platform.entitymgr.provider.ldap;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.naming.Context;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult.Status;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.relation.Navigatable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The LDAP entity data provider creates, reads and searches users, and the relationship provider
 * makes a user a member of a group, on an in-memory directory server reached through LDAPRepository.
 */
public class LDAPDataProviderTest {

    private InMemoryDirectoryServer server;

    private Repository repository;

    @Before
    public void startDirectory() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // These bind credentials must match the principal and credentials the repository connects
        // with below.
        config.addAdditionalBindCredentials("cn=admin", "secret");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.startListening();
        // Entries are added parent first, because the in-memory server refuses an entry whose
        // parent does not exist.
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        // The group must exist before the relationship provider adds the user to it.
        server.add("dn: cn=staff,dc=example,dc=com", "objectClass: groupOfUniqueNames", "cn: staff");
        repository = new LDAPRepository();
        HashMap<String, Object> connection = new HashMap<String, Object>();
        connection.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + server.getListenPort());
        connection.put(Context.SECURITY_PRINCIPAL, "cn=admin");
        connection.put(Context.SECURITY_CREDENTIALS, "secret");
        repository.initialize(connection);
    }

    @After
    public void stopDirectory() {
        // Passing true also closes open client connections, so the next test starts on a new
        // server.
        server.shutDown(true);
    }

    @Test
    public void createsFindsUsersAndMembership() throws Exception {
        LDAPDataProvider users = new LDAPDataProvider();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("base", "ou=people,dc=example,dc=com");
        params.put("objectclass", new String[] { "top", "person", "organizationalPerson", "inetOrgPerson" });
        params.put("entityIdentifierObjectclass", "inetOrgPerson");
        HashMap<String, Object> entityParams = new HashMap<String, Object>();
        entityParams.put("ATTR_DATA_TYPES", new HashMap<String, String>());
        users.initialize(repository, params, entityParams, null);

        HashMap<String, Object> ada = new HashMap<String, Object>();
        ada.put("cn", "Ada Lovelace");
        ada.put("sn", "Lovelace");
        ada.put("mail", "ada@example.com");
        assertEquals(Status.SUCCESS, users.create(ada, null, null).getStatus());
        // The lookup expects the new entry to be named by its cn under the base, "cn=Ada Lovelace"
        // plus "ou=people,dc=example,dc=com".
        String dn = "cn=Ada Lovelace,ou=people,dc=example,dc=com";

        DataProviderLookupResult found = users.lookup(dn, new HashSet<String>(Arrays.asList("sn", "mail")), null);
        assertEquals(Status.SUCCESS, found.getStatus());
        assertEquals("Lovelace", found.getResult().get("sn"));
        assertEquals("ada@example.com", found.getResult().get("mail"));

        // Only the one created entry has sn Lovelace, so the search must return exactly one row.
        DataProviderSearchResult search = users.search(new SearchCriteria("sn", "Lovelace", SearchCriteria.Operator.EQUAL),
            Collections.singleton("cn"), 1, 10, null, null, null);
        assertEquals(Status.SUCCESS, search.getStatus());
        assertEquals(1, search.getResultSet().size());

        LDAPRelationshipProvider members = new LDAPRelationshipProvider();
        members.initialize(repository, users, null, new HashMap<String, Object>());
        // The statuses are compared by name, so any status type whose name is SUCCESS passes.
        assertEquals(Status.SUCCESS.name(), members.create("cn=staff,dc=example,dc=com", dn, null).getStatus().name());
        // Navigating from the group side must list the single member added above.
        List<String> staff = members.navigate("cn=staff,dc=example,dc=com", Navigatable.EntityType.Entity1,
            Collections.<String>emptySet(), 1, 0, 10, null, null).getRelationList();
        assertEquals(1, staff.size());
    }
}
