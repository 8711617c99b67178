/*
 * Handles user-modification requests by building the orchestration the same way: look up the
 * request model by name, then prepare a default orchestration with the bulk flag and context id.
 * On parameter update the base class runs first. After that, a Boolean user-type value is swapped
 * for the matching user-type id, and any other value type is kept as it is.
 */
package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Request;

public class ModifyUserPlugin extends RequestOrchestration {

	@Override
	public Orchestration createOrchestration(Request request, long contextId) throws RequestServiceException {
		PluginLogger.LOGGER.entering(this.getClass().getName(), "createOrchestration", new Object[] { request, contextId });

		// create instance of the Request service
		RequestService requestService = Platform.getService(RequestService.class);

		// get model name
		String modelName = request.getRequestModelName();

		// get request model details
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

		// create a basic orchestration
		Orchestration orchChange = PluginUtil.prepareDefaultOrchestration(request, model, PluginUtil.isBulkRequest(request), contextId);

		return orchChange;
	}

	@Override
	public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams) {
		// Called before the user-type check so that the check sees the map as the base
		// implementation leaves it.
		super.updateOrchestrationParameters(request, orchParams);
		// Map a boolean user type to the matching user type id
		if (orchParams.containsKey(UserManagerConstants.AttributeName.USERTYPE.getId())) {
			Serializable value = orchParams.get(UserManagerConstants.AttributeName.USERTYPE.getId());
			if (value instanceof Boolean) {
				// For example, true becomes the end-user-admin type id and false becomes the
				// end-user type id.
				if (((Boolean) value).booleanValue()) {
					value = UserManagerConstants.AttributeValues.USER_TYPE_END_USER_ADMIN.getId();
				} else {
					value = UserManagerConstants.AttributeValues.USER_TYPE_END_USER.getId();
				}
			}
			// Written back on every path, so a value that was not Boolean is put again unchanged.
			orchParams.put(UserManagerConstants.AttributeName.USERTYPE.getId(), value);
		}
	}

}
