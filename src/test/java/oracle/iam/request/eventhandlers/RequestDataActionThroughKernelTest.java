package oracle.iam.request.eventhandlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.request.TestServices;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.requestactions.plugins.datahandler.CreateUserPostSubmissionHandler;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel's preprocess step of a submitted request runs the post-submission plugin that the
 * request's model (a document of the metadata store, checked against RequestModel.xsd) names, as
 * the plugin registry finds it; a model naming no registered plugin fails the process, and the
 * shipped failed-event registration (RequestFailed) gives the request the failed stage.
 */
public class RequestDataActionThroughKernelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl", "oracle/iam/request/eventhandlers");
        new File(mds, "db/request").mkdirs();
        // The two models differ only in name and handler class; no.such.Handler names no
        // registered plugin. Spaces become underscores in the file name, so "Create User" is
        // written as Create_User.xml.
        for (String[] model : new String[][] { { "Create User", CreateUserPostSubmissionHandler.class.getName() },
            { "Broken", "no.such.Handler" } })
            Files.write(new File(mds, "db/request/" + model[0].replace(' ', '_') + ".xml").toPath(), (
                "<request-model xmlns='http://www.oracle.com/schema/oim/request' name='" + model[0] + "' operation='CREATE'"
                + " entity-type='User' loginRequired='true' beneficiaryExists='false' create-request='true' generic-entity='false'"
                + " bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='CreateUser' entity='User' operation='CREATE'/>"
                + "<post-submission xmlns=''><data-action-handler classname='" + model[1] + "'/></post-submission>"
                + "<approval xmlns=''/></request-model>").getBytes("UTF-8"));
        EntityManagerImplTest.createEntities();
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            for (String script : new String[] { "oim-request.sql", "oim-reconciliation.sql" })
                RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/" + script)));
        }
    }

    @After
    public void reset() throws Exception {
        TestServices.resetRequestStore("PTY");
    }

    /**
     * Submits a request of the model for a new user; the status of its process once settled
     * (FAILED once one of its events failed, as the kernel reports it) and the request's status, once written.
     */
    private static String createUserForRequest(String model) throws Exception {
        ContextManager.clearContext();
        ContextManager.pushContext();
        RequestEntity user = new RequestEntity();
        user.setEntityType("User");
        user.setEntitySubType("User");
        // The id returned here is the REQ_ID the polling query filters on.
        String id = Platform.getService(RequestService.class).submitRequest(new RequestData(model, null, null, null,
            new ArrayList<RequestEntity>(Arrays.asList(user))));
        String status = null;
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            // Polling continues while there is no result, the process is still ACTIVE, or the
            // request's status is not yet written (the text ends in "/"). It gives up after about
            // 10 s.
            for (int i = 0; i < 100 && (status == null || status.startsWith("ACTIVE/") || status.endsWith("/")); i++) {
                Thread.sleep(100);
                // A failed event overrides the process status. Within MAX, 'FAILED' sorts above
                // 'ACTIVE' and 'COMPLETED', so one failed event turns the first part into FAILED.
                try (ResultSet rs = con.createStatement().executeQuery("SELECT MAX(CASE WHEN E.STATUS = 'FAILED' THEN E.STATUS"
                    + " ELSE P.STATUS END) || '/' || MAX(R.STATUS) FROM REQUEST R JOIN ORCHPROCESS P ON P.ID = R.ORCH_ID"
                    + " JOIN ORCHEVENTS E ON E.PROCESSID = P.ID WHERE R.REQ_ID = '" + id + "'")) {
                    rs.next();
                    status = rs.getString(1);
                }
            }
        }
        return status;
    }

    @Test
    public void runsThePluginTheRequestModelNames() throws Exception {
        // Each call clears and pushes its own context, so the second submission does not see the
        // first one's state.
        assertEquals("COMPLETED/Request Completed", createUserForRequest("Create User"));
        assertEquals("FAILED/Request Failed", createUserForRequest("Broken"));
    }
}
