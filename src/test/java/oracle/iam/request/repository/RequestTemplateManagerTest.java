package oracle.iam.request.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.impl.ToplinkManagerImplTest;
import oracle.iam.request.TestServices;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.vo.RequestTemplate;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Request templates read through the platform's session (H2 in Oracle mode) by exact name and by
 * case-insensitive name and model patterns, for a user that the authorization policies allow to
 * search templates; user 2 is not.
 */
public class RequestTemplateManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void templates() throws Exception {
        File mds = folder.getRoot();
        ToplinkManagerImplTest.setUpPlatform(mds);
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            RunScript.execute(con, new InputStreamReader(Platform.class.getResourceAsStream("/META-INF/oim-request.sql")));
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME, STATUS) VALUES (1, 'Assign Roles', 'Assign Roles', 'Active')");
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME, STATUS) VALUES (2, 'Remove from Roles', 'Remove from Roles', 'Active')");
            st.execute("INSERT INTO REQUEST_TEMPLATE (ID, TEMPLATE_NAME, MODEL_NAME, STATUS) VALUES (3, 'Engineering Roles', 'Assign Roles', 'Active')");
        }
        System.setProperty("standin.home", folder.getRoot().getPath());
        Files.write(new File(mds, "authz-policies.properties").toPath(), "REQUEST_TEMPLATE.SEARCH=1\n".getBytes("UTF-8"));
    }

    @After
    public void reset() throws Exception {
        System.clearProperty("standin.home");
        TestServices.resetRequestStore();
    }

    private static void signIn(String userKey) {
        ContextManager.clearContext();
        ContextManager.pushContext();
        Map<String, Object> details = new HashMap<String, Object>();
        details.put("usr_key", userKey);
        ContextManager.setUserDetails(details);
    }

    private static String names(List<RequestTemplate> templates) {
        List<String> names = new ArrayList<String>();
        for (RequestTemplate template : templates)
            names.add(template.getTemplateName());
        return new TreeSet<String>(names).toString();
    }

    @Test
    public void findsTemplatesByNameAndPatterns() throws Exception {
        signIn("1");
        RequestTemplateManager manager = RequestTemplateManager.getInstance();
        assertEquals(Long.valueOf(2), manager.getTemplate("Remove from Roles").getId());
        assertEquals("[Assign Roles, Engineering Roles, Remove from Roles]", names(manager.getTemplates("*roles")));
        assertEquals("[Assign Roles, Engineering Roles]", names(manager.getTemplates("*", "assign*")));
        assertEquals("[Engineering Roles]", names(manager.getTemplates("eng*", null)));
        signIn("2");
        try {
            manager.getTemplate("Assign Roles");
            fail("a user without the search permission read a template");
        } catch (AccessDeniedException expected) {
        }
    }
}
