/*
 * Runs the SeedPlugin entry point against an in-memory database of its own and a temporary plugins
 * folder, passing the connection details and folders as system properties. The test then reads the
 * plugin tables back as text to check what was seeded. The first run seeds one good zip and logs a
 * broken one. The second run replaces the good zip with a newer version and checks that both
 * versions are kept, with the new one marked as latest.
 */
package oracle.iam.platform.pluginframework.seed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class SeedPluginTest {

    /**
     * A database separate from the "oim" one the other tests share. It stays alive between
     * connections, so the tool and the test see the same tables.
     */
    private static final String URL = "jdbc:h2:mem:seedplugin;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";

    /**
     * Writes a one-plugin descriptor whose version and value for the metadata "key" vary per call,
     * so the two runs can be told apart.
     */
    private static void zip(File file, String version, String value) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            out.write(("<oimplugins><plugins pluginpoint=\"oracle.iam.example.Point\">"
                + "<plugin pluginclass=\"example.Plugin\" version=\"" + version + "\" name=\"Example\">"
                + "<metadata name=\"key\"><value>" + value + "</value></metadata></plugin></plugins></oimplugins>")
                .getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Flattens rows into text, with columns joined by commas and each row ended by a semicolon.
     * For example, the row (example.Plugin, 1.0) becomes "example.Plugin,1.0;", and no rows give
     * an empty string.
     */
    private static String query(Statement stmt, String sql) throws Exception {
        StringBuilder rows = new StringBuilder();
        try (ResultSet rs = stmt.executeQuery(sql)) {
            while (rs.next())
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    rows.append(rs.getString(i)).append(i == rs.getMetaData().getColumnCount() ? ";" : ",");
        }
        return rows.toString();
    }

    /**
     * main reads its settings from these properties. They are cleared in finally so that neither a
     * failing run nor a later test sees them.
     */
    private static void run(File pluginDir, File logDir) {
        System.setProperty("dbUser", "sa");
        System.setProperty("dbPassword", "");
        System.setProperty("dbDriver", "org.h2.Driver");
        System.setProperty("dbURL", URL);
        System.setProperty("pluginDir", pluginDir.getPath());
        System.setProperty("logDir", logDir.getPath());
        try {
            SeedPlugin.main(new String[0]);
        } finally {
            for (String key : new String[] { "dbUser", "dbPassword", "dbDriver", "dbURL", "pluginDir", "logDir" })
                System.clearProperty(key);
        }
    }

    /** A zip seeds its plugin, metadata and latest version; a bad zip is logged and skipped; a later zip with a new version becomes the latest. */
    @Test
    public void seedsPluginZips() throws Exception {
        File dir = Files.createTempDirectory("seedplugin").toFile();
        File pluginDir = new File(dir, "plugins");
        pluginDir.mkdir();
        try (Connection conn = DriverManager.getConnection(URL, "sa", ""); Statement stmt = conn.createStatement()) {
            // Loads the plugin table script through H2's RUNSCRIPT with a classpath: location.
            stmt.execute("RUNSCRIPT FROM 'classpath:/oracle/iam/platform/pluginframework/seed/plugin_tables.sql'");

            zip(new File(pluginDir, "example.zip"), "1.0", "one");
            // Three bytes that are not a zip archive, so that one seed fails.
            Files.write(new File(pluginDir, "broken.zip").toPath(), new byte[] { 1, 2, 3 });
            run(pluginDir, dir);
            assertEquals("example.Plugin,1.0,oracle.iam.example.Point,Example;", query(stmt, "SELECT ID, VERSION, TYPE, NAME FROM PLUGINS"));
            assertEquals("example.Plugin,1.0,key,one;", query(stmt, "SELECT * FROM PLUGIN_METADATA"));
            assertEquals("example.Plugin,1.0;", query(stmt, "SELECT * FROM LATEST_PLUGINS"));
            // Only the good zip is stored; the broken one leaves no row.
            assertEquals("1;", query(stmt, "SELECT COUNT(*) FROM PLUGIN_ZIP"));
            String log = new String(Files.readAllBytes(new File(dir, "SeedPlugin.log").toPath()), StandardCharsets.UTF_8);
            // The log goes to logDir as SeedPlugin.log and names the failing file by its absolute
            // path.
            assertEquals(true, log.contains("Failed to seed plugin " + new File(pluginDir, "broken.zip").getAbsolutePath()));

            new File(pluginDir, "broken.zip").delete();
            // Overwrites example.zip with version 2.0 and the metadata value "two".
            zip(new File(pluginDir, "example.zip"), "2.0", "two");
            run(pluginDir, dir);
            assertEquals("example.Plugin,2.0;", query(stmt, "SELECT * FROM LATEST_PLUGINS"));
            // The version 1.0 metadata is kept alongside 2.0. ORDER BY fixes the order of the two
            // rows so they can be compared.
            assertEquals("example.Plugin,1.0,key,one;example.Plugin,2.0,key,two;", query(stmt, "SELECT * FROM PLUGIN_METADATA ORDER BY VERSION"));
            assertEquals("2;", query(stmt, "SELECT COUNT(*) FROM PLUGIN_ZIP"));
            // Drops everything so that the kept-alive database starts empty if the test runs again
            // in the same JVM.
            stmt.execute("DROP ALL OBJECTS");
        }
    }
}
