// Stand-in for the identity server's authorization engine (the platform's AuthorizationService,
// a Spring bean of the stand-in server). Its policies are the lines of authz-policies.properties in
// the state folder (standin.home): TYPE.ACTION = user keys allowed that action on every resource of
// the type, TYPE.ACTION.RESOURCEKEY = those allowed it on that one resource; * allows every user.
// Anything no policy allows is denied; a permit carries no obligations.
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.authz.vo.Obligation;

public class AuthorizationServiceBean implements AuthorizationService {

    public AuthorizationResult hasAccess(String userKey, String resourceType, String action) {
        return decide(userKey, resourceType + "." + action);
    }

    public AuthorizationResult hasAccess(String userKey, String resourceKey, String resourceType, String action) {
        return decide(userKey, resourceType + "." + action, resourceType + "." + action + "." + resourceKey);
    }

    private static AuthorizationResult decide(String userKey, String... policies) {
        Properties rules = new Properties();
        File file = Server.getHome() == null ? null : new File(Server.getHome(), "authz-policies.properties");
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                rules.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        boolean allowed = false;
        List<Obligation> permit = new ArrayList<Obligation>();
        for (String policy : policies) {
            List<String> users = values(rules, policy);
            allowed |= users.contains("*") || (userKey != null && users.contains(userKey));
            for (String name : rules.stringPropertyNames()) {
                if (name.startsWith(policy + "/")) {
                    permit.add(new Obligation(name.substring(policy.length() + 1), values(rules, name)));
                }
            }
        }
        List<List<Obligation>> obligations = new ArrayList<List<Obligation>>();
        if (allowed) {
            obligations.add(permit);
        }
        return new AuthorizationResult(allowed, obligations);
    }

    private static List<String> values(Properties rules, String name) {
        return Arrays.asList(rules.getProperty(name, "").trim().split("\\s*,\\s*"));
    }
}
