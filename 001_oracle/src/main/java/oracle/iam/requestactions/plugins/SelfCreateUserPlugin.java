/*
 * Builds a request's orchestration by looking up its model through the request service and passing
 * request, model, bulk flag and context id to PluginUtil's default builder, whose result is
 * returned unchanged.
 */
package oracle.iam.requestactions.plugins;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Request;

public class SelfCreateUserPlugin extends RequestOrchestration {
    @Override
    public Orchestration createOrchestration(final Request request, final long contextId) throws RequestServiceException {
        __.LOGGER.entering(getClass().getName(), "createOrchestration", new Object[]{request, Long.valueOf(contextId)});

        final RequestService requestService = Platform.getService(RequestService.class);
        final String modelName = request.getRequestModelName();
        final RequestModel model = PluginUtil.getRequestModel(requestService, modelName);
        // PluginUtil.isBulkRequest decides the bulk flag, and no parameters are added here beyond
        // what the default builder sets.
        final Orchestration orchChange =
            PluginUtil.prepareDefaultOrchestration(request, model, PluginUtil.isBulkRequest(request), contextId);

        return orchChange;
    }
}
