/*
 * Checks that JarUpdateUtility, with every option on the command line, overwrites a jar already
 * kept in the server's state folder at jars/<type>/<name>. The type comes from the option name,
 * here ThirdParty, and the StandinSettings rule provides the sign-in properties and the state
 * folder.
 */
package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/**
 * The job of JarUpdateUtility in silent mode: replace a jar the stand-in server keeps in its state
 * folder under jars/<type>/.
 */
public class JarUpdateUtilityTest {

    @Rule
    public StandinSettings folder = new StandinSettings();

    @Test
    public void replacesJar() throws Exception {
        // Seeds the old content that the update must replace; the folder after jars/ matches the
        // -ThirdParty option.
        File stored = new File(folder.home(), "jars/ThirdParty/lib.jar");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        File jar = new File(folder.newFolder("new"), "lib.jar");
        Files.write(jar.toPath(), "new".getBytes(StandardCharsets.UTF_8));
        // The jar path is padded with spaces on both sides, so the stored file reads "new"
        // afterwards only if the tool trims the path before using it.
        JarUpdateUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-ThirdParty", " " + jar.getPath() + " " });
        assertEquals("new", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    }
}
