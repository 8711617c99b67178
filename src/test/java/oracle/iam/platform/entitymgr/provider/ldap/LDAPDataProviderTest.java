/*
 * Runs an in-memory UnboundID directory on a loopback port for each test. Its schema is extended
 * with an orclguid attribute, and it holds a base domain, a people unit and a staff group. The
 * LDAPRepository built in startDirectory holds the JNDI connection settings that every provider is
 * initialized with. The first test creates, looks up and searches a user, then adds it to the
 * staff group and navigates the membership. The other tests page through a member's groups with
 * list and hasNext. They check that every page is reached, that listing a different member starts
 * again at its first page, and that a failed page ends the listing.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.Context;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult.Status;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.relation.Navigatable;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.schema.Schema;

/**
 * The LDAP entity data provider creates, reads and searches users, and the relationship provider
 * makes a user a member of a group and lists a member's groups page by page, on an in-memory
 * directory server reached through LDAPRepository.
 */
public class LDAPDataProviderTest {

    private InMemoryDirectoryServer server;

    private Repository repository;

    @Before
    public void startDirectory() throws Exception {
        // Base DN of the whole tree; each entry added below sits under it.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // Bind DN and credentials that the server accepts; the same values are given to the
        // repository below.
        config.addAdditionalBindCredentials("cn=admin", "secret");
        // The standard schema has no orclguid, which the group listings read, so a small schema
        // declaring it is merged in.
        config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(), new Schema(new Entry("dn: cn=schema",
            "objectClass: subschema", "attributeTypes: ( orclguid-oid NAME 'orclguid' SYNTAX 1.3.6.1.4.1.1466.115.121.1.15 )"))));
        // Port 0 lets the system pick a free port, which getListenPort reports later.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.startListening();
        // Parents are added before their children, because the server refuses an entry whose
        // parent is missing.
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        server.add("dn: cn=staff,dc=example,dc=com", "objectClass: groupOfUniqueNames", "cn: staff");
        repository = new LDAPRepository();
        HashMap<String, Object> connection = new HashMap<String, Object>();
        connection.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + server.getListenPort());
        connection.put(Context.SECURITY_PRINCIPAL, "cn=admin");
        connection.put(Context.SECURITY_CREDENTIALS, "secret");
        // The repository is initialized with the URL, principal and credentials through the
        // standard JNDI context keys.
        repository.initialize(connection);
    }

    @After
    public void stopDirectory() {
        // true also closes any client connections still open.
        server.shutDown(true);
    }

    @Test
    public void createsFindsUsersAndMembership() throws Exception {
        LDAPDataProvider users = new LDAPDataProvider();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // base is where users are created and searched, objectclass gives the classes of a new
        // entry, and entityIdentifierObjectclass is the class that marks an entry as a user.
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
        // The DN expected next is the cn under the configured base, and the lookup that follows
        // proves the entry was written there.
        assertEquals(Status.SUCCESS, users.create(ada, null, null).getStatus());
        String dn = "cn=Ada Lovelace,ou=people,dc=example,dc=com";

        // Only sn and mail are requested, and both must come back with the values given to create.
        DataProviderLookupResult found = users.lookup(dn, new HashSet<String>(Arrays.asList("sn", "mail")), null);
        assertEquals(Status.SUCCESS, found.getStatus());
        assertEquals("Lovelace", found.getResult().get("sn"));
        assertEquals("ada@example.com", found.getResult().get("mail"));

        // An equality search on sn that returns cn, with 1 and 10 as paging arguments; exactly one
        // entry matches because only one user exists.
        DataProviderSearchResult search = users.search(new SearchCriteria("sn", "Lovelace", SearchCriteria.Operator.EQUAL),
            Collections.singleton("cn"), 1, 10, null, null, null);
        assertEquals(Status.SUCCESS, search.getStatus());
        assertEquals(1, search.getResultSet().size());

        LDAPRelationshipProvider members = new LDAPRelationshipProvider();
        // The relationship provider gets the user provider; its create adds the user DN to the
        // group entry.
        members.initialize(repository, users, null, new HashMap<String, Object>());
        assertEquals(Status.SUCCESS.name(), members.create("cn=staff,dc=example,dc=com", dn, null).getStatus().name());
        // Navigating from the group as Entity1, with no attributes requested, lists its members,
        // and the one user just added must be the only one.
        List<String> staff = members.navigate("cn=staff,dc=example,dc=com", Navigatable.EntityType.Entity1,
            Collections.<String>emptySet(), 1, 0, 10, null, null).getRelationList();
        assertEquals(1, staff.size());
    }

    /** Adds a group with the given orclguid whose unique members are the given DNs. */
    private void addGroup(String name, String guid, String... members) throws Exception {
        // extensibleObject lets a groupOfUniqueNames entry carry orclguid; each member becomes one
        // uniqueMember line.
        List<String> ldif = new ArrayList<String>(Arrays.asList("dn: cn=" + name + ",dc=example,dc=com",
            "objectClass: groupOfUniqueNames", "objectClass: extensibleObject", "cn: " + name, "orclguid: " + guid));
        for (String member : members)
            ldif.add("uniqueMember: " + member);
        server.add(ldif.toArray(new String[0]));
    }

    /** Lists the groups of a member page by page, as the role hierarchy reconciliation does. */
    private static Set<String> listAllPages(LDAPRelationshipProvider groups, String member, int pageSize) {
        // A TreeSet drops duplicates across pages and gives a sorted set to compare with the
        // expected one.
        Set<String> guids = new TreeSet<String>();
        // do-while, because hasNext only reflects the state left by a list call; each call with
        // the same member returns the next page.
        do {
            RelationshipNavigateResult page = groups.list(member, pageSize, null);
            assertEquals(Status.SUCCESS.name(), page.getStatus().name());
            guids.addAll(page.getRelationList());
        } while (groups.hasNext());
        return guids;
    }

    @Test
    public void listsEveryPageOfAMembersGroups() throws Exception {
        String ada = "cn=ada,dc=example,dc=com";
        addGroup("g1", "G1", ada);
        addGroup("g2", "G2", ada);
        addGroup("g3", "G3", ada);
        LDAPRelationshipProvider groups = new LDAPRelationshipProvider();
        groups.initialize(repository, null, null, new HashMap<String, Object>());
        // Three groups at two per page need a second page, so this fails if paging stops after the
        // first page or repeats it.
        assertEquals(new TreeSet<String>(Arrays.asList("G1", "G2", "G3")), listAllPages(groups, ada, 2));
        // Once the last page is read, no page is left.
        assertFalse(groups.hasNext());
    }

    @Test
    public void aNewMembersListingStartsAtItsFirstPage() throws Exception {
        String ada = "cn=ada,dc=example,dc=com";
        String bob = "cn=bob,dc=example,dc=com";
        addGroup("g1", "G1", ada);
        addGroup("g2", "G2", ada, bob);
        addGroup("g3", "G3", ada);
        LDAPRelationshipProvider groups = new LDAPRelationshipProvider();
        groups.initialize(repository, null, null, new HashMap<String, Object>());
        // the listing of ada's groups stops after its first page
        assertEquals(1, groups.list(ada, 1, null).getRelationList().size());
        // Listing bob at one group per page must start fresh and give only G2, not the rest of
        // ada's groups.
        assertEquals(Collections.singleton("G2"), listAllPages(groups, bob, 1));
    }

    @Test
    public void aFailedPageEndsTheListing() throws Exception {
        String ada = "cn=ada,dc=example,dc=com";
        addGroup("g1", "G1", ada);
        // g2 is added without extensibleObject and so has no orclguid.
        server.add("dn: cn=g2,dc=example,dc=com", "objectClass: groupOfUniqueNames", "cn: g2", "uniqueMember: " + ada);
        LDAPRelationshipProvider groups = new LDAPRelationshipProvider();
        groups.initialize(repository, null, null, new HashMap<String, Object>());
        // The first page of size one returns G1 alone.
        assertEquals(Collections.singletonList("G1"), groups.list(ada, 1, null).getRelationList());
        // the second page holds a group without orclguid
        assertEquals(Status.FAILURE.name(), groups.list(ada, 1, null).getStatus().name());
        // After the failed page, no further page is offered.
        assertFalse(groups.hasNext());
    }
}
