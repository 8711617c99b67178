/*
 * The setup writes a JCEKS key store under DOMAIN_HOME/config/fmwconfig and stores the store and
 * key passwords in the credential store under map "oim". It then builds the platform with policy
 * 3, assigned by rule R1 to login JDOE. orchestration encrypts the password parameter with
 * CryptoUtil, so the handler can read it only with that same key. The teardown clears the
 * properties and the cached store, and deletes both credentials so later tests do not find them.
 */
package oracle.iam.passwordmgmt.eventhandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.util.HashMap;

import javax.crypto.KeyGenerator;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.mds.core.MDSInstance;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The password validation of user creation and password change checks the password against the
 * policy that the server's password service finds for the user (policy 3 of user JDOE: at least 8
 * characters, 1 digit) and hands the policy's data on to the later events.
 */
public class UserPasswordValidationHandlerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void serve() throws Exception {
		// the database key that the handler decrypts the password parameter with
		System.setProperty("DOMAIN_HOME", folder.getRoot().getPath());
		java.security.KeyStore keys = java.security.KeyStore.getInstance("JCEKS");
		keys.load(null, null);
		// One password serves both the store and the key, so both credentials below carry the same
		// value.
		keys.setKeyEntry("DataBaseKey", KeyGenerator.getInstance("AES").generateKey(), "Welcome1".toCharArray(), null);
		try (FileOutputStream out = new FileOutputStream(new File(folder.newFolder("config", "fmwconfig"), ".xldatabasekey"))) {
			keys.store(out, "Welcome1".toCharArray());
		}
		// Both entries go under map "oim", one per name the key lookup uses.
		for (String name : new String[] { ".xldatabasekey", "DataBaseKey" })
			new CSFCredentialProvider().setCSFPassword("oim", name, "Welcome1".toCharArray());
		// the password policy of user JDOE, as the server's password service finds it
		ToplinkManagerImplTest.setUpPlatform(folder.newFolder("mds"));
		EntityManagerImplTest.createEntities();
		try (Connection con = Platform.getOperationalDS().getConnection()) {
			RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-passwordmgmt.sql")));
		}
		// Rule R1 assigns policy 3 to the user whose usr_login is JDOE.
		EntityManagerImplTest.createEntities("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME) VALUES (4, 'Xellerate User')",
			"INSERT INTO PASSWORD_POLICY (ID, MIN_LENGTH, MIN_NUMERALS) VALUES ('3', 8, 1)",
			"INSERT INTO RULES VALUES ('R1', 'usr_login', 'EQUALS', 'JDOE')",
			"INSERT INTO PASSWORD_POLICY_ASSIGNMENT VALUES ('4', '3', 'R1', 1)");
	}

	@After
	public void clear() throws Exception {
		MDSInstance.releaseInstance("oim");
		System.clearProperty("oim.mds.path");
		System.clearProperty("DOMAIN_HOME");
		// The credential store is fetched from the JPS context, where setCSFPassword put the
		// entries.
		CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
		for (String name : new String[] { ".xldatabasekey", "DataBaseKey" })
			store.deleteCredential("oim", name);
	}

	private static Orchestration orchestration(String operation, String password) throws Exception {
		Orchestration orchestration = new Orchestration(operation, true, null);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("usr_login", "JDOE");
		// The password travels encrypted, as the handler expects to decrypt it.
		params.put("usr_password", CryptoUtil.getEncryptedPassword(password.toCharArray(), null));
		orchestration.setParameter(params);
		return orchestration;
	}

	@Test
	public void validatePassword() throws Exception {
		UserPasswordValidationHandler handler = new UserPasswordValidationHandler();
		try {
			// "short" has 5 characters and no digit, so both rules of policy 3 fail.
			handler.validate(1, 1, orchestration("CREATE", "short"));
			fail();
		} catch (ValidationFailedException e) {
			// The message is a fixed prefix with no space after the colon, then each broken rule
			// followed by a newline.
			assertEquals("The password does not meet the following requirements:It must be at least 8 characters long.\n"
					+ "It must contain at least 1 digits.\n", e.getMessage());
		}
		// "longer4you" has 10 characters and one digit, so it passes.
		Orchestration change = orchestration("CHANGE_PASSWORD", "longer4you");
		handler.validate(1, 1, change);
		// The TreeMap sorts the keys, so the text does not depend on map order. Policy 3 leaves
		// the expiry and warning days unset, and both come out as -1.
		assertEquals("{applicablePolicy=3, expireAfterDays=-1, warnAfterDays=-1}",
				new java.util.TreeMap<String, Object>((java.util.Map<String, Object>) change.getInterEventData().get("policyData")).toString());
	}
}
