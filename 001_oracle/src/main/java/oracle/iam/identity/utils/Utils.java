package oracle.iam.identity.utils;

/**
 * Identity helpers for multi-tenant names and e-mail checks. They depend on server settings that
 * are not part of this code base, so each one reports that it is not available.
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
     * The configured pattern that a whole e-mail address must match.
     */
    public static String getEmailValidationPattern() {
        throw new UnsupportedOperationException("Utils.getEmailValidationPattern");
    }

    /**
     * Whether e-mail addresses must be unique among users.
     */
    public static boolean validateEmail() {
        throw new UnsupportedOperationException("Utils.validateEmail");
    }
}
