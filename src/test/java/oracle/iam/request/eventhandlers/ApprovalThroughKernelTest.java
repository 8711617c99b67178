package oracle.iam.request.eventhandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;

import oracle.bpel.services.workflow.standin.WorkflowServer;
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
import oracle.iam.request.impl.ApprovalManager;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.requestactions.eventhandlers.DeprovisionThroughKernelTest;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel's preprocess step of a request starts its approval: a request of a template without
 * approval, of a model without approval policies or methodology, goes on at once; one of a
 * template naming an approval process starts an approval instance with its task on the workflow
 * stand-in, waits, and goes on once the approval service gets the "approved" outcome.
 */
public class ApprovalThroughKernelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        new File(mds, "db/request").mkdirs();
        Files.write(new File(mds, "db/request/EventHandlers.xml").toPath(), (
            "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
            + "<validation-handler name='entity' class='" + DeprovisionThroughKernelTest.AnyEntity.class.getName()
            + "' orch-target='" + EntityOrchestration.class.getName() + "'/>"
            + "<preprocess-handler name='InitiateApproval' class='" + InitiateApproval.class.getName() + "' entity-type='Role' sync='false'/>"
            + "</eventhandlers>").getBytes("UTF-8"));
        Files.write(new File(mds, "db/request/Create_Role.xml").toPath(), (
            "<request-model xmlns='http://www.oracle.com/schema/oim/request' name='Create Role' operation='CREATE'"
            + " entity-type='Role' loginRequired='true' beneficiaryExists='false' create-request='true' generic-entity='false'"
            + " bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='CreateRole' entity='Role' operation='CREATE'/>"
            + "<approval xmlns=''/></request-model>").getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME, TEMPLATE_DATA) VALUES (1, 'Approved Roles',"
                + " 'Create Role', '<request-template-data><approval-process name=\"default/RoleApproval!1.0\"/></request-template-data>')");
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME) VALUES (2, 'Roles', 'Create Role')");
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, TEMPLATE_NAME, IS_PARENT) VALUES (81, '81', 'Create Role', 'Roles', 'false')");
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, TEMPLATE_NAME, IS_PARENT) VALUES (82, '82', 'Create Role', 'Approved Roles', 'false')");
        }
    }

    @After
    public void reset() throws Exception {
        TestServices.resetRequestStore();
    }

    /** Starts the request's orchestration, as the request service does, and records its process. */
    private static long submit(long requestKey) throws Exception {
        ContextManager.clearContext();
        ContextManager.pushContext();
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestKey", new ContextAwareString(String.valueOf(requestKey)));
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData));
        Platform.getService(OrchestrationEngine.class).orchestrate(new Orchestration("CREATE", false, new EntityOrchestration("Role")));
        long process;
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT MAX(ID) FROM ORCHPROCESS")) {
            rs.next();
            process = rs.getLong(1);
        }
        RequestRepository.getInstance().updateRequestOrchID(requestKey, process);
        return process;
    }

    private static String column(String column, long requestKey) throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT " + column + " FROM REQUEST WHERE REQ_KEY = " + requestKey)) {
            rs.next();
            return rs.getString(1);
        }
    }

    /** The process's status once the kernel's background run has settled it, or the request's stage. */
    private static ProcessStatus settled(long process, long requestKey, String stage) throws Exception {
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        for (int i = 0; i < 100 && engine.getProcessState(process).getProcessStatus() == ProcessStatus.ACTIVE
            && !stage.equals(column("STATUS", requestKey)); i++)
            Thread.sleep(100);
        return engine.getProcessState(process).getProcessStatus();
    }

    @Test
    public void goesOnWithoutApprovalAndAfterApproval() throws Exception {
        assertEquals(ProcessStatus.COMPLETED, settled(submit(81), 81, "-"));
        assertNull(column("STATUS", 81));

        long process = submit(82);
        assertEquals(ProcessStatus.ACTIVE, settled(process, 82, "Obtaining Template Approval"));
        assertEquals("Obtaining Template Approval", column("STATUS", 82));
        List<WorkflowServer.Task> tasks = WorkflowServer.getPendingTasks("xelsysadm");
        assertEquals(1, tasks.size());
        assertEquals("82 default/RoleApproval!1.0", tasks.get(0).getInstance().getRequestId() + " "
            + tasks.get(0).getInstance().getProcess());

        // The workflow server reports the approver's outcome to the approval service, which hands it on.
        ApprovalManager.getInstance().updateApprovalResult("82", "approved");
        assertEquals(ProcessStatus.COMPLETED, settled(process, 82, "-"));
        assertEquals("Template Approval Approved", column("STATUS", 82));
    }
}
