package oracle.iam.sod.eventhandlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.TestServices;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.requestactions.eventhandlers.DeprovisionThroughKernelTest;
import oracle.iam.sod.api.SODCheckService;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * InitiateSodCheck, registered with the kernel by its shipped EventHandlers.xml: an orchestration
 * run for request 42, which the SoD service finds subject to a check, stops pending; the request
 * is marked and records the process and event to resume, and the check runs as a queued task.
 */
public class InitiateSodCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() throws Exception {
        TestServices.resetRequestStore();
    }

    @Test
    public void requestOrchestrationWaitsForQueuedSodCheck() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/sod").mkdirs();
        Files.copy(getClass().getResourceAsStream("EventHandlers.xml"), new File(mds, "db/sod/EventHandlers.xml").toPath());
        Files.write(new File(mds, "db/EventHandlers.xml").toPath(), ("<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
                + "<validation-handler name='entity' class='" + DeprovisionThroughKernelTest.AnyEntity.class.getName()
                + "' orch-target='" + EntityOrchestration.class.getName() + "'/></eventhandlers>").getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, STATUS) VALUES (42, '42', 'Assign Roles', 'Request Approved')");
            st.execute("INSERT INTO REQUEST_STAGE VALUES (5, 'SoD check not initiated')");
        }
        BlockingQueue<String> checks = new LinkedBlockingQueue<String>();
        TestServices.serve(SODCheckService.class, (proxy, method, args) -> {
            switch (method.getName()) {
            case "isSODCheckEnabled":
                return true;
            case "isSODCheckApplicableForRequest":
                return "42".equals(args[0]);
            default:
                checks.add(method.getName() + " " + args[0]);
                return null;
            }
        });
        TestServices.serve(RequestService.class, (proxy, method, args) -> {
            BasicRequest request = new BasicRequest();
            request.setRequestID((String) args[0]);
            request.setRequestKey(Long.valueOf((String) args[0]));
            return request;
        });
        ContextManager.pushContext();
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestId", new ContextAwareString("42"));
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData));

        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        engine.orchestrate(new Orchestration("ASSIGN", false, new EntityOrchestration("RoleUser", "5")));

        assertEquals("initiateSODCheck 42", checks.poll(30, TimeUnit.SECONDS));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT R.STATUS, R.STAGE, P.STATUS, E.STATUS, E.NAME FROM REQUEST R"
                     + " JOIN ORCHPROCESS P ON P.ID = R.ORCH_ID JOIN ORCHEVENTS E ON E.ID = R.EVENT_ID")) {
            rs.next();
            assertEquals("SoD check not initiated/5/" + ProcessStatus.ACTIVE + "/PENDING/InitiateSodCheck",
                    rs.getString(1) + "/" + rs.getLong(2) + "/" + rs.getString(3) + "/" + rs.getString(4) + "/" + rs.getString(5));
        }
    }
}
