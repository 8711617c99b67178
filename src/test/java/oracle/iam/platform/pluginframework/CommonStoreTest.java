/*
 * Builds plugin.xml descriptors for the plugin point test.Point and places them in three stores.
 * The internal store is a folder added to the context class loader, the database store is a zip
 * stored in the database, and the file store is a zip in the plugins folder of the home folder
 * named by XL.HomeDir. firstStoreWins checks which store answers a lookup, that listing collects
 * ids from every store, and that deleting a plugin from the database lets a later store answer.
 * The second test checks that a store can still build a plugin's class loader after a listing of
 * another point. tearDown restores the class loader and clears XL.HomeDir.
 */
package oracle.iam.platform.pluginframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The plugin stores are asked in turn, internal (plugin.xml on the class path), database, then
 * file (zips in the home folder's plugins folder): the first that has a plugin gives it, and
 * plugins registered or removed go to the database.
 */
public class CommonStoreTest {

    /**
     * Each test connects to the same named in-memory database. DB_CLOSE_DELAY=-1 keeps it alive
     * after the last connection closes, so tables created once remain available to later
     * connections and tests.
     */
    private static final String URL = "jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captured when the test instance is created so that tearDown can restore the loader that
     * firstStoreWins replaces.
     */
    private final ClassLoader loader = Thread.currentThread().getContextClassLoader();

    @After
    public void tearDown() {
        Thread.currentThread().setContextClassLoader(loader);
        System.clearProperty("XL.HomeDir");
    }

    /**
     * Takes flat triples of class, version and name, so the argument count must be a multiple of
     * three. For example, ("java.util.ArrayList", "1", "Internal") yields one plugin element under
     * test.Point.
     */
    private static byte[] descriptor(String... plugins) {
        StringBuilder xml = new StringBuilder("<oimplugins><plugins pluginpoint=\"test.Point\">");
        for (int i = 0; i < plugins.length; i += 3)
            xml.append("<plugin pluginclass=\"").append(plugins[i]).append("\" version=\"").append(plugins[i + 1])
                .append("\" name=\"").append(plugins[i + 2]).append("\"/>");
        return xml.append("</plugins></oimplugins>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Writes the descriptor as the zip's only entry, plugin.xml, and returns the same file so that
     * the caller can pass it on.
     */
    private static File zip(File file, byte[] descriptor) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("plugin.xml"));
            out.write(descriptor);
        }
        return file;
    }

    @Test
    public void firstStoreWins() throws Exception {
        try (Connection con = DriverManager.getConnection(URL); Statement stmt = con.createStatement()) {
            // Runs the table script only when PLUGINS is absent, because the in-memory database
            // outlives each test.
            if (!con.getMetaData().getTables(null, null, "PLUGINS", null).next())
                RunScript.execute(con, new InputStreamReader(getClass().getResourceAsStream("/oracle/iam/platform/pluginframework/seed/plugin_tables.sql")));
            File classes = folder.newFolder("classes");
            Files.write(new File(classes, "plugin.xml").toPath(), descriptor("java.util.ArrayList", "1", "Internal"));
            // A child of the current loader that can see the classes folder, so the plugin.xml in
            // that folder is found on the class path.
            Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { classes.toURI().toURL() }, loader));
            File home = folder.newFolder("home");
            new File(home, "plugins").mkdir();
            // The file store holds LinkedList version 9 "FileList" and TreeMap version 1
            // "FileOnly".
            zip(new File(home, "plugins/file.zip"), descriptor("java.util.LinkedList", "9", "FileList", "java.util.TreeMap", "1", "FileOnly"));
            System.setProperty("XL.HomeDir", home.getPath());

            CommonStore store = new CommonStore();
            // The database store holds ArrayList version 2 "Db" and LinkedList version 1 "DbOnly".
            File dbZip = zip(folder.newFile("db.zip"), descriptor("java.util.ArrayList", "2", "Db", "java.util.LinkedList", "1", "DbOnly"));
            store.storePlugins(new PluginReader().readPlugins(dbZip), dbZip);

            // ArrayList is in both the internal store and the database. The internal store is
            // asked first, so "Internal" wins even though the database's version is higher.
            assertEquals("Internal", store.getPlugin("test.Point", "java.util.ArrayList").getName());
            // LinkedList is in the database (version 1) and in the file store (version 9). The
            // database is asked first, so "DbOnly" wins over the higher file version.
            assertEquals("DbOnly", store.getPlugin("test.Point", "java.util.LinkedList").getName());
            // Ids are concatenated store by store without removing duplicates: ArrayList comes
            // from the internal store and the database, LinkedList from the database and the file
            // store, and TreeMap only from the file store.
            assertEquals(Arrays.asList("java.util.ArrayList", "java.util.ArrayList", "java.util.LinkedList", "java.util.LinkedList", "java.util.TreeMap"),
                store.getAllPluginIDs("test.Point"));
            assertTrue(store.getPluginInstance("test.Point", "java.util.TreeMap") instanceof java.util.TreeMap);
            store.deletePlugin("java.util.LinkedList");
            // With the database entry gone, the lookup falls through to the file store's
            // "FileList".
            assertEquals("FileList", store.getPlugin("test.Point", "java.util.LinkedList").getName());
            // Removes this test's other plugin from the database, which outlives the test.
            store.deletePlugin("java.util.ArrayList");
        }
    }

    @Test
    public void listingAnotherPointKeepsAPluginsZip() throws Exception {
        try (Connection con = DriverManager.getConnection(URL)) {
            if (!con.getMetaData().getTables(null, null, "PLUGINS", null).next())
                RunScript.execute(con, new InputStreamReader(getClass().getResourceAsStream("/oracle/iam/platform/pluginframework/seed/plugin_tables.sql")));
        }
        File home = folder.newFolder("home");
        new File(home, "plugins").mkdir();
        zip(new File(home, "plugins/file.zip"), descriptor("java.util.TreeMap", "1", "FileOnly"));
        System.setProperty("XL.HomeDir", home.getPath());
        // Only the file store and the database store take part in this test.
        DBStore db = new DBStore();
        File dbZip = zip(folder.newFile("db.zip"), descriptor("java.util.Vector", "1", "Db"));
        db.storePlugins(new PluginReader().readPlugins(dbZip), dbZip);
        try {
            AbstractPluginStore[] stores = { new FileStore(), db };
            String[] ids = { "java.util.TreeMap", "java.util.Vector" };
            for (int i = 0; i < stores.length; i++) {
                Plugin plugin = stores[i].getPlugin("test.Point", ids[i]);
                // another caller lists another plugin point before the plugin's class loader is made
                stores[i].getAllPluginIDs("other.Point");
                // The class loader is built for the plugin fetched before the unrelated listing,
                // and it must still be available afterwards.
                assertNotNull(stores[i].classLoader(plugin));
            }
        } finally {
            // Removed in finally because the database outlives the test.
            db.deletePlugin("java.util.Vector");
        }
    }
}
