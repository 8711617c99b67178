/*
 * Checks that PluginUtility, driven only by system properties, registers every plugin in a zip's
 * plugin.xml and unregisters the one class named in PluginClassToUnregister. It must refuse a
 * class that is no longer registered. The test seeds the plugin tables of an in-memory H2 database
 * once and writes a zip with two plugins for one point. It then sets SETTINGS from a matching
 * values array and runs the tool in REGISTER and UNREGISTER modes, reading the framework's
 * registry after each run. Each successful run must end with exit status 0, which run turns into a
 * SecurityException so that the test JVM survives.
 */
package oracle.iam.platformservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginException;
import oracle.iam.platform.pluginframework.PluginFramework;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The job of PluginUtility: register a plugin zip and unregister its plugin classes on the stand-in
 * server, with the values given as system properties; the plugin framework's registry lists what
 * is registered, and a plugin that is not registered is refused.
 */
public class PluginUtilityTest {

    /**
     * The plugin point written into plugin.xml and queried in the registry.
     */
    private static final String POINT = "oracle.iam.identity.usermgmt.api.UserNamePolicy";

    /**
     * Property names, set in this order from the test's values array and all cleared after it; the
     * first three are the server's sign-in and state folder settings.
     */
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
    public void registersAndUnregistersPlugins() throws Exception {
        // The named database lives as long as the JVM, so the tables may exist from an earlier
        // test; the script runs only when the PLUGINS table is missing.
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE")) {
            if (!con.getMetaData().getTables(null, null, "PLUGINS", null).next())
                RunScript.execute(con, new InputStreamReader(getClass().getResourceAsStream("/oracle/iam/platform/pluginframework/seed/plugin_tables.sql")));
        }
        File zip = folder.newFile("policies.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            out.write(("<oimplugins><plugins pluginpoint=\"" + POINT + "\">"
                    + "<plugin pluginclass=\"com.example.FirstPolicy\" version=\"1.0\" name=\"FirstPolicy\"/>"
                    + "<plugin pluginclass=\"com.example.SecondPolicy\" version=\"2.1\" name=\"SecondPolicy\"/>"
                    + "</plugins></oimplugins>").getBytes(StandardCharsets.UTF_8));
        }
        // Must stay aligned with SETTINGS index by index; the home folder created here becomes
        // standin.home.
        String[] values = { "xelsysadm", "Welcome1", folder.newFolder("home").getPath(), "xelsysadm", "Welcome1", "t3://localhost:14000",
                zip.getPath(), "com.example.FirstPolicy" };
        for (int i = 0; i < SETTINGS.length; i++) {
            System.setProperty(SETTINGS[i], values[i]);
        }
        run("REGISTER");
        // Both plugins of the zip are registered, each with the version from plugin.xml.
        assertEquals("[com.example.FirstPolicy 1.0, com.example.SecondPolicy 2.1]", registered());
        run("UNREGISTER");
        // Only the class named by PluginClassToUnregister is removed; SecondPolicy stays.
        assertEquals("[com.example.SecondPolicy 2.1]", registered());
        try {
            // A second UNREGISTER of the same class throws PluginException out of main before any
            // exit, so it passes straight through run.
            run("UNREGISTER");
            fail("an unregistered plugin was unregistered again");
        } catch (PluginException refused) {
            assertEquals("No plugin com.example.FirstPolicy is registered", refused.getMessage());
        }
        // Removes the second plugin as well, so that none of the zip's plugins stays registered
        // after the test.
        System.setProperty("PluginClassToUnregister", "com.example.SecondPolicy");
        run("UNREGISTER");
    }

    /**
     * The plugins of the plugin point that the registry lists besides the shipped ones, with their
     * versions.
     */
    private static String registered() throws Exception {
        List<String> plugins = new ArrayList<String>();
        // The com.example. prefix keeps plugins that the registry already lists for this point out
        // of the comparison.
        for (Plugin plugin : PluginFramework.getPluginRegistry().getPlugins(POINT))
            if (plugin.getPluginID().startsWith("com.example."))
                plugins.add(plugin.getPluginID() + " " + plugin.getVersion());
        return plugins.toString();
    }

    /**
     * Runs the tool, which ends by exiting the JVM: the exit is turned into an exception here.
     */
    private static void run(String mode) throws Exception {
        // The previous manager is put back in finally, even when main throws something other than
        // the exit.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission, so only the exit is blocked.
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                // Puts the status in the message so that run can require exit 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            PluginUtility.main(new String[] { mode });
            fail("PluginUtility did not exit");
        } catch (SecurityException exit) {
            // A nonzero exit status fails here, with that status shown in the message.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
