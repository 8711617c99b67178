/*
 * Prepares what the endpoint needs to sign in and call back: a generated JKS keystore under
 * DOMAIN_HOME/config/fmwconfig with its passwords in the credential store, a JNDI factory, an MDS
 * config with SoD on, a rules file, a user holding two groups, and two requests. The initiate
 * endpoint and a callback endpoint are published on one loopback HttpServer, and each request is
 * posted as a raw SOAP envelope. Results come back through a static queue and are keyed by the
 * message id they relate to. reset restores the properties, stops the server and deletes both
 * credentials.
 */
package oracle.iam.sod.ws;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.HeaderList;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The one-way SoD initiate endpoint, published on loopback: a workflow posts a request id with its
 * WS-Addressing message id and reply address; the endpoint signs in as the administrator on the
 * stand-in server and, with SoD checks on in the platform's configuration, the SoD service answers
 * the reply address through the result client: at once for a request not subject to a check, with
 * the access-control server's result for one that is (which also completes the request's stage).
 */
public class SoDCheckInitiateServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copy taken when JUnit creates the instance, before the test sets any property; reset puts it
     * back whole.
     */
    private final Properties saved = (Properties) System.getProperties().clone();
    private HttpServer server;

    /** The workflow's callback port, which records each result with the message id it relates to. */
    @WebService(endpointInterface = "oracle.iam.sod.ws.ResultPortType", targetNamespace = "http://sodcheck.iam.oracle.com/",
            serviceName = "SoDCheckResultService", portName = "ResultPort", wsdlLocation = "/wsdls/asyncsod.wsdl")
    public static class Callback implements ResultPortType {
        /**
         * Static so the test thread reads results without a reference to the published instance;
         * the blocking queue lets the test wait for each one with a timeout.
         */
        static final BlockingQueue<String[]> RESULTS = new LinkedBlockingQueue<String[]>();
        /**
         * Filled in by JAX-WS for the published endpoint; result reads the current message's
         * headers through it.
         */
        @Resource
        private WebServiceContext ctx;

        public void result(String checkResult) {
            // RelatesTo carries the MessageID of the initiate call, which ties each result to
            // request 42 or 43; if several RelatesTo headers appear, the last one wins.
            HeaderList headers = (HeaderList) ctx.getMessageContext().get("com.sun.xml.ws.api.message.HeaderList");
            String relatesTo = null;
            for (Header header : headers)
                if (header.getLocalPart().equals("RelatesTo"))
                    relatesTo = header.getStringContent();
            RESULTS.add(new String[] { checkResult, relatesTo });
        }
    }

    @After
    public void reset() throws Exception {
        System.setProperties(saved);
        if (server != null)
            server.stop(0);
        // Deletes the two credentials that the test put into the oim map, only where they exist.
        CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        for (String name : new String[] { "default-keystore.jks", "xell" })
            if (store.containsCredential("oim", name))
                store.deleteCredential("oim", name);
    }

    @Test
    public void initiateAnswersReplyAddressWithTheCheckResult() throws Exception {
        File fmwconfig = folder.newFolder("config", "fmwconfig");
        System.setProperty("DOMAIN_HOME", folder.getRoot().getPath());
        // keytool makes an RSA key pair under alias xell in a new JKS store in fmwconfig; its
        // output is discarded and an exit code of 0 is required.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "xell",
                "-keyalg", "RSA", "-dname", "CN=xell", "-storetype", "JKS", "-keystore", new File(fmwconfig, "default-keystore.jks").getPath(),
                "-storepass", "Welcome1", "-keypass", "Welcome1").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        // Stores the same password under the keystore's name and under the alias in the credential
        // map oim.
        for (String name : new String[] { "default-keystore.jks", "xell" })
            new CSFCredentialProvider().setCSFPassword("oim", name, "Welcome1".toCharArray());
        System.setProperty("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
        File mds = folder.newFolder("mds", "db");
        Files.write(new File(mds, "oim-config.xml").toPath(), ("<xmlConfig><deploymentConfig><deploymentMode>simple</deploymentMode>"
                + "</deploymentConfig><oaacgConfig><sodEnabled>true</sodEnabled></oaacgConfig></xmlConfig>").getBytes(StandardCharsets.UTF_8));
        // oim.mds.path is the parent of db, the folder holding oim-config.xml.
        System.setProperty("oim.mds.path", mds.getParent());
        // request 42 assigns roles to user 7, who holds Payables and Receivables, which an SoD rule
        // keeps apart; request 43 modifies a user's profile
        File home = folder.newFolder("home");
        System.setProperty("standin.home", home.getPath());
        // One rule, PayablesReceivables, lists the two groups a user may not hold together; the
        // violation message names it.
        Files.write(new File(home, "sod-rules.properties").toPath(), "PayablesReceivables=Payables,Receivables\n".getBytes(StandardCharsets.UTF_8));
        // Groups 1 and 2 are created with the entities; the USG rows below give user 7 both.
        EntityManagerImplTest.createEntities("INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (1, 'Payables'), (2, 'Receivables')");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            for (String script : new String[] { "oim-request.sql", "oim-provisioning.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/" + script)));
            st.execute("INSERT INTO USG VALUES (7, 1), (7, 2)");
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, STATUS, REQUESTER_KEY) VALUES"
                    + " (42, '42', 'Assign Roles', 'Request Approved', '7'), (43, '43', 'Modify User Profile', 'Request Approved', '7')");
        }

        // Port 0 picks a free port; the cached thread pool lets the callback be served while
        // another exchange is still open.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        Endpoint.create(new SoDCheckInitiateService_InitiatePortImpl()).publish(server.createContext("/sod/initiate"));
        Endpoint.create(new Callback()).publish(server.createContext("/bpel/callback"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        // 43 is sent first, and its answer and 42's can arrive in either order, which keying the
        // TreeMap by message id absorbs.
        for (String request : new String[] { "43", "42" }) {
            HttpURLConnection post = (HttpURLConnection) new URL(base + "/sod/initiate").openConnection();
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // text/xml with an empty quoted SOAPAction makes this a SOAP 1.1 call; ReplyTo points
            // at the callback context published above.
            post.setRequestProperty("SOAPAction", "\"\"");
            try (OutputStream out = post.getOutputStream()) {
                out.write(("<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/' xmlns:wsa='http://www.w3.org/2005/08/addressing'>"
                        + "<S:Header><wsa:MessageID>urn:uuid:bpel-" + request + "</wsa:MessageID>"
                        + "<wsa:ReplyTo><wsa:Address>" + base + "/bpel/callback</wsa:Address></wsa:ReplyTo></S:Header>"
                        + "<S:Body><requestID xmlns='http://sodcheck.iam.oracle.com/'>" + request + "</requestID></S:Body></S:Envelope>")
                        .getBytes(StandardCharsets.UTF_8));
            }
            // 202 Accepted is the one-way answer: the HTTP exchange ends before any result is
            // sent.
            assertEquals(202, post.getResponseCode());
        }
        Map<String, String> results = new TreeMap<String, String>();
        for (int i = 0; i < 2; i++) {
            // Each poll waits up to 30 seconds; on timeout it returns null and the array access
            // throws, failing the test.
            String[] result = Callback.RESULTS.poll(30, TimeUnit.SECONDS);
            results.put(result[1], result[0]);
        }
        // TreeMap prints in key order, so bpel-42 precedes bpel-43 whatever order the answers came
        // in.
        assertEquals("{urn:uuid:bpel-42=SoD violation: PayablesReceivables, urn:uuid:bpel-43=SoD check not initiated}", results.toString());
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT STATUS, STAGE FROM REQUEST WHERE REQ_KEY = 42")) {
            rs.next();
            // Status SoD check completed at stage 12 is the same end state that
            // InitiateSodCheckTest reaches through the kernel.
            assertEquals("SoD check completed/12", rs.getString(1) + "/" + rs.getLong(2));
        }
    }
}
