package oracle.iam.sso.config.io;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Writes and deletes the local copies of the documents the SSO configuration tool edits.
 */
public class FileOpWriter {

	public static void writeFile(String path, String data) throws IOException {
		// Creates the file or truncates an existing one, and writes the data as UTF-8.
		Files.write(Paths.get(path), data.getBytes(StandardCharsets.UTF_8));
	}

	public static void deleteFile(String path) throws IOException {
		// Gives no error if the file is already gone.
		Files.deleteIfExists(Paths.get(path));
	}
}
