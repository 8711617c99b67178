// Stand-in for the identity server's authorization policy store of request templates (the request
// template helper bean), bound by weblogic.standin.Server. A template's policy is kept under its key
// in request-template-grants.properties in the state folder (standin.home): KEY = the keys of the
// roles granted the template, KEY.name = the template's name. The roles a user holds are the role
// manager's memberships (USG).
package weblogic.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.iam.authzpolicydefn.exception.PolicySearchException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;

public class RequestTemplateHelperBean {

    private static final String GRANTS = "request-template-grants.properties";
    private static final String NAME = ".name";

    /**
     * The roles granted the template of the key (policy name), each with its key and attributes.
     */
    public List getRolesx(String templateKey, String context) {
        List<Role> roles = new ArrayList<Role>();
        for (String roleKey : roleKeys(load(), templateKey)) {
            Entity entity = Platform.getService(EntityManager.class).findEntity("Role", roleKey, null);
            if (entity != null) {
                roles.add(RoleManagerBean.role(entity));
            }
        }
        return roles;
    }

    /**
     * The names of the templates granted to a role that the signed-in user holds.
     */
    public List searchTemplatesx(String context) throws PolicySearchException {
        List<String> held = new ArrayList<String>();
        String userKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        if (userKey != null) {
            try {
                for (Role role : Platform.getService(RoleManager.class).getUserMemberships(userKey, true)) {
                    held.add(role.getEntityId());
                }
            } catch (Exception e) {
                throw (PolicySearchException) new PolicySearchException().initCause(e);
            }
        }
        Properties grants = load();
        List<String> names = new ArrayList<String>();
        for (String key : grants.stringPropertyNames()) {
            if (!key.endsWith(NAME) && !Collections.disjoint(held, roleKeys(grants, key))) {
                names.add(grants.getProperty(key + NAME));
            }
        }
        return names;
    }

    /**
     * Grants the template (name, key) to exactly the roles given.
     */
    public synchronized void modifyRequestTemplatex(String name, String templateKey, List roles, String context) {
        List<String> roleKeys = new ArrayList<String>();
        for (Object role : roles) {
            roleKeys.add(((Identity) role).getEntityId());
        }
        Properties grants = load();
        grants.setProperty(templateKey, String.join(",", roleKeys));
        grants.setProperty(templateKey + NAME, name);
        store(grants);
    }

    /**
     * Drops the template's policy (by key).
     */
    public synchronized void deleteRequestTemplatex(String templateKey, String context) {
        Properties grants = load();
        grants.remove(templateKey);
        grants.remove(templateKey + NAME);
        store(grants);
    }

    private static List<String> roleKeys(Properties grants, String templateKey) {
        String keys = grants.getProperty(templateKey, "").trim();
        return keys.isEmpty() ? new ArrayList<String>() : Arrays.asList(keys.split(","));
    }

    private static Properties load() {
        Properties grants = new Properties();
        File file = Server.getHome() == null ? null : new File(Server.getHome(), GRANTS);
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                grants.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return grants;
    }

    private static void store(Properties grants) {
        if (Server.getHome() == null) {
            throw new IllegalStateException(Server.HOME + " is not set");
        }
        try (OutputStream out = new FileOutputStream(new File(Server.getHome(), GRANTS))) {
            grants.store(out, "request template grants: template key = role keys, key.name = template name");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
