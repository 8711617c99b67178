package oracle.iam.platformservice.api;

import oracle.iam.platform.authz.api.AuthorizationResult;

/**
 * AuthorizationService with the wrapped caller context as an extra last argument.
 */
public interface AuthorizationServiceExtended {

	/**
	 * Each hasAccessx matches the hasAccess overload with the same leading arguments;
	 * wrappedContext comes last.
	 */
	public AuthorizationResult hasAccessx(String resourceName, String operations, String wrappedContext);

	public AuthorizationResult hasAccessx(String resourceName, String operations, String context, String wrappedContext);

	public AuthorizationResult hasAccessx(String userName, String usingRoles, String operations, String context, String wrappedContext);
}
