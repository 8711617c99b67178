package oracle.iam.oimupgrade.standalone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.iam.oimupgrade.standalone.utils.MDSUtil;
import oracle.iam.oimupgrade.standalone.utils.MergeOIMConfig;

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

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void updatesNamespacesThenMergesOimConfig() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Server server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", folder.newFolder("db").getPath(),
                "-ifNotExists").start();
        try {
            String url = "localhost:" + port + ":mds";
            try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + url, "sa", "")) {
                RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream(
                        "/oracle/mds/persistence/stores/db/mds-repository.sql"), StandardCharsets.UTF_8));
            }
            File seed = folder.newFolder("seed");
            write(seed, "md2/db/EventHandlers.xml", "<eventhandlers><action-handler name=\"A\" class=\"a.A\"/></eventhandlers>");
            write(seed, "md2/db/oim-config.xml", "<xmlConfig>"
                    + "<discoveryConfig><oimFrontEndURL>http://localhost:14000</oimFrontEndURL><directDBConfigParams><url>u</url></directDBConfigParams></discoveryConfig>"
                    + "<schedulerConfig><startOnDeployment>true</startOnDeployment><threadPoolSize>10</threadPoolSize></schedulerConfig>"
                    + "<cryptoConfigParams><symmetricProviderConfigParams><keysConfigParams><keyConfigParams><name>DBSecretKey</name>"
                    + "<blockMode>CBC</blockMode></keyConfigParams></keysConfigParams></symmetricProviderConfigParams></cryptoConfigParams>"
                    + "<notificationConfig><emailSender>admin@corp.example</emailSender></notificationConfig>"
                    + "<deploymentConfig><deploymentMode>cluster</deploymentMode></deploymentConfig>"
                    + "<callbackOwsmSecurityPolicy>NoPolicy</callbackOwsmSecurityPolicy>"
                    + "<SOAConfig><soapurl>http://localhost:8001</soapurl></SOAConfig></xmlConfig>");
            ArrayList<String> docs = new ArrayList<String>(Arrays.asList("/db/EventHandlers.xml", "/db/oim-config.xml"));
            new MDSUtil("sa", "", "jdbc:oracle:thin:@" + url, "oim", seed.getPath()).importMDSData(docs);
            DW2PS1Upgrade.oimMDSUserName = "sa";
            DW2PS1Upgrade.oimMDSSchemaPassword = "";
            DW2PS1Upgrade.oimMDSJDBCUrl = url;
            File report = folder.newFolder("report");

            DW2PS1Upgrade.updateNamespaces();
            MergeOIMConfig.merge("sa", "", "jdbc:oracle:thin:@" + url, "oim", report.getPath());

            File out = folder.newFolder("out");
            new MDSUtil("sa", "", "jdbc:oracle:thin:@" + url, "oim", out.getPath()).exportMDSData(docs);
            assertTrue(read(out, "md2/db/EventHandlers.xml").contains("xmlns=\"http://www.oracle.com/schema/oim/platform/kernel\""));
            String config = read(out, "md2/db/oim-config.xml").replaceAll(">\\s+<", "><");
            for (String kept : new String[] { "<oimFrontEndURL>http://localhost:14000</oimFrontEndURL>",
                    "<directDBConfigParams><url>u</url></directDBConfigParams>", "<threadPoolSize>10</threadPoolSize>",
                    "<name>DBSecretKey</name><blockMode>CBC</blockMode>", "<deploymentMode>cluster</deploymentMode>",
                    "<soapurl>http://localhost:8001</soapurl>",
                    "<emailSender>xelsysadm</emailSender>", "<callbackOwsmSecurityPolicy>oracle/wss_username_token_client_policy<",
                    "<compositeName>default/OAACGRoleAssignSODCheck!1.0</compositeName>" })
                assertTrue(kept + " in " + config, config.contains(kept));
        } finally {
            server.stop();
        }
    }

    private static void write(File root, String path, String text) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File root, String path) throws Exception {
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8);
    }
}
