/*
 * Each test builds its own store and checks what the store holds after the steps. The first two
 * start an H2 TCP server on a free port with a fresh base directory and load the repository
 * script. They then seed documents from a temporary folder through MDSUtil and run upgrade steps.
 * Finally they export the same document paths into a new folder and search the exported text. The
 * third runs only the summary step against an empty in-memory database and reads what it prints.
 * Exported XML is compared with whitespace between tags removed, so the layout the steps write
 * does not matter.
 */
package oracle.iam.oimupgrade.standalone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.iam.oimupgrade.standalone.utils.MDSUtil;
import oracle.iam.oimupgrade.standalone.utils.MergeOIMConfig;
import oracle.iam.oimupgrade.standalone.utils.SyncEntityMetaData;

import org.h2.tools.RunScript;
import org.h2.tools.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The upgrade's metadata steps on the database metadata store, in the tool's order: the namespace
 * update, then the oim-config merge, which keeps every setting it does not change.
 */
public class DW2PS1UpgradeTest {

    /**
     * Each test gets a fresh root, so the fixed folder names "db", "seed", "report" and "out" can
     * be reused from test to test without clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void updatesNamespacesThenMergesOimConfig() throws Exception {
        // Binding to port 0 lets the operating system pick an unused port; the socket is closed at
        // once so the H2 server can bind that same number.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // H2 creates a missing database over TCP only when given -ifNotExists, so the first
        // connection to "mds" under this test's base directory creates it.
        Server server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", folder.newFolder("db").getPath(),
                "-ifNotExists").start();
        try {
            // Kept without the JDBC prefix because DW2PS1Upgrade.oimMDSJDBCUrl is given this bare
            // form, while every MDSUtil and MergeOIMConfig call below adds "jdbc:oracle:thin:@"
            // itself.
            String url = "localhost:" + port + ":mds";
            try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + url, "sa", "")) {
                // The repository tables must exist before importMDSData writes into them.
                RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream(
                        "/oracle/mds/persistence/stores/db/mds-repository.sql"), StandardCharsets.UTF_8));
            }
            // importMDSData reads each document from the folder plus "md2" plus its store path;
            // for example "/db/EventHandlers.xml" comes from seed/md2/db/EventHandlers.xml.
            File seed = folder.newFolder("seed");
            // The handler document has no xmlns, so the kernel namespace checked after export can
            // only come from updateNamespaces.
            write(seed, "md2/db/EventHandlers.xml", "<eventhandlers><action-handler name=\"A\" class=\"a.A\"/></eventhandlers>");
            // The first six values the assertions look for are seeded here and must survive the
            // merge. emailSender and callbackOwsmSecurityPolicy are seeded with other values that
            // the merge is expected to replace.
            write(seed, "md2/db/oim-config.xml", "<xmlConfig>"
                    + "<discoveryConfig><oimFrontEndURL>http://localhost:14000</oimFrontEndURL><directDBConfigParams><url>u</url></directDBConfigParams></discoveryConfig>"
                    + "<schedulerConfig><startOnDeployment>true</startOnDeployment><threadPoolSize>10</threadPoolSize></schedulerConfig>"
                    + "<cryptoConfigParams><symmetricProviderConfigParams><keysConfigParams><keyConfigParams><name>DBSecretKey</name>"
                    + "<blockMode>CBC</blockMode></keyConfigParams></keysConfigParams></symmetricProviderConfigParams></cryptoConfigParams>"
                    + "<notificationConfig><emailSender>admin@corp.example</emailSender></notificationConfig>"
                    + "<deploymentConfig><deploymentMode>cluster</deploymentMode></deploymentConfig>"
                    + "<callbackOwsmSecurityPolicy>NoPolicy</callbackOwsmSecurityPolicy>"
                    + "<SOAConfig><soapurl>http://localhost:8001</soapurl></SOAConfig></xmlConfig>");
            // The same two store paths are used for import and export, so exactly these documents
            // round-trip.
            ArrayList<String> docs = new ArrayList<String>(Arrays.asList("/db/EventHandlers.xml", "/db/oim-config.xml"));
            new MDSUtil("sa", "", "jdbc:oracle:thin:@" + url, "oim", seed.getPath()).importMDSData(docs);
            // updateNamespaces takes its connection from these static fields, so they must be set
            // before it is called.
            DW2PS1Upgrade.oimMDSUserName = "sa";
            DW2PS1Upgrade.oimMDSSchemaPassword = "";
            DW2PS1Upgrade.oimMDSJDBCUrl = url;
            File report = folder.newFolder("report");

            // The namespace update runs first and the merge second; the merge writes its report
            // files into the report folder.
            DW2PS1Upgrade.updateNamespaces();
            MergeOIMConfig.merge("sa", "", "jdbc:oracle:thin:@" + url, "oim", report.getPath());

            File out = folder.newFolder("out");
            // Exporting into a new folder makes the assertions read what the store now holds, not
            // the seed files.
            new MDSUtil("sa", "", "jdbc:oracle:thin:@" + url, "oim", out.getPath()).exportMDSData(docs);
            assertTrue(read(out, "md2/db/EventHandlers.xml").contains("xmlns=\"http://www.oracle.com/schema/oim/platform/kernel\""));
            // Removes whitespace between tags, so "<a>\n  <b>" becomes "<a><b>" and pretty
            // printing by the merge cannot break the contains checks.
            String config = read(out, "md2/db/oim-config.xml").replaceAll(">\\s+<", "><");
            // The first six strings are seeded settings the merge must keep. The last three are
            // values it must set: emailSender becomes xelsysadm, and the policy is matched only up
            // to its closing "<". The compositeName is absent from the seed and must be added.
            for (String kept : new String[] { "<oimFrontEndURL>http://localhost:14000</oimFrontEndURL>",
                    "<directDBConfigParams><url>u</url></directDBConfigParams>", "<threadPoolSize>10</threadPoolSize>",
                    "<name>DBSecretKey</name><blockMode>CBC</blockMode>", "<deploymentMode>cluster</deploymentMode>",
                    "<soapurl>http://localhost:8001</soapurl>",
                    "<emailSender>xelsysadm</emailSender>", "<callbackOwsmSecurityPolicy>oracle/wss_username_token_client_policy<",
                    "<compositeName>default/OAACGRoleAssignSODCheck!1.0</compositeName>" })
                assertTrue(kept + " in " + config, config.contains(kept));
        } finally {
            // Stopping in finally frees the port and the database files even when an assertion
            // fails.
            server.stop();
        }
    }

    /** The config step's entity sync, run again (as after a failed step) on the same report folder. */
    @Test
    public void entitySyncKeepsDocumentsWellFormedWhenRunTwice() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Server server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", folder.newFolder("db").getPath(),
                "-ifNotExists").start();
        try {
            // In this test every call takes the full JDBC URL.
            String url = "jdbc:oracle:thin:@localhost:" + port + ":mds";
            try (Connection conn = DriverManager.getConnection(url, "sa", "")) {
                RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream(
                        "/oracle/mds/persistence/stores/db/mds-repository.sql"), StandardCharsets.UTF_8));
            }
            File seed = folder.newFolder("seed");
            ArrayList<String> docs = new ArrayList<String>();
            // The three entity definitions are seeded without a child-entity attribute, so that
            // attribute in the export shows the sync ran.
            for (String name : new String[] { "Role", "RoleCategory", "Organization" }) {
                docs.add("/db/identity/entity-definition/" + name + ".xml");
                write(seed, "md2/db/identity/entity-definition/" + name + ".xml",
                        "<entity-definition><entity-type name=\"" + name + "\"><attribute name=\"a\"/></entity-type></entity-definition>");
            }
            new MDSUtil("sa", "", url, "oim", seed.getPath()).importMDSData(docs);
            File report = folder.newFolder("report");

            // The second call runs over the report folder the first call already filled, as a
            // rerun after a failed step would.
            new SyncEntityMetaData().sync("sa", "", url, "oim", report.getPath());
            new SyncEntityMetaData().sync("sa", "", url, "oim", report.getPath());

            File out = folder.newFolder("out");
            new MDSUtil("sa", "", url, "oim", out.getPath()).exportMDSData(docs);
            // After trim, the export must end with exactly one definition carrying
            // child-entity="false". The leading "><" requires a tag, such as the XML declaration,
            // before the root.
            String role = read(out, "md2" + docs.get(0)).replaceAll(">\\s+<", "><").trim();
            assertTrue(role, role.endsWith("><entity-definition><entity-type child-entity=\"false\" name=\"Role\"><attribute name=\"a\"/>"
                    + "</entity-type></entity-definition>"));
            // The sync leaves the file it imported under report/mds_import/md2 plus the store
            // path.
            String written = read(new File(report, "mds_import"), "md2" + docs.get(0));
            // Equal first and last positions mean "<entity-definition" occurs at most once, so the
            // second run did not append a second root to the file left by the first.
            assertEquals(written, written.indexOf("<entity-definition"), written.lastIndexOf("<entity-definition"));
        } finally {
            server.stop();
        }
    }

    /** The summary after the steps: an unreadable feature state is no successful upgrade. */
    @Test
    public void summaryReportsFailureWhenFeatureStateCannotBeRead() throws Exception {
        // The real stream is kept so it can be restored even if the summary step throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // An unnamed in-memory database is private to this connection and has no tables, so
        // reading the feature state must fail.
        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:", "sa", "")) {
            // Autoflush with UTF-8 so every printed line reaches the buffer before it is decoded
            // with the same charset.
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            DW2PS1Upgrade.generateSummaryReport(conn);
        } finally {
            System.setOut(console);
        }
        String report = printed.toString("UTF-8");
        assertTrue(report, report.contains("Upgrade Failed") && !report.contains("Upgrade Successful"));
    }

    /**
     * Creates missing parent folders, then writes the text as UTF-8, replacing any existing file.
     */
    private static void write(File root, String path, String text) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    private static String read(File root, String path) throws Exception {
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8);
    }
}
