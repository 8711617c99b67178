/*
 * Checks authorization through the platform's AuthorizationService, which is looked up on each
 * call; no state is shared. One method needs only an allowing result; the other also needs a
 * matching obligation in that result.
 */
package oracle.iam.notification.utils;

import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.api.AuthorizationResult;
import oracle.iam.platform.authz.api.AuthorizationService;
import oracle.iam.platform.authz.vo.Obligation;

public class AccessUtils {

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
		AuthorizationService authzEngine = Platform
				.getService(AuthorizationService.class);
		AuthorizationResult result = authzEngine.hasAccess(user, target, entityId, oper);
		if (result.isAllowed()) {
			// The attributes an action allows come as the obligation named after the action.
			for (List<Obligation> obligations : result.getObligations()) {
				for (Obligation obligation : obligations) {
					// The obligation name must equal oper exactly, and its values must hold attr
					// or the wildcard ALL_ATTRIB_OBLI; a denied result or no match returns false.
					if (obligation.getName().equals(oper) && (obligation.getValues().contains(attr)
							|| obligation.getValues().contains("ALL_ATTRIB_OBLI"))) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
