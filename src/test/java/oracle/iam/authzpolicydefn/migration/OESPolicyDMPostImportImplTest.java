package oracle.iam.authzpolicydefn.migration;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import oracle.iam.authzpolicydefn.api.PolicyDefinitionService;
import oracle.iam.authzpolicydefn.vo.AuthzPolicy;
import oracle.iam.authzpolicydefn.vo.DMAuthzPolicy;
import oracle.iam.platform.Platform;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The deployment manager's post-import hook for an imported policy, against the stand-in server's
 * policy store.
 */
public class OESPolicyDMPostImportImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        System.clearProperty("standin.home");
    }

    // The import fills these objects from its data; they have no setters.
    private static void set(Object object, String field, Object value) throws Exception {
        Field f = object.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(object, value);
    }

    @Test
    public void failedLookupKeepsThePolicy() throws Exception {
        System.setProperty("standin.home", folder.getRoot().getPath());
        AuthzPolicy policy = new AuthzPolicy();
        set(policy, "name", "ImportedPolicy");
        Platform.getService(PolicyDefinitionService.class).createPolicy(policy);
        DMAuthzPolicy dmPolicy = new DMAuthzPolicy();
        set(dmPolicy, "policy", policy);

        try {
            new OESPolicyDMPostImportImpl().updatePolicy(dmPolicy);
        } catch (NullPointerException e) {
            // no role assignee names to look up
        }
        assertTrue(new File(folder.getRoot(), "authz-policies/ImportedPolicy").isFile());
    }
}
