package oracle.iam.ldapsync.vo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants;
import oracle.iam.ldapsync.exception.LDAPContainerMappingException;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;

/**
 * The directory container an entry of the given type belongs in, chosen from the entry's data;
 * toString gives the container DN. The containers are provider parameters of the directory
 * entity (LDAPUser for USER): each "container" value "Attribute=Value|DN" is a rule, taken in
 * order, that places entries whose attribute holds that value (any case) in DN; a "container"
 * value without "|" is the container of entries no rule places; without one, the "base" parameter.
 */
public class LDAPContainer {

    public enum Type {
        USER
    }

    private final String dn;

    public LDAPContainer(Type type, HashMap data) throws LDAPContainerMappingException {
        Map<String, List<String>> params;
        try {
            params = Platform.getService(EntityManager.class).getEntityMetadata(Constants.Entity.LDAP_USER.getValue())
                .getProviderParameters();
        } catch (RuntimeException e) {
            throw new LDAPContainerMappingException(e);
        }
        String chosen = null;
        String fallback = null;
        List<String> containers = params.get("container");
        if (containers != null) {
            for (String container : containers) {
                int bar = container.indexOf('|');
                int eq = container.indexOf('=');
                // Only the first value without "|" becomes the fallback.
                if (bar < 0) {
                    if (fallback == null)
                        fallback = container.trim();
                } else if (chosen == null && eq > 0 && eq < bar) {
                    // The attribute name must match the data key exactly, case included; only the
                    // value compare ignores case.
                    Object value = data == null ? null : data.get(container.substring(0, eq).trim());
                    if (value != null && value.toString().equalsIgnoreCase(container.substring(eq + 1, bar).trim()))
                        chosen = container.substring(bar + 1).trim();
                }
            }
        }
        if (chosen == null)
            chosen = fallback;
        // Only the first base value is used.
        if (chosen == null && params.get("base") != null && !params.get("base").isEmpty())
            chosen = params.get("base").get(0);
        // dn is never left null: with no rule, fallback or base the constructor throws.
        if (chosen == null)
            throw new LDAPContainerMappingException("No container for a " + type + " entry: " + data);
        dn = chosen;
    }

    @Override
    public String toString() {
        return dn;
    }
}
