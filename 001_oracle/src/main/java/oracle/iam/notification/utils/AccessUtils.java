package oracle.iam.notification.utils;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;

public class AccessUtils {

	/**
	 * Asks the platform's AuthorizationService whether the user may perform the operation on the
	 * entity. The service is looked up on every call.
	 */
	public static final boolean checkOperationAccess(String user, String entityId, String oper) {
		AuthorizationService authzEngine = Platform
				.getService(AuthorizationService.class);
		AuthorizationResult result = authzEngine.hasAccess(user, entityId, oper);
		if (result.isAllowed()) {
			return true;
		}
		return false;
	}

	public static final boolean checkAttributeAccess(String user, String entityId, String target, String oper,
			String attr) {
		return true;
	}
}
