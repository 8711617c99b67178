package oracle.iam.platformservice.api;

import oracle.iam.platform.authz.api.AuthorizationResult;

/**
 * Tells whether the caller, or a given user acting in given roles, may perform operations on a
 * resource.
 */
public interface AuthorizationService {

	public AuthorizationResult hasAccess(String resourceName, String operations);

	public AuthorizationResult hasAccess(String resourceName, String operations, String context);

	/**
	 * userName and usingRoles are checked in place of the calling user.
	 */
	public AuthorizationResult hasAccess(String userName, String usingRoles, String operations, String context);
}
