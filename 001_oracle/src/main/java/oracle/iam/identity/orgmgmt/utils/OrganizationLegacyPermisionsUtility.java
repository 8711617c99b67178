package oracle.iam.identity.orgmgmt.utils;

import java.util.List;
import java.util.Map;

/**
 * Reads the legacy permissions that the logged-in user holds on organizations.
 */
public class OrganizationLegacyPermisionsUtility {

    /**
     * The permissions of the logged-in user, keyed by organization, on the given organizations
     * (all when null). The legacy permission store is not part of this code base.
     */
    public static Map<String, List<String>> getPermissionsForOrganizations(List<String> orgKeys) {
        throw new UnsupportedOperationException("OrganizationLegacyPermisionsUtility.getPermissionsForOrganizations");
    }
}
