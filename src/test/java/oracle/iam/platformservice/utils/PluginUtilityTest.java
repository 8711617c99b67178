package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The job of PluginUtility: register a plugin zip and unregister its plugin class on the stand-in
 * server, with the values given as system properties.
 */
public class PluginUtilityTest {

    private static final String[] SETTINGS = { "standin.user", "standin.password", "standin.home", "OIM.Username",
            "OIM.UserPassword", "ServerURL", "PluginZipToRegister", "PluginClassToUnregister" };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        for (String setting : SETTINGS) {
            System.clearProperty(setting);
        }
    }

    @Test
    public void registersAndUnregistersPlugin() throws Exception {
        File home = folder.newFolder("home");
        File zip = folder.newFile("generator.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            out.write(("<oimplugins><plugins pluginpoint=\"oracle.iam.identity.usermgmt.api.UserNameGenerationPolicy\">"
                    + "<plugin pluginclass=\"com.example.NameGenerator\" version=\"1.0\" name=\"NameGenerator\"/>"
                    + "</plugins></oimplugins>").getBytes(StandardCharsets.UTF_8));
        }
        String[] values = { "xelsysadm", "Welcome1", home.getPath(), "xelsysadm", "Welcome1", "t3://localhost:14000",
                zip.getPath(), "com.example.NameGenerator" };
        for (int i = 0; i < SETTINGS.length; i++) {
            System.setProperty(SETTINGS[i], values[i]);
        }
        File registered = new File(home, "plugins/com.example.NameGenerator.zip");
        run("REGISTER");
        assertTrue(registered.isFile());
        run("UNREGISTER");
        assertFalse(registered.exists());
    }

    /**
     * Runs the tool, which ends by exiting the JVM: the exit is turned into an exception here.
     */
    private static void run(String mode) throws Exception {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            PluginUtility.main(new String[] { mode });
            fail("PluginUtility did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
