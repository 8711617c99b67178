package oracle.iam.ldapsync.scheduletasks.role;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;


import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.reconciliation.api.EventAttributes;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.request.TestServices;
import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

public class LDAPRoleFullReconTaskTest {

	private InMemoryDirectoryServer directory;

	private final List<String> events = new ArrayList<String>();

	private final List<String> createdCategories = new ArrayList<String>();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void startDirectory() throws Exception {
		// the server's configuration, which the task reads to learn whether it runs in a cluster
		File db = folder.newFolder("db");
		Files.write(new File(db, "oim-config.xml").toPath(),
				"<xmlConfig><deploymentConfig><deploymentMode>simple</deploymentMode></deploymentConfig></xmlConfig>".getBytes("UTF-8"));
		System.setProperty("oim.mds.path", folder.getRoot().getPath());
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
		directory = new InMemoryDirectoryServer(config);
		directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		directory.add("dn: ou=Groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Groups");
		for (String role : new String[] { "Admins:Operations", "Auditors:Finance", "Clerks:Finance" }) {
			String[] nameAndCategory = role.split(":");
			directory.add("dn: cn=" + nameAndCategory[0] + ",ou=Groups,dc=example,dc=com", "objectClass: groupOfUniqueNames",
					"cn: " + nameAndCategory[0], "businessCategory: " + nameAndCategory[1],
					"uniqueMember: cn=someone,dc=example,dc=com");
		}
		directory.startListening();

		// the LDAP configuration of the metadata store names the LDAPRole entity: the entity manager
		// serves it from the directory
		File ldapConfig = folder.newFolder("metadata", "iam-features-ldap-sync");
		Files.write(new File(ldapConfig, "LDAPRole.xml").toPath(), ("<entity-definition xmlns='http://www.oracle.com/schema/oim/entity'>"
				+ "<provider-instance><parameters><parameter name='base'><value>dc=example,dc=com</value></parameter>"
				+ "<parameter name='objectclass'><value>groupOfUniqueNames</value></parameter>"
				+ "<parameter name='entityIdentifierObjectclass'><value>groupOfUniqueNames</value></parameter></parameters></provider-instance>"
				+ "<repository-instance><parameters><parameter name='java.naming.provider.url'><value>ldap://127.0.0.1:"
				+ directory.getListenPort() + "</value></parameter></parameters></repository-instance>"
				+ "<target-fields><field name='dn'/><field name='cn'/><field name='businesscategory'/><field name='uniquemember'/></target-fields>"
				+ "</entity-definition>").getBytes("UTF-8"));
		TestServices.serve(ReconOperationsService.class, (proxy, method, args) -> {
			events.add(args[0] + " " + new TreeMap<Object, Object>((Map<?, ?>) args[1]) + " "
					+ ((EventAttributes) args[2]).getChangeType());
			return 1L;
		});
		TestServices.serve(RoleCategoryManager.class, (proxy, method, args) -> {
			if (method.getName().equals("search")) {
				RoleCategory finance = new RoleCategory((String) null);
				finance.setName("FINANCE");
				return new ArrayList<RoleCategory>(Arrays.asList(finance));
			}
			createdCategories.add(((RoleCategory) args[0]).getName());
			return null;
		});
	}

	@After
	public void stopDirectory() {
		TestServices.clear();
		MDSInstance.releaseInstance("oim");
		System.clearProperty("oim.mds.path");
		directory.shutDown(true);
	}

	@Test
	public void reconcileAllRoles() throws Exception {
		HashMap<String, Object> attributes = new HashMap<String, Object>();
		attributes.put("Batch Size", 2L);
		new LDAPRoleFullReconTask().execute(attributes);
		assertEquals(Arrays.asList(
				"LDAPRole {businessCategory=Operations, cn=Admins, dn=cn=admins,ou=groups,dc=example,dc=com, role namespace=ou=groups,dc=example,dc=com} REGULAR",
				"LDAPRole {businessCategory=Finance, cn=Auditors, dn=cn=auditors,ou=groups,dc=example,dc=com, role namespace=ou=groups,dc=example,dc=com} REGULAR",
				"LDAPRole {businessCategory=Finance, cn=Clerks, dn=cn=clerks,ou=groups,dc=example,dc=com, role namespace=ou=groups,dc=example,dc=com} REGULAR"),
				events);
		assertEquals(Arrays.asList("Operations"), createdCategories);
	}
}
