package oracle.iam.passwordmgmt.eventhandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.crypto.KeyGenerator;

import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.iam.request.TestServices;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserPasswordValidationHandlerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<String> calls = new ArrayList<String>();

	@Before
	public void serve() throws Exception {
		// the database key that the handler decrypts the password parameter with
		System.setProperty("DOMAIN_HOME", folder.getRoot().getPath());
		java.security.KeyStore keys = java.security.KeyStore.getInstance("JCEKS");
		keys.load(null, null);
		keys.setKeyEntry("DataBaseKey", KeyGenerator.getInstance("AES").generateKey(), "Welcome1".toCharArray(), null);
		try (FileOutputStream out = new FileOutputStream(new File(folder.newFolder("config", "fmwconfig"), ".xldatabasekey"))) {
			keys.store(out, "Welcome1".toCharArray());
		}
		for (String name : new String[] { ".xldatabasekey", "DataBaseKey" })
			new CSFCredentialProvider().setCSFPassword("oim", name, "Welcome1".toCharArray());
		// the server's password service, answering with the policy engine
		final PasswordPolicy policy = new PasswordPolicy("3");
		policy.setMinLength(8);
		policy.setMinNumerals(1);
		TestServices.serve(PasswordMgmtService.class, (proxy, method, args) -> {
			calls.add(method.getName());
			return policy.validate((char[]) args[0], Utils.getUserInfo((User) args[1]));
		});
	}

	@After
	public void clear() throws Exception {
		TestServices.clear();
		System.clearProperty("DOMAIN_HOME");
		CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
		for (String name : new String[] { ".xldatabasekey", "DataBaseKey" })
			store.deleteCredential("oim", name);
	}

	private static Orchestration orchestration(String operation, String password) throws Exception {
		Orchestration orchestration = new Orchestration(operation, true, null);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("usr_login", "JDOE");
		params.put("usr_password", CryptoUtil.getEncryptedPassword(password.toCharArray(), null));
		orchestration.setParameter(params);
		return orchestration;
	}

	@Test
	public void validatePassword() throws Exception {
		UserPasswordValidationHandler handler = new UserPasswordValidationHandler();
		try {
			handler.validate(1, 1, orchestration("CREATE", "short"));
			fail();
		} catch (ValidationFailedException e) {
			assertEquals("The password does not meet the following requirements:It must be at least 8 characters long.\n"
					+ "It must contain at least 1 digits.\n", e.getMessage());
		}
		Orchestration change = orchestration("CHANGE_PASSWORD", "longer4you");
		handler.validate(1, 1, change);
		assertEquals(Arrays.asList("validatePasswordAgainstDefaultPolicy", "validatePasswordAgainstPolicy"), calls);
		assertEquals("{applicablePolicy=3, expireAfterDays=-1, warnAfterDays=-1}",
				new java.util.TreeMap<String, Object>((java.util.Map<String, Object>) change.getInterEventData().get("policyData")).toString());
	}
}
