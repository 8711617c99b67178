package oracle.iam.identity.utils;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;

/**
 * Identity helpers for multi-tenant names and e-mail checks. The multi-tenant settings and the
 * e-mail uniqueness setting are not defined in this code base, so those helpers report that they
 * are not available.
 */
public class Utils {

    /**
     * Whether names are qualified by tenant.
     */
    public static boolean isMTFriendly() {
        throw new UnsupportedOperationException("Utils.isMTFriendly");
    }

    /**
     * The name of the tenant with the given id.
     */
    public static String getTenantName(String tenantId) {
        throw new UnsupportedOperationException("Utils.getTenantName");
    }

    /**
     * The tenant-qualified form of a name.
     */
    public static String generateName(String tenantName, String name) {
        throw new UnsupportedOperationException("Utils.generateName");
    }

    /**
     * The pattern that a whole e-mail address must match: system property XL.EmailValidationPattern,
     * or null when it is not set. A failed read is thrown as an IllegalStateException.
     */
    public static String getEmailValidationPattern() {
        try {
            SystemProperty property = Platform.getService(SystemConfigurationService.class)
                    .getSystemProperty(UserManagerConstants.SYSTEM_PROPERTY_FOR_EMAIL);
            return property == null ? null : property.getPtyValue();
        } catch (SystemConfigurationServiceException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Whether e-mail addresses must be unique among users.
     */
    public static boolean validateEmail() {
        throw new UnsupportedOperationException("Utils.validateEmail");
    }
}
