package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/**
 * The job of ResourceDeleteUtility in silent mode: delete a resource bundle that the stand-in
 * server keeps in its state folder under resources/<type>/.
 */
public class ResourceDeleteUtilityTest {

    @Rule
    public StandinSettings folder = new StandinSettings();

    @Test
    public void deletesBundle() throws Exception {
        // The bundle is kept under resources/, in a folder named after the -connectorResources
        // flag without its dash.
        File stored = new File(folder.home(), "resources/connectorResources/AD_en.properties");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), new byte[] { '#' });
        // Only the bundle's file name is given, not a path.
        ResourceDeleteUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-connectorResources", "AD_en.properties" });
        assertFalse(stored.exists());
    }
}
