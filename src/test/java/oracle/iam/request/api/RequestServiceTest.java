package oracle.iam.request.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.security.auth.Subject;

import oracle.bpel.services.workflow.standin.WorkflowServer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.impl.EntityManagerImplTest;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platformservice.utils.StandinSettings;
import oracle.iam.request.TestServices;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.approval.operationlevel.RoleBasedMethodology;
import oracle.iam.requestactions.plugins.datavalidator.CreateRoleDataValidator;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.seed.SeedSchedulerData;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import Thor.API.Security.LoginHandler.weblogicLoginHandler;
import weblogic.security.Security;

/**
 * Requests submitted through the request service that Platform.getService finds, run by the kernel
 * through the shipped handler registrations: the request data set's validator and the model are
 * checked first; the approval of the request's template or of its model's operation-level policies
 * waits on the workflow stand-in; a request with an execution date waits for the Request Execution
 * job.
 */
public class RequestServiceTest {

    @Rule
    public StandinSettings settings = new StandinSettings();

    /**
     * A single connection is used by the helpers and assertions of a test; it is opened in
     * platform() and closed in reset().
     */
    private Connection con;

    @Before
    public void platform() throws Exception {
        File mds = settings.newFolder("mds");
        ToplinkManagerImplTest.setUpPlatform(mds);
        // Both handler folders are imported so the kernel can find the registrations for the
        // platform and for request events.
        TestServices.importHandlers(mds, "oracle/iam/platform/kernel/impl", "oracle/iam/request/eventhandlers");
        new File(mds, "db/request").mkdirs();
        // Create Role has an empty approval element, and its requests are expected to complete
        // without any approval step.
        model(mds, "Create Role", "CREATE' create-request='true", "CreateRole", "<approval xmlns=''/>");
        // The RoleName parameter is an expression that maps requester key 1 to role 10 and any
        // other requester to role 20. JSMITH is therefore judged by the Sales policies and ADOE by
        // the Finance policy.
        model(mds, "Self Assign Roles", "ASSIGN' create-request='false' self-request='true", "AssignRoles", "<approval xmlns='' methodology='"
            + RoleBasedMethodology.class.getName() + "'><methodology-param name='RoleName'"
            + " value='requestData.requesterKey == \"1\" ? \"10\" : \"20\"'/></approval>");
        // The data set binds the CreateRole validator class and a single Role Name attribute of at
        // most 256 characters.
        Files.write(new File(mds, "db/request/CreateRole.xml").toPath(), ("<request-data-set xmlns='http://www.oracle.com/schema/oim/request'"
            + " name='CreateRole' entity='Role' operation='CREATE' data-set-validator='" + CreateRoleDataValidator.class.getName() + "'>"
            + "<attribute-reference xmlns='' name='Role Name' attr-ref='Role Name' type='String' length='256'/></request-data-set>")
            .getBytes("UTF-8"));
        // User keys 1 and 2 and role keys 10 and 20 are the values that the methodology expression
        // and the policies' SCOPE column refer to.
        EntityManagerImplTest.createEntities("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS, USR_LAST_NAME) VALUES"
            + " (1, 'JSMITH', 'Active', 'Smith'), (2, 'ADOE', 'Active', 'Doe')",
            "INSERT INTO UGP (UGP_KEY, UGP_NAME, UGP_ROLE_NAME) VALUES (10, 'Sales', 'Sales'), (20, 'Finance', 'Finance')");
        con = Platform.getOperationalDS().getConnection();
        RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
        Statement st = con.createStatement();
        // PTY is not created by the request script; reset() has resetRequestStore drop it.
        st.execute("CREATE TABLE PTY (PTY_KEYWORD VARCHAR2(256) PRIMARY KEY, PTY_VALUE VARCHAR2(4000))");
        // The template names an approval process, so requests made from it wait for template
        // approval before running.
        st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME, TEMPLATE_DATA) VALUES (1, 'Approved Roles',"
            + " 'Create Role', '<request-template-data><approval-process name=\"default/RoleApproval!1.0\"/></request-template-data>')");
        // Each rule requires a Status and a Last Name; the two %s placeholders are filled per
        // policy by String.format.
        String rule = "<approval-rule><rule><element attribute=\"Status\" value=\"%s\"/><element attribute=\"Last Name\""
            + " value=\"%s\"/></rule></approval-rule>";
        String insert = "INSERT INTO APPROVAL_POLICY (ID, POLICY_NAME, MODEL_NAME, POLICY_LEVEL, SCOPE_TYPE, SCOPE, APPROVAL_PROCESS,"
            + " PRIORITY, RULE_CRITERIA, APPROVAL_RULES) VALUES ";
        // Role 10 has two policies. Policy 1 (priority 1) wants Disabled Smiths and has a process;
        // policy 2 (priority 2) wants Active Smiths and has no process. JSMITH is Active, so
        // policy 1 fails, policy 2 decides, and having no process means automatic approval.
        st.execute(insert + "(1, 'Disabled users of Sales', 'Self Assign Roles', 'Operation Level', 2, 10, 'default/Strict!1.0', 1, 'All', '"
            + String.format(rule, "Disabled", "Smith") + "')");
        st.execute(insert + "(2, 'Smiths of Sales', 'Self Assign Roles', 'Operation Level', 2, 10, NULL, 2, 'All', '"
            + String.format(rule, "Active", "Smith") + "')");
        // Role 20's only policy uses criteria Any. ADOE is Active but has Last Name Doe, and the
        // test expects her request to wait on process default/Finance!1.0.
        st.execute(insert + "(3, 'Finance', 'Self Assign Roles', 'Operation Level', 2, 20, 'default/Finance!1.0', 1, 'Any', '"
            + String.format(rule, "Disabled", "Doe") + "')");
    }

    @After
    public void reset() throws Exception {
        // USR and UGP rows are only deleted, while resetRequestStore drops the request tables and
        // PTY.
        con.createStatement().execute("DELETE FROM USR");
        con.createStatement().execute("DELETE FROM UGP");
        con.close();
        TestServices.resetRequestStore("PTY");
    }

    /**
     * The operation argument closes and reopens the attribute quote, so extra attributes land on
     * the model element. For example, "CREATE' create-request='true" becomes operation='CREATE'
     * create-request='true'. split("'")[0] recovers just CREATE for the submission element.
     */
    private static void model(File mds, String name, String operation, String dataSet, String approval) throws Exception {
        Files.write(new File(mds, "db/request/" + name.replace(' ', '_') + ".xml").toPath(), ("<request-model"
            + " xmlns='http://www.oracle.com/schema/oim/request' name='" + name + "' operation='" + operation + "' entity-type='Role'"
            + " loginRequired='true' beneficiaryExists='false' generic-entity='false' bulk='false' ui-supported='true'>"
            + "<submission xmlns='' dataset-ref='" + dataSet + "' entity='Role' operation='" + operation.split("'")[0] + "'/>" + approval + "</request-model>")
            .getBytes("UTF-8"));
    }

    /** Submits, as the user, a request of the template or model for a role of the name (and key, if it exists). */
    private static String submit(String user, String name, String roleName, String roleKey, Date executionDate) throws Exception {
        // Clearing before pushing leaves a single context, so the user of an earlier submission
        // does not carry over.
        ContextManager.clearContext();
        ContextManager.pushContext();
        ContextManager.setOIMUser(user);
        RequestEntity role = new RequestEntity();
        role.setEntityType("Role");
        role.setEntitySubType("Role");
        // roleKey is null for a new role; for Self Assign Roles it is the existing role's key as a
        // string.
        role.setEntityKey(roleKey);
        role.setEntityData(new ArrayList<RequestEntityAttribute>(Arrays.asList(
            new RequestEntityAttribute("Role Name", roleName, RequestEntityAttribute.TYPE.String))));
        // The first RequestData argument is the template or model name. A null executionDate is
        // expected to run at once, while a future date leaves the request awaiting the Request
        // Execution job.
        return Platform.getService(RequestService.class).submitRequest(new RequestData(name, null, executionDate, null,
            new ArrayList<RequestEntity>(Arrays.asList(role))));
    }

    /** The request's status once it has it (or after ten seconds), and its stage key. */
    private String settled(String requestId, String status) throws Exception {
        String found = null;
        // Polls every 100 ms, at most 100 times. The match requires the status plus '/', so a
        // status is not satisfied by a longer one that starts with the same words. On timeout the
        // last value read is returned, and the assertion shows it.
        for (int i = 0; i < 100 && (found == null || !found.startsWith(status + "/")); i++) {
            Thread.sleep(100);
            try (ResultSet rs = con.createStatement().executeQuery("SELECT STATUS, STAGE FROM REQUEST WHERE REQ_ID = '" + requestId + "'")) {
                rs.next();
                // The stage is read with getLong, so a null stage shows as 0; a finished request
                // reads 'Request Completed/17'.
                found = rs.getString(1) + "/" + rs.getLong(2);
            }
        }
        return found;
    }

    private static void act(String requestId, String action) throws Exception {
        // Acts as xelsysadm on every pending task whose instance belongs to this request, leaving
        // tasks of other requests untouched.
        for (WorkflowServer.Task task : WorkflowServer.getPendingTasks("xelsysadm"))
            if (requestId.equals(task.getInstance().getRequestId()))
                WorkflowServer.updateTask(task.getId(), "xelsysadm", action);
    }

    @Test
    public void submitsRefusesAndReadsBack() throws Exception {
        String id = submit("JSMITH", "Create Role", "Auditors", null, null);
        // With no approval on Create Role, the request goes straight to Request Completed at stage
        // 17.
        assertEquals("Request Completed/17", settled(id, "Request Completed"));
        List<RequestEntity> entities = Platform.getService(RequestService.class).getBasicRequestData(id).getTargetEntities();
        assertEquals("Role Name=Auditors", entities.get(0).getEntityData().get(0).getName() + "="
            + entities.get(0).getEntityData().get(0).getValue());
        try {
            // No model named Delete Role exists in the store, so the submission is refused with
            // InvalidRequestException.
            submit("JSMITH", "Delete Role", "Auditors", null, null);
            fail("an unknown model");
        } catch (InvalidRequestException e) {
        }
        try {
            // Finance is already role 20's name. The error code is taken as the first 11
            // characters of the message.
            submit("JSMITH", "Create Role", "Finance", null, null);
            fail("a role name taken");
        } catch (InvalidRequestDataException e) {
            assertEquals("IAM-2040450", e.getMessage().substring(0, 11));
        }
    }

    /**
     * The template's approval process; operation-level approval by the model's role methodology:
     * the policies of the role, lowest priority value first, the first whose rule the requester's
     * data meets deciding (no process: auto approval); a rejected approval vetoes the operation.
     */
    @Test
    public void approvedOrRejectedOnTheWorkflowServer() throws Exception {
        // The provisioning tables are loaded only in this test, which needs USG for role
        // membership and ORCHPROCESS for the veto check.
        RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-provisioning.sql")));
        // JSMITH's role Sales is granted the template
        con.createStatement().execute("INSERT INTO USG (USR_KEY, UGP_KEY) VALUES (1, 10)");
        // The grant entries are keyed by template id 1 and give its role key and its name, so
        // JSMITH's template submission is accepted.
        Files.write(new File(settings.home(), "request-template-grants.properties").toPath(), "1=10\n1.name=Approved Roles\n".getBytes("UTF-8"));
        String template = submit("JSMITH", "Approved Roles", "Auditors", null, null);
        // Stage 2 is the wait for template approval; approving the task lets the request run on to
        // stage 17.
        assertEquals("Obtaining Template Approval/2", settled(template, "Obtaining Template Approval"));
        act(template, WorkflowServer.APPROVE);
        assertEquals("Request Completed/17", settled(template, "Request Completed"));

        // JSMITH is requester 1, so role 10's policies apply. Policy 2 matches and has no process,
        // so the request is approved automatically.
        assertEquals("Request Completed/17", settled(submit("JSMITH", "Self Assign Roles", "Sales", "10", null), "Request Completed"));
        String finance = submit("ADOE", "Self Assign Roles", "Finance", "20", null);
        // ADOE's request waits at stage 8 for the Finance process. Rejecting its task ends the
        // request at stage 10.
        assertEquals("Obtaining Operation Approval/8", settled(finance, "Obtaining Operation Approval"));
        act(finance, WorkflowServer.REJECT);
        assertEquals("Operation Approval Rejected/10", settled(finance, "Operation Approval Rejected"));
        // The orchestration linked through REQUEST.ORCH_ID must end in the veto stage after the
        // rejection.
        try (ResultSet rs = con.createStatement().executeQuery("SELECT P.STAGE FROM ORCHPROCESS P JOIN REQUEST R ON R.ORCH_ID = P.ID"
            + " WHERE R.REQ_ID = '" + finance + "'")) {
            rs.next();
            assertEquals("veto", rs.getString(1));
        }
    }

    /** Request Execution, fired now through the scheduler, resumes the due requests only. */
    @Test
    public void requestExecutionResumesDueRequests() throws Exception {
        // An execution date one day ahead (86400000 ms) keeps all three requests waiting at stage
        // 13.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        String[] ids = { submit("JSMITH", "Create Role", "Sales Ops", null, tomorrow), submit("JSMITH", "Create Role", "Legal", null, tomorrow),
            submit("JSMITH", "Create Role", "Audit", null, tomorrow) };
        for (String id : ids)
            assertEquals("Request Awaiting Completion/13", settled(id, "Request Awaiting Completion"));
        // the first two come due
        PreparedStatement due = con.prepareStatement("UPDATE REQUEST SET EXECUTION_DATE = ? WHERE REQ_ID IN (?, ?)");
        // Backdating two requests by a minute makes them due. The third stays a day ahead, so the
        // job must leave it waiting.
        due.setTimestamp(1, new Timestamp(System.currentTimeMillis() - 60000));
        due.setString(2, ids[0]);
        due.setString(3, ids[1]);
        due.executeUpdate();
        Statement st = con.createStatement();
        // The scheduler tables are created only in this test and are dropped in the finally block
        // below.
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/seed/scheduler_tables.sql'");
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/iam/scheduler/impl/scheduler.sql'");
        File tasks = settings.newFile("tasks.xml");
        // Defines a daily job named Request Execution that runs RequestExecutionTask; triggerNow
        // below fires it at once instead of waiting a day.
        Files.write(tasks.toPath(), ("<jobs><job><name>Request Execution</name><taskname>Request Execution</taskname><classname>"
            + "oracle.iam.request.scheduledtasks.RequestExecutionTask</classname><disable>0</disable><frequency>DAILY</frequency>"
            + "</job></jobs>").getBytes("UTF-8"));
        // DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database open after its last connection
        // closes.
        SeedSchedulerData.loadSchedulerData("", "", "org.h2.Driver", "jdbc:h2:mem:oim;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE",
            tasks.getPath(), settings.getRoot().getPath());
        Subject admin = new weblogicLoginHandler().login(null, "xelsysadm", "Welcome1".toCharArray()).getSubject();
        SchedulerService scheduler = Platform.getService(SchedulerService.class);
        // Starting and triggering the scheduler run as the admin subject obtained by the login
        // above.
        Security.runAs(admin, () -> {
            scheduler.start();
            scheduler.triggerNow("Request Execution");
            return null;
        });
        try {
            assertEquals("Request Completed/17", settled(ids[0], "Request Completed"));
            assertEquals("Request Completed/17", settled(ids[1], "Request Completed"));
            assertEquals("Request Awaiting Completion/13", settled(ids[2], "Request Awaiting Completion"));
        } finally {
            // Stopping the scheduler and dropping its tables and sequence happen even when an
            // assertion fails, so the next test's setup finds none of them.
            Security.runAs(admin, () -> {
                scheduler.stop();
                return null;
            });
            // Tables with the QRTZ_ prefix reference one another, so each one is dropped with
            // CASCADE.
            try (ResultSet rs = con.getMetaData().getTables(null, null, "QRTZ_%", null)) {
                while (rs.next())
                    con.createStatement().execute("DROP TABLE " + rs.getString("TABLE_NAME") + " CASCADE");
            }
            st.execute("DROP TABLE TSK, TSA, JOB_HISTORY");
            st.execute("DROP SEQUENCE JOB_HISTORY_SEQ");
        }
    }
}
