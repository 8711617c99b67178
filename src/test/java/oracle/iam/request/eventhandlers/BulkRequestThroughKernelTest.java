/*
 * Builds a platform on a temporary metadata root that holds two request models, Create Role and
 * Modify Role, and loads the request schema. It then inserts parent request 90 with children 91
 * (Create Role) and 92 (Modify Role, targeting Role key 999). The test puts the parent's key into
 * a fresh context as requestData and starts a CREATE orchestration of the BulkRequest entity. It
 * then polls requests() until the three rows match the expected summary or about ten seconds pass.
 * requests() folds the rows into one string, so one comparison checks events, processes and all
 * three statuses.
 */
package oracle.iam.request.eventhandlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.TestServices;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel's post-process step of a bulk request starts its child requests: each child's
 * orchestration (the default one of its model) runs in a context of its own, so the child's own
 * request handlers (the shipped ones: InitiateApproval records the event and process on the
 * request, RequestCompleted its final stage) work on it. A child whose process fails validation (it
 * modifies a role that does not exist) fails through the shipped ChildRequestChangeFailedHandler,
 * and the bulk request ends partially failed.
 */
public class BulkRequestThroughKernelTest {

    /**
     * Each test gets a fresh, empty folder, used below as the platform's metadata root, so models
     * and rows of one run never meet another's.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        // Loads the handler registrations of the kernel package and of the request event handler
        // package into the metadata root; the request handlers the expected statuses depend on
        // come from the second.
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl", "oracle/iam/request/eventhandlers");
        // Files.write does not create parent folders and would throw NoSuchFileException, so
        // db/request must exist first.
        new File(mds, "db/request").mkdirs();
        // The file name swaps the model name's space for an underscore, while the name attribute
        // keeps 'Create Role' exactly as the MODEL_NAME values inserted below.
        Files.write(new File(mds, "db/request/Create_Role.xml").toPath(), (
            "<request-model xmlns='http://www.oracle.com/schema/oim/request' name='Create Role' operation='CREATE'"
            + " entity-type='Role' loginRequired='true' beneficiaryExists='false' create-request='true' generic-entity='false'"
            + " bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='CreateRole' entity='Role' operation='CREATE'/>"
            + "<approval xmlns=''/></request-model>").getBytes("UTF-8"));
        // Same shape as Create Role but with operation MODIFY and create-request='false'; child 92
        // uses this model.
        Files.write(new File(mds, "db/request/Modify_Role.xml").toPath(), (
            "<request-model xmlns='http://www.oracle.com/schema/oim/request' name='Modify Role' operation='MODIFY'"
            + " entity-type='Role' loginRequired='true' beneficiaryExists='false' create-request='false' generic-entity='false'"
            + " bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='ModifyRole' entity='Role' operation='MODIFY'/>"
            + "<approval xmlns=''/></request-model>").getBytes("UTF-8"));
        EntityManagerImplTest.createEntities();
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            // The request tables must exist before the inserts below; a missing script resource
            // gives a null stream and the reader constructor throws.
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            // IS_PARENT is stored as the string 'true' here and 'false' for the children.
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, IS_PARENT) VALUES (90, '90', 'Create Role', 'true')");
            // Inserts keys 91 and 92 under parent 90; for 91 the ternary gives "Create" and so
            // model 'Create Role', for 92 it gives 'Modify Role'.
            for (int child = 91; child <= 92; child++)
                st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, IS_PARENT, PARENT_KEY) VALUES (" + child
                    + ", '" + child + "', '" + (child == 91 ? "Create" : "Modify") + " Role', 'false', 90)");
            // Only child 92 gets a target entity, Role key '999'; in the expected summary it is
            // the child that ends with Request Failed.
            st.execute("INSERT INTO REQUEST_ENTITIES (ENTITY_ROW_KEY, REQUEST_KEY, ENTITY_TYPE, ENTITY_KEY) VALUES (1, 92, 'Role', '999')");
        }
    }

    @After
    public void reset() throws Exception {
        // Setup inserts fixed keys 90 to 92, so the store is reset after the test.
        TestServices.resetRequestStore();
    }

    /** The requests with an event, whether the children have a process, and the statuses in key order. */
    private static String requests() throws Exception {
        // UNION ALL of the children and the parent gives three rows; LISTAGG orders statuses by
        // REQ_KEY, so the parent's comes first, then 91's, then 92's, and COUNT(EVENT_ID) counts
        // only rows whose EVENT_ID is not null.
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT COUNT(EVENT_ID), MIN(ORCH_ID), LISTAGG(STATUS, ', ') WITHIN GROUP (ORDER BY REQ_KEY)"
                 + " FROM (SELECT * FROM REQUEST WHERE PARENT_KEY = 90 UNION ALL SELECT * FROM REQUEST WHERE REQ_KEY = 90)")) {
            // An aggregate query yields exactly one row even when no request matches, so next() is
            // not checked.
            rs.next();
            // getLong returns 0 for SQL NULL, so the middle part reads false until at least one
            // row has an ORCH_ID above zero.
            return rs.getInt(1) + " " + (rs.getLong(2) > 0) + " " + rs.getString(3);
        }
    }

    @Test
    public void runsTheChildRequests() throws Exception {
        // Clearing first keeps values of an earlier context out of the one pushed next.
        ContextManager.clearContext();
        ContextManager.pushContext();
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestKey", new ContextAwareString("90"));
        // The orchestration below carries no request key itself; this context value is what ties
        // it to parent 90.
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData));
        Platform.getService(OrchestrationEngine.class).orchestrate(new Orchestration("CREATE", false, new EntityOrchestration("BulkRequest")));
        // Read as: two of the three requests have an event, at least one has a process, and
        // statuses 90, 91, 92 are Partially Failed, Completed and Failed.
        String done = "2 true Request Partially Failed, Request Completed, Request Failed";
        // The summary may reach its final form only after orchestrate returns, so it is polled at
        // most 100 times, 100 ms apart.
        for (int i = 0; i < 100 && !requests().equals(done); i++)
            Thread.sleep(100);
        // Rechecks after the loop, so a timeout fails with the last summary shown against the
        // expected one.
        assertEquals(done, requests());
    }
}
