package oracle.iam.platform.authz.api;

/**
 * Decides whether a user may carry out an action on a resource type, or on one resource of that
 * type; the result carries the obligations that come with a permit.
 */
public interface AuthorizationService {

    AuthorizationResult hasAccess(String userKey, String resourceType, String action);

    /**
     * resourceKey narrows the check to one resource; the other overload covers the whole type.
     */
    AuthorizationResult hasAccess(String userKey, String resourceKey, String resourceType, String action);
}
