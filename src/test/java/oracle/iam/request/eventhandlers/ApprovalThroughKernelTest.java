package oracle.iam.request.eventhandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.bpel.services.workflow.standin.WorkflowServer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.OrchestrationEngine.ProcessStatus;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.TestServices;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.requestactions.approval.operationlevel.RoleBasedMethodology;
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
 * template naming an approval process, or whose operation-level policy picks one, starts an
 * approval instance with its task on the workflow stand-in, waits, and goes on once the approval
 * service gets the "approved" outcome.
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
        Files.write(new File(mds, "db/request/Self_Assign_Roles.xml").toPath(), (
            "<request-model xmlns='http://www.oracle.com/schema/oim/request' name='Self Assign Roles' operation='ASSIGN'"
            + " entity-type='Role' loginRequired='true' beneficiaryExists='false' create-request='true' generic-entity='false'"
            + " bulk='false' self-request='true' ui-supported='true'><submission xmlns='' dataset-ref='AssignRoles' entity='Role'"
            + " operation='ASSIGN'/><approval xmlns='' methodology='" + RoleBasedMethodology.class.getName() + "'>"
            + "<methodology-param name='RoleName' value='requestData.requesterKey == \"1\" ? \"10\" : \"20\"'/></approval></request-model>")
            .getBytes("UTF-8"));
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

    /** The approval processes of the request's tasks pending on the workflow stand-in for xelsysadm. */
    private static String processesWaitingFor(String requestId) {
        List<String> processes = new ArrayList<String>();
        for (WorkflowServer.Task task : WorkflowServer.getPendingTasks("xelsysadm"))
            if (requestId.equals(task.getInstance().getRequestId()))
                processes.add(task.getInstance().getProcess());
        return processes.toString();
    }

    /**
     * Operation-level approval by the model's role methodology: the policies of the role, lowest
     * priority value first, the first whose rule the requester's data meets deciding (no process:
     * auto approval); a rejected approval vetoes the request's operation.
     */
    @Test
    public void operationApprovalByPolicyPriorityAndRule() throws Exception {
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS, USR_LAST_NAME) VALUES"
            + " (1, 'JSMITH', 'Active', 'Smith'), (2, 'ADOE', 'Active', 'Doe')",
            "INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (10, 'Sales'), (20, 'Finance')");
        String rule = "<approval-rule><rule><element attribute=\"Status\" value=\"%s\"/><element attribute=\"Last Name\""
            + " value=\"%s\"/></rule></approval-rule>";
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
            String insert = "INSERT INTO APPROVAL_POLICY (ID, POLICY_NAME, MODEL_NAME, POLICY_LEVEL, SCOPE_TYPE, SCOPE, APPROVAL_PROCESS,"
                + " PRIORITY, RULE_CRITERIA, APPROVAL_RULES) VALUES ";
            st.execute(insert + "(1, 'Disabled users of Sales', 'Self Assign Roles', 'Operation Level', 2, 10, 'default/Strict!1.0', 1, 'All', '"
                + String.format(rule, "Disabled", "Smith") + "')");
            st.execute(insert + "(2, 'Smiths of Sales', 'Self Assign Roles', 'Operation Level', 2, 10, NULL, 2, 'All', '"
                + String.format(rule, "Active", "Smith") + "')");
            st.execute(insert + "(3, 'Finance', 'Self Assign Roles', 'Operation Level', 2, 20, 'default/Finance!1.0', 1, 'Any', '"
                + String.format(rule, "Disabled", "Doe") + "')");
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, REQUESTER_KEY, IS_PARENT) VALUES (83, '83', 'Self Assign Roles', '1', 'false')");
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME, REQUESTER_KEY, IS_PARENT) VALUES (84, '84', 'Self Assign Roles', '2', 'false')");
        }
        assertEquals(ProcessStatus.COMPLETED, settled(submit(83), 83, "-"));
        assertEquals(ProcessStatus.ACTIVE, settled(submit(84), 84, "Obtaining Operation Approval"));
        assertEquals("Obtaining Operation Approval", column("STATUS", 84));
        assertEquals("[default/Finance!1.0]", processesWaitingFor("84"));

        long process = Long.parseLong(column("ORCH_ID", 84));
        for (WorkflowServer.Task task : WorkflowServer.getPendingTasks("xelsysadm"))
            if ("84".equals(task.getInstance().getRequestId()))
                WorkflowServer.updateTask(task.getId(), "xelsysadm", WorkflowServer.REJECT);
        settled(process, 84, "Operation Approval Rejected");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("SELECT STAGE FROM ORCHPROCESS WHERE ID = " + process)) {
            rs.next();
            assertEquals("veto", rs.getString(1));
        }
        assertEquals("Operation Approval Rejected", column("STATUS", 84));
    }

    @Test
    public void goesOnWithoutApprovalAndAfterApproval() throws Exception {
        assertEquals(ProcessStatus.COMPLETED, settled(submit(81), 81, "-"));
        assertNull(column("STATUS", 81));

        long process = submit(82);
        assertEquals(ProcessStatus.ACTIVE, settled(process, 82, "Obtaining Template Approval"));
        assertEquals("Obtaining Template Approval", column("STATUS", 82));
        assertEquals("[default/RoleApproval!1.0]", processesWaitingFor("82"));

        // The approver acts on the task; the workflow server reports the outcome to the approval service.
        for (WorkflowServer.Task task : WorkflowServer.getPendingTasks("xelsysadm"))
            if ("82".equals(task.getInstance().getRequestId()))
                WorkflowServer.updateTask(task.getId(), "xelsysadm", WorkflowServer.APPROVE);
        assertEquals(ProcessStatus.COMPLETED, settled(process, 82, "-"));
        assertEquals("Template Approval Approved", column("STATUS", 82));
    }
}
