package oracle.iam.identity.rolemgmt.utils;

import java.util.HashSet;
import java.util.Set;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;

/**
 * Helpers for role management.
 */
public class RoleManagerUtils {

    /**
     * Name of the role every user belongs to.
     */
    private static final String ALL_USERS_ROLE_NAME = "ALL USERS";

    /**
     * A role attribute value as text; multi-language values give the text of the current locale.
     */
    public static String getStringValue(Object value) {
        return LocaleUtil.getStringValue(value);
    }

    /**
     * The key of the ALL USERS role. A failed lookup is thrown as an IllegalStateException.
     */
    public static String getAllUsersRoleKey() {
        // Only the key attribute is asked for, since that is all the method returns.
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(RoleManagerConstants.ROLE_KEY);
        try {
            Role role = Platform.getService(RoleManager.class).getDetails(RoleManagerConstants.ROLE_NAME,
                    ALL_USERS_ROLE_NAME, retAttrs);
            return getStringValue(role.getAttribute(RoleManagerConstants.ROLE_KEY));
        } catch (Exception e) {
            // Any failure, including a NullPointerException from a null role or attribute, becomes
            // an unchecked IllegalStateException. The original is kept as cause, so callers need
            // no throws clause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
