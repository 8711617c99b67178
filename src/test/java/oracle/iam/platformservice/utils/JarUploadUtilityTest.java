package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/**
 * The job of JarUploadUtility in silent mode: upload a jar to the stand-in server, which keeps it
 * in its state folder under jars/<type>/.
 */
public class JarUploadUtilityTest {

    @Rule
    public StandinSettings folder = new StandinSettings();

    @Test
    public void uploadsJar() throws Exception {
        File jar = folder.newFile("tasks.jar");
        // Only these four bytes are written; the check compares the stored file byte for byte, not
        // as a jar.
        Files.write(jar.toPath(), new byte[] { 'P', 'K', 3, 4 });
        JarUploadUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-JavaTasks", jar.getPath() });
        // The upload lands under jars/JavaTasks/, named after the -JavaTasks flag, with the
        // original file name.
        assertArrayEquals(Files.readAllBytes(jar.toPath()), Files.readAllBytes(new File(folder.home(), "jars/JavaTasks/tasks.jar").toPath()));
    }
}
