package oracle.mds.persistence.stores.db;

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

import org.h2.tools.RunScript;
import org.h2.tools.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The database store on an H2 repository reached through the thin-driver URL the upgrade tools
 * build, with the repository schema shipped with the store.
 */
public class DBMetadataStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;
    private String url;

    @Before
    public void startRepository() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir",
                folder.newFolder("db").getAbsolutePath(), "-ifNotExists").start();
        url = "jdbc:oracle:thin:@localhost:" + port + ":mds";
        try (Connection conn = DriverManager.getConnection(url, "sa", "")) {
            RunScript.execute(conn, new InputStreamReader(getClass().getResourceAsStream("mds-repository.sql"),
                    StandardCharsets.UTF_8));
        }
    }

    @After
    public void stopRepository() {
        server.stop();
    }

    @Test
    public void importsChangesAndExportsDocuments() throws Exception {
        File in = folder.newFolder("in");
        write(in, "md2/db/oim-config.xml", "<OIMConfig xmlns=\"urn:c\"><a x=\"1 &amp; 2\">t &lt; u</a><b/></OIMConfig>");
        write(in, "md2/db/other.xml", "<other/>");
        ArrayList<String> docs = new ArrayList<String>(Arrays.asList("/db/oim-config.xml", "/db/other.xml"));
        assertEquals(docs, new MDSUtil("sa", "", url, "oim", in.getPath()).importMDSData(docs));

        write(in, "md2/db/other.xml", "<other><c>2</c></other>");
        new MDSUtil("sa", "", url, "oim", in.getPath()).importMDSData(new ArrayList<String>(docs.subList(1, 2)));

        File out = folder.newFolder("out");
        assertEquals(docs, new MDSUtil("sa", "", url, "oim", out.getPath()).exportMDSData(docs));
        assertEquals("<OIMConfig xmlns=\"urn:c\"><a x=\"1 &amp; 2\">t &lt; u</a><b/></OIMConfig>", read(out, "md2/db/oim-config.xml"));
        assertEquals("<other><c>2</c></other>", read(out, "md2/db/other.xml"));

        assertTrue(new MDSUtil("sa", "", url, "oim", in.getPath())
                .importMDSData(new ArrayList<String>(Arrays.asList("/db/absent.xml"))).isEmpty());
    }

    private static void write(File root, String path, String content) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File root, String path) throws Exception {
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8)
                .replaceAll("<\\?xml[^>]*>", "").replaceAll(">\\s+<", "><").trim();
    }
}
