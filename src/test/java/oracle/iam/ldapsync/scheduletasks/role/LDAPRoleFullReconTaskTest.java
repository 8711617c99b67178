/*
 * Starts an in-memory directory holding three roles, each with one business category, and writes a
 * metadata entity definition that points the LDAPRole entity at that directory's port. It also
 * seeds the operations database with one role category. Each test runs the full reconciliation
 * task with a batch size and then reads the ROLE_CATEGORY table to see which categories were
 * added. The directory must be listening before its port is written into the definition; teardown
 * releases the metadata instance and stops the directory.
 */
package oracle.iam.ldapsync.scheduletasks.role;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.mds.core.MDSInstance;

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
 * The full reconciliation of LDAP roles reads the roles of the directory that the metadata store's
 * LDAP configuration names, adds the business categories the server's role categories lack (one
 * for each name, matched without regard to case) and hands each role to the server's
 * reconciliation service, whose event creation (the reconciliation engine's stored procedure) is
 * not available here.
 */
public class LDAPRoleFullReconTaskTest {

	/**
	 * Shared by setup, by the second test, which adds an entry, and by teardown.
	 */
	private InMemoryDirectoryServer directory;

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
		// Port 0 lets the system pick a free port, and getListenPort later reads back the one
		// chosen.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
		directory = new InMemoryDirectoryServer(config);
		directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		directory.add("dn: ou=Groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Groups");
		// Each string is name:category, so Operations appears once and Finance twice.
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
		// The provider URL embeds the live listen port, so this file can only be written after
		// startListening. The target fields include jpegphoto, which only the second test's entry
		// carries.
		Files.write(new File(ldapConfig, "LDAPRole.xml").toPath(), ("<entity-definition xmlns='http://www.oracle.com/schema/oim/entity'>"
				+ "<provider-instance><parameters><parameter name='base'><value>dc=example,dc=com</value></parameter>"
				+ "<parameter name='objectclass'><value>groupOfUniqueNames</value></parameter>"
				+ "<parameter name='entityIdentifierObjectclass'><value>groupOfUniqueNames</value></parameter></parameters></provider-instance>"
				+ "<repository-instance><parameters><parameter name='java.naming.provider.url'><value>ldap://127.0.0.1:"
				+ directory.getListenPort() + "</value></parameter></parameters></repository-instance>"
				+ "<target-fields><field name='dn'/><field name='cn'/><field name='businesscategory'/><field name='uniquemember'/><field name='jpegphoto'/></target-fields>"
				+ "</entity-definition>").getBytes("UTF-8"));
		// the role categories of the operations database
		ToplinkManagerImplTest.setUpPlatform(folder.getRoot());
		try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
			// The schema script runs only when the table is missing, so a database kept from an
			// earlier test is reused. The DELETE then resets it to the single seeded category.
			if (!con.getMetaData().getTables(null, null, "ROLE_CATEGORY", null).next())
				RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
			st.execute("DELETE FROM ROLE_CATEGORY");
			// Stored upper-case so that the first test shows Finance matching it without regard to
			// case.
			st.execute("INSERT INTO ROLE_CATEGORY (ROLE_CATEGORY_KEY, ROLE_CATEGORY_NAME) VALUES (ROLE_CATEGORY_SEQ.NEXTVAL, 'FINANCE')");
		}
	}

	@After
	public void stopDirectory() {
		// Releasing the instance forgets the metadata read from this test's folder before the
		// property naming it is cleared.
		MDSInstance.releaseInstance("oim");
		System.clearProperty("oim.mds.path");
		directory.shutDown(true);
	}

	@Test
	public void reconcileAllRoles() throws Exception {
		HashMap<String, Object> attributes = new HashMap<String, Object>();
		// Two is fewer than the three roles in the directory.
		attributes.put("Batch Size", 2L);
		new LDAPRoleFullReconTask().execute(attributes);
		List<String> categories = new ArrayList<String>();
		try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT ROLE_CATEGORY_NAME FROM ROLE_CATEGORY ORDER BY ROLE_CATEGORY_KEY")) {
			while (rs.next())
				categories.add(rs.getString(1));
		}
		// Both Finance roles match the seeded FINANCE, so only Operations is added, and only once.
		// Ordering by key puts the seeded row first.
		assertEquals(Arrays.asList("FINANCE", "Operations"), categories);
	}

	@Test
	public void reconcileARoleWithABinaryAttribute() throws Exception {
		// The extensibleObject class lets the entry take jpegPhoto, and the double colon marks a
		// base64 value in LDIF, so this role carries a binary attribute.
		directory.add("dn: cn=Guards,ou=Groups,dc=example,dc=com", "objectClass: groupOfUniqueNames", "objectClass: extensibleObject",
				"cn: Guards", "businessCategory: Security", "uniqueMember: cn=someone,dc=example,dc=com", "jpegPhoto:: AAEC");
		HashMap<String, Object> attributes = new HashMap<String, Object>();
		attributes.put("Batch Size", 10L);
		new LDAPRoleFullReconTask().execute(attributes);
		try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM ROLE_CATEGORY WHERE ROLE_CATEGORY_NAME = 'Security'")) {
			rs.next();
			// The binary attribute does not stop the role's Security category from being added,
			// exactly once.
			assertEquals(1, rs.getInt(1));
		}
	}
}
