package oracle.iam.request.eventhandlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;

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
import oracle.iam.requestactions.eventhandlers.DeprovisionThroughKernelTest;
import oracle.iam.requestactions.plugins.datahandler.CreateUserPostSubmissionHandler;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel's preprocess step of a request runs the post-submission plugin that the request's
 * model (a document of the metadata store, checked against RequestModel.xsd) names, as the plugin
 * registry finds it; a model naming no registered plugin fails the process.
 */
public class RequestDataActionThroughKernelTest {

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
            + "<preprocess-handler name='RequestDataActionHandler' class='" + RequestDataActionHandler.class.getName() + "' entity-type='User'/>"
            + "</eventhandlers>").getBytes("UTF-8"));
        for (String[] model : new String[][] { { "Create User", CreateUserPostSubmissionHandler.class.getName() },
            { "Broken", "no.such.Handler" } })
            Files.write(new File(mds, "db/request/" + model[0].replace(' ', '_') + ".xml").toPath(), (
                "<request-model xmlns='http://www.oracle.com/schema/oim/request' name='" + model[0] + "' operation='CREATE'"
                + " entity-type='User' loginRequired='true' beneficiaryExists='false' create-request='true' generic-entity='false'"
                + " bulk='false' ui-supported='true'><submission xmlns='' dataset-ref='CreateUser' entity='User' operation='CREATE'/>"
                + "<post-submission xmlns=''><data-action-handler classname='" + model[1] + "'/></post-submission>"
                + "<approval xmlns=''/></request-model>").getBytes("UTF-8"));
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME) VALUES (77, '77', 'Create User')");
            st.execute("INSERT INTO REQUEST (REQ_KEY, REQ_ID, MODEL_NAME) VALUES (78, '78', 'Broken')");
        }
        EntityManagerImplTest.createEntities();
        try (Connection con = Platform.getOperationalDS().getConnection()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-reconciliation.sql")));
        }
    }

    @After
    public void reset() throws Exception {
        TestServices.resetRequestStore("PTY");
    }

    private static ProcessStatus createUserForRequest(String requestKey) throws Exception {
        ContextManager.clearContext();
        ContextManager.pushContext();
        HashMap<String, ContextAwareString> requestData = new HashMap<String, ContextAwareString>();
        requestData.put("requestKey", new ContextAwareString(requestKey));
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData));
        return Platform.getService(OrchestrationEngine.class)
            .orchestrate(new Orchestration("CREATE", true, new EntityOrchestration("User"))).getProcessStatus();
    }

    @Test
    public void runsThePluginTheRequestModelNames() throws Exception {
        assertEquals(ProcessStatus.COMPLETED, createUserForRequest("77"));
        assertEquals(ProcessStatus.FAILED, createUserForRequest("78"));
    }
}
