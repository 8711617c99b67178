/*
 * Builds the servlet the way a container would: its class, load-on-startup value and URL pattern
 * come from the packaged web.xml, and init gets a proxy config. Requests and the response are
 * dynamic proxies too; the response's output stream copies each byte into a buffer read back as
 * UTF-8. STATUS is served first, with no scheduler tables yet; the schema is then created, and
 * START and STOP are each followed by STATUS.
 */
package oracle.iam.scheduler.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.sql.Connection;
import java.sql.DriverManager;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.core.MDSInstance;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * The servlet as a container finds it in the scheduler application's web.xml, started with the
 * application (not starting the scheduler when oim-config says so) and showing the status page;
 * START and STOP start and stop the scheduler service.
 */
public class SchedulerStartupServletTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Releases the oim MDS instance and clears the path property that the test points at its
     * temporary folder.
     */
    @After
    public void releaseStore() {
        MDSInstance.releaseInstance("oim");
        System.clearProperty("oim.mds.path");
    }

    /**
     * Answers getParameter with action whatever name is asked and every other call with null;
     * passed null, it serves as a ServletConfig whose init parameters are all absent.
     */
    private static <T> T proxy(Class<T> type, String action) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (p, method, args) -> method.getName().equals("getParameter") ? action : null));
    }

    @Test
    public void showsStatus() throws Exception {
        Document web = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(getClass().getResourceAsStream("/SchedulerService-web/WEB-INF/web.xml"));
        // load-on-startup 1 has the container create the servlet when the application starts, and
        // the pattern / sends every path of the application to it.
        assertEquals("1", web.getElementsByTagName("load-on-startup").item(0).getTextContent());
        assertEquals("/", web.getElementsByTagName("url-pattern").item(0).getTextContent());
        Servlet servlet = (Servlet) Class.forName(web.getElementsByTagName("servlet-class").item(0).getTextContent())
            .getDeclaredConstructor().newInstance();

        new File(folder.getRoot(), "db").mkdirs();
        // startOnDeployment false keeps init from starting the scheduler; oim.mds.path is set
        // before init so that the file under db is found.
        Files.write(new File(folder.getRoot(), "db/oim-config.xml").toPath(),
            "<xmlConfig><schedulerConfig><startOnDeployment>false</startOnDeployment></schedulerConfig></xmlConfig>".getBytes("UTF-8"));
        System.setProperty("oim.mds.path", folder.getRoot().getPath());
        servlet.init(proxy(ServletConfig.class, null));

        ByteArrayOutputStream page = new ByteArrayOutputStream();
        // Only getOutputStream gets a real answer; every other response call returns null.
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpServletResponse.class }, (p, method, args) -> method.getName().equals("getOutputStream")
                ? new ServletOutputStream() {
                    public void write(int b) {
                        page.write(b);
                    }

                    public boolean isReady() {
                        return true;
                    }

                    public void setWriteListener(WriteListener listener) {
                    }
                } : null);
        servlet.service(proxy(HttpServletRequest.class, "STATUS"), response);
        String html = new String(page.toByteArray(), StandardCharsets.UTF_8);
        // With the scheduler left stopped by init, the page shows STOPPED and offers a START
        // button.
        assertTrue(html, html.contains("Scheduler Current Status: STOPPED") && html.contains("<B>NONE</B>") && html.contains("VALUE=\"START\""));

        // START and STOP run the scheduler over the operations database
        try (Connection con = DriverManager.getConnection("jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE")) {
            // The connection closes right after the two scripts; DB_CLOSE_DELAY=-1 keeps the
            // tables for the scheduler's own connections.
            con.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/seed/scheduler_tables.sql'");
            con.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/impl/scheduler.sql'");
        }
        // page is reset before each pair of calls, so the check reads only that action's output
        // and the STATUS after it. The status word is the action plus ED or PED: START gives
        // STARTED, STOP gives STOPPED.
        for (String action : new String[] { "START", "STOP" }) {
            page.reset();
            servlet.service(proxy(HttpServletRequest.class, action), response);
            servlet.service(proxy(HttpServletRequest.class, "STATUS"), response);
            html = new String(page.toByteArray(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Scheduler Current Status: " + action + (action.equals("START") ? "ED" : "PED")) && html.contains("<B>NONE</B>"));
        }
    }
}
