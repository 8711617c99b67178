/*
 * Sets up a platform with the request event handlers, the request schema holding one stored
 * template named 'Assign Roles', and three request model documents that carry only a name.
 * newTemplate builds a CREATE orchestration for RequestTemplate from a template name and a model
 * name. rejection runs the engine's validate on it and returns the ValidationFailedException
 * message, failing the test when validation passes. The test validates one acceptable template and
 * checks the message code of four rejected ones.
 */
package oracle.iam.request.eventhandlers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.ToplinkOrchestration;
import oracle.iam.request.TestServices;
import oracle.iam.request.vo.RequestTemplate;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kernel validates a new request template with the handler the shipped registration names for
 * templates: its name must be unused among the stored templates and its model must name exactly
 * one of the request models of the metadata store, as the request service finds them.
 */
public class RequestTemplateValidationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void platform() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        TestServices.importHandlers(mds, "oracle/iam/request/eventhandlers");
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            // This row makes 'Assign Roles' a used template name, so reusing it must be rejected.
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME) VALUES (1, 'Assign Roles', 'Assign Roles')");
        }
        // These models go under metadata, and their file names drop the spaces, e.g. 'Self Assign
        // Roles' becomes SelfAssignRoles.xml.
        new File(mds, "metadata").mkdirs();
        // Two of the three names start with "Self", which the pattern case below relies on.
        for (String model : new String[] { "Assign Roles", "Self Assign Roles", "Self Remove Roles" })
            Files.write(new File(mds, "metadata/" + model.replace(" ", "") + ".xml").toPath(), ("<request-model"
                + " xmlns='http://www.oracle.com/schema/oim/request' name='" + model + "'/>").getBytes("UTF-8"));
    }

    @After
    public void reset() throws Exception {
        TestServices.resetRequestStore();
    }

    private static Orchestration newTemplate(String name, String model) {
        Orchestration orchestration = new Orchestration("CREATE", true, new ToplinkOrchestration(RequestTemplate.class));
        // A null name leaves the parameter out altogether rather than adding an empty value.
        if (name != null)
            orchestration.addParameter("templateName", new ContextAwareString(name));
        orchestration.addParameter("modelName", new ContextAwareString(model));
        return orchestration;
    }

    private static String rejection(Orchestration orchestration) throws Exception {
        try {
            Platform.getService(OrchestrationEngine.class).validate(orchestration);
        } catch (ValidationFailedException e) {
            return e.getMessage();
        }
        // fail throws AssertionError, so the return below is reached only when the exception was
        // caught.
        fail("validated");
        return null;
    }

    @Test
    public void newTemplateNeedsUnusedNameAndOneModel() throws Exception {
        // Unused name and exactly one matching model: validate must return without throwing.
        Platform.getService(OrchestrationEngine.class).validate(newTemplate("My Roles", "Assign Roles"));
        // The stored template already uses this name.
        assertTrue(rejection(newTemplate("Assign Roles", "Assign Roles")).startsWith("IAM-2050718:"));
        // A missing name gets the same code as a used one.
        assertTrue(rejection(newTemplate(null, "Assign Roles")).startsWith("IAM-2050718:"));
        // "Self*" matches both Self Assign Roles and Self Remove Roles, so the model is not
        // exactly one.
        assertTrue(rejection(newTemplate("My Roles", "Self*")).startsWith("IAM-2050717:"));
        // No model has this name; zero matches get the same code as two.
        assertTrue(rejection(newTemplate("My Roles", "No Such Model")).startsWith("IAM-2050717:"));
    }
}
