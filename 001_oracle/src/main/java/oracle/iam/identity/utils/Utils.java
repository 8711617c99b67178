package oracle.iam.identity.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Identity helpers for multi-tenant names and e-mail checks. The settings are system properties
 * of the system configuration service: XL.MTFriendly (multi-tenant names, TRUE to turn on),
 * XL.EmailValidationPattern and XL.EmailUniqueCheck (unique e-mail addresses, TRUE to turn on).
 */
public class Utils {

    public static final String MT_FRIENDLY_PROPERTY = "XL.MTFriendly";

    public static final String EMAIL_UNIQUE_PROPERTY = "XL.EmailUniqueCheck";

    /**
     * Whether names are qualified by tenant: system property XL.MTFriendly is TRUE, in any case.
     */
    public static boolean isMTFriendly() {
        // An unset or missing property reads as null, which counts as off.
        return "TRUE".equalsIgnoreCase(getSystemPropertyValue(MT_FRIENDLY_PROPERTY));
    }

    /**
     * The name of the tenant with the given id, as the users of that tenant carry it; null when
     * no user belongs to it.
     */
    public static String getTenantName(String tenantId) {
        String idAttr = UserManagerConstants.AttributeName.TENANT_ID.getId();
        String nameAttr = UserManagerConstants.AttributeName.TENANT_NAME.getId();
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(nameAttr);
        // Any user of the tenant will do; only its tenant name is fetched, from one row.
        List<Entity> users = Platform.getService(EntityManager.class).findEntities("User",
                new SearchCriteria(idAttr, tenantId, SearchCriteria.Operator.EQUAL), retAttrs, 0, 1, null, null);
        // A user found without a tenant name also gives null.
        return users == null || users.isEmpty() ? null : (String) users.get(0).getAttribute(nameAttr);
    }

    /**
     * The tenant-qualified form of a name, name@tenant; the name itself when there is no tenant.
     */
    public static String generateName(String tenantName, String name) {
        if (name == null)
            throw new IllegalArgumentException("No name to qualify with tenant " + tenantName);
        // An empty tenant name counts as none: jsmith stays jsmith; with tenant acme it becomes
        // jsmith@acme.
        return tenantName == null || tenantName.isEmpty() ? name : name + "@" + tenantName;
    }

    /**
     * The pattern that a whole e-mail address must match: system property XL.EmailValidationPattern,
     * or null when it is not set (or does not exist). A failed read is thrown as an IllegalStateException.
     */
    public static String getEmailValidationPattern() {
        return getSystemPropertyValue(UserManagerConstants.SYSTEM_PROPERTY_FOR_EMAIL);
    }

    /**
     * Whether e-mail addresses must be unique among users: system property XL.EmailUniqueCheck is
     * TRUE, in any case.
     */
    public static boolean validateEmail() {
        return "TRUE".equalsIgnoreCase(getSystemPropertyValue(EMAIL_UNIQUE_PROPERTY));
    }

    /**
     * Every call asks the configuration service again; nothing is cached.
     */
    private static String getSystemPropertyValue(String name) {
        try {
            SystemProperty property = Platform.getService(SystemConfigurationService.class).getSystemProperty(name);
            // A property without a value object and one that does not exist both read as null.
            return property == null ? null : property.getPtyValue();
        } catch (NoSuchSystemPropertyExistException e) {
            return null;
        } catch (SystemConfigurationServiceException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
