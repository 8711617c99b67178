package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The job of ResourceDownloadUtility in silent mode: copy a resource bundle that the stand-in
 * server keeps in its state folder under resources/<type>/ into a local folder.
 */
public class ResourceDownloadUtilityTest {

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
    public void downloadsBundle() throws Exception {
        File stored = new File(home, "resources/customResources/Custom_en.properties");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), "global.label=Label\n".getBytes(StandardCharsets.UTF_8));
        File target = folder.newFolder("download");
        ResourceDownloadUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-customResources", target.getPath(), "Custom_en.properties" });
        assertEquals("global.label=Label\n",
                new String(Files.readAllBytes(new File(target, "Custom_en.properties").toPath()), StandardCharsets.UTF_8));
    }
}
