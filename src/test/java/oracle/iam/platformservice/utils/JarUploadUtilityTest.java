package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The job of JarUploadUtility in silent mode: upload a jar to the stand-in server, which keeps it
 * in its state folder under jars/<type>/.
 */
public class JarUploadUtilityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File home;

    @Before
    public void signInSettings() throws Exception {
        home = folder.newFolder("home");
        System.setProperty("standin.user", "xelsysadm");
        System.setProperty("standin.password", "Welcome1");
        System.setProperty("standin.home", home.getPath());
    }

    @After
    public void clearSettings() {
        System.clearProperty("standin.user");
        System.clearProperty("standin.password");
        System.clearProperty("standin.home");
    }

    @Test
    public void uploadsJar() throws Exception {
        File jar = folder.newFile("tasks.jar");
        Files.write(jar.toPath(), new byte[] { 'P', 'K', 3, 4 });
        JarUploadUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-JavaTasks", jar.getPath() });
        assertArrayEquals(Files.readAllBytes(jar.toPath()), Files.readAllBytes(new File(home, "jars/JavaTasks/tasks.jar").toPath()));
    }
}
