package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;

/**
 * The job of ResourceDownloadUtility in silent mode: copy a resource bundle that the stand-in
 * server keeps in its state folder under resources/<type>/ into a local folder.
 */
public class ResourceDownloadUtilityTest {

    @Rule
    public StandinSettings folder = new StandinSettings();

    @Test
    public void downloadsBundle() throws Exception {
        File stored = new File(folder.home(), "resources/customResources/Custom_en.properties");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), "global.label=Label\n".getBytes(StandardCharsets.UTF_8));
        File target = folder.newFolder("download");
        // The target folder comes before the bundle name.
        ResourceDownloadUtility.main(new String[] { "-username", "xelsysadm", "-password", "Welcome1", "-serverURL",
                "t3://localhost:14000", "-customResources", target.getPath(), "Custom_en.properties" });
        // The copy keeps the same name and the exact contents, trailing newline included.
        assertEquals("global.label=Label\n",
                new String(Files.readAllBytes(new File(target, "Custom_en.properties").toPath()), StandardCharsets.UTF_8));
    }
}
