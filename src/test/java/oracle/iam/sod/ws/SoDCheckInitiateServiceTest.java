package oracle.iam.sod.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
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

import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.service.credstore.CredentialStore;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The one-way SoD initiate endpoint, published on loopback: a workflow posts a request id with its
 * WS-Addressing message id and reply address; the endpoint signs in as the administrator on the
 * stand-in server and, SoD checks being off in the platform's configuration, the result client
 * answers the reply address.
 */
public class SoDCheckInitiateServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Properties saved = (Properties) System.getProperties().clone();
    private HttpServer server;

    /** The workflow's callback port, which records each result with the message id it relates to. */
    @WebService(endpointInterface = "oracle.iam.sod.ws.ResultPortType", targetNamespace = "http://sodcheck.iam.oracle.com/",
            serviceName = "SoDCheckResultService", portName = "ResultPort", wsdlLocation = "/wsdls/asyncsod.wsdl")
    public static class Callback implements ResultPortType {
        static final BlockingQueue<String[]> RESULTS = new LinkedBlockingQueue<String[]>();
        @Resource
        private WebServiceContext ctx;

        public void result(String checkResult) {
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
        CredentialStore store = JpsContextFactory.getContextFactory().getContext().getServiceInstance(CredentialStore.class);
        for (String name : new String[] { "default-keystore.jks", "xell" })
            if (store.containsCredential("oim", name))
                store.deleteCredential("oim", name);
    }

    @Test
    public void initiateAnswersReplyAddressWhenSodIsOff() throws Exception {
        File fmwconfig = folder.newFolder("config", "fmwconfig");
        System.setProperty("DOMAIN_HOME", folder.getRoot().getPath());
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "xell",
                "-keyalg", "RSA", "-dname", "CN=xell", "-storetype", "JKS", "-keystore", new File(fmwconfig, "default-keystore.jks").getPath(),
                "-storepass", "Welcome1", "-keypass", "Welcome1").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        for (String name : new String[] { "default-keystore.jks", "xell" })
            new CSFCredentialProvider().setCSFPassword("oim", name, "Welcome1".toCharArray());
        System.setProperty("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
        File mds = folder.newFolder("mds", "db");
        Files.write(new File(mds, "oim-config.xml").toPath(),
                "<xmlConfig><oaacgConfig><sodEnabled>false</sodEnabled></oaacgConfig></xmlConfig>".getBytes(StandardCharsets.UTF_8));
        System.setProperty("oim.mds.path", mds.getParent());

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        Endpoint.create(new SoDCheckInitiateService_InitiatePortImpl()).publish(server.createContext("/sod/initiate"));
        Endpoint.create(new Callback()).publish(server.createContext("/bpel/callback"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        HttpURLConnection post = (HttpURLConnection) new URL(base + "/sod/initiate").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        post.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/' xmlns:wsa='http://www.w3.org/2005/08/addressing'>"
                    + "<S:Header><wsa:MessageID>urn:uuid:bpel-42</wsa:MessageID>"
                    + "<wsa:ReplyTo><wsa:Address>" + base + "/bpel/callback</wsa:Address></wsa:ReplyTo></S:Header>"
                    + "<S:Body><requestID xmlns='http://sodcheck.iam.oracle.com/'>42</requestID></S:Body></S:Envelope>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(202, post.getResponseCode());
        assertArrayEquals(new String[] { "SoD check not initiated", "urn:uuid:bpel-42" },
                Callback.RESULTS.poll(30, TimeUnit.SECONDS));
    }
}
