package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The job of ResourceDeleteUtility in silent mode: delete a resource bundle that the stand-in
 * server keeps in its state folder under resources/<type>/.
 */
public class ResourceDeleteUtilityTest {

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
    public void deletesBundle() throws Exception {
        File stored = new File(home, "resources/connectorResources/AD_en.properties");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), new byte[] { '#' });
        ResourceDeleteUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-connectorResources", "AD_en.properties" });
        assertFalse(stored.exists());
    }
}
