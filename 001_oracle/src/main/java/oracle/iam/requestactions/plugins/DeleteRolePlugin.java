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
 * This plugin prepares the orchestration for a request.
 */
public class DeleteRolePlugin extends RequestOrchestration {

        /**
         * Creates orchestration for the given request.
         *
         * @param request
         *          The Request.
         * @param contextId
         *          Orchestration ID.
         * @return The orchestration.
         * @throws RequestServiceException
         *           If anything goes wrong.
         * @see oracle.iam.request.vo.Request
         */
        public Orchestration createOrchestration(Request request, long contextId)
                        throws RequestServiceException {
                // The entry log records the request and the context id before any lookup is made.
                __.LOGGER.entering(this.getClass().getName(), "createOrchestration", new Object[] { request,
                				Long.valueOf(contextId) });


                RequestService requestService = Platform
                                .getService(RequestService.class);
                String modelName = request.getRequestModelName();
                // The model comes from the request's own model name, not from a request template.
                RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

                // Whether the request is bulk is decided here. That flag is passed on, together
                // with contextId, to build the default orchestration.
                Orchestration orchChange = PluginUtil.prepareDefaultOrchestration(
                                request, model, PluginUtil.isBulkRequest(request), contextId);

                // The orchestration is returned unchanged, since updateOrchestrationParameters
                // adds nothing for this plugin.
                return orchChange;
        }

        /**
         * Updates the orchestration parameters.
         *
         * @param request
         *          Request to be updated.
         * @param orchParams
         *          Parameters that are already populated.
         */
        public void updateOrchestrationParameters(Request request,
                        HashMap<String, Serializable> orchParams) {
                // Nothing to update.
        }

}
