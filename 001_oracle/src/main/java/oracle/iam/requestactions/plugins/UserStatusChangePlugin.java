package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Request;

/**
 * Builds the default orchestration for user status changes and leaves the orchestration parameters
 * as they are.
 */
public class UserStatusChangePlugin extends RequestOrchestration {
    /**
     * Method to prepare the configurations for the request orchestration.
     * @param request Request
     * @param contextId long
     * @return Orchestration - Returns the Orchestration instance representing the configurations for the request
     * @throws RequestServiceException if orchestration could not be created.
     */
    @Override
    public Orchestration createOrchestration(final Request request, final long contextId) throws RequestServiceException {

        __.LOGGER.entering(getClass().getName(), "createOrchestration", new Object[]{request, Long.valueOf(contextId)});

        final RequestService requestService = Platform.getService(RequestService.class);
        final String modelName = request.getRequestModelName();
        final RequestModel model = PluginUtil.getRequestModel(requestService, modelName);
        final Orchestration orchChange =
            PluginUtil.prepareDefaultOrchestration(request, model, PluginUtil.isBulkRequest(request), contextId);

        return orchChange;
    }

    /**
     * Deliberately empty, so the parameters from createOrchestration go through without any
     * request-specific adjustment.
     */
    @Override
    public void updateOrchestrationParameters(final Request request, final HashMap<String, Serializable> orchParams) {

    }
}
