package oracle.iam.sso.config.io;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads the inputs of the SSO configuration tool.
 */
public class InputCollecter {

	public static String readFile(String path) throws IOException {
		// Reads the whole file at once and decodes it as UTF-8.
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}
}
