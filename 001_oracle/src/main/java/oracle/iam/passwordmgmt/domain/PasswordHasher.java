package oracle.iam.passwordmgmt.domain;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Hashes passwords for the password history: SHA-256 over the salt followed by the password,
 * Base64-encoded, so equal passwords of one user give equal hashes.
 */
public class PasswordHasher {

	private static final String ALGORITHM = "SHA-256";

	public String hash(String password, String salt) {
		try {
			MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
			// A null salt hashes the password alone, so equal passwords then hash equally across
			// users.
			if (salt != null) {
				digest.update(salt.getBytes(StandardCharsets.UTF_8));
			}
			return Base64.getEncoder().encodeToString(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-256, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}
}
