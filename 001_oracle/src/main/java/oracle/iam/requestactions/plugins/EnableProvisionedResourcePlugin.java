package oracle.iam.requestactions.plugins;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestTemplate;

/**
 * This plugin prepares the orchestration for a request.
 */
public class EnableProvisionedResourcePlugin extends RequestOrchestration {

        /**
         * Creates orchestration for the given request.
         *
         * @param request
         *          The request.
         * @param contextId
         *          The context ID.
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

                // Getting the request template from the request
                String templateName = request.getRequestTemplateName();
                // Getting the instance of RequestService.
                RequestService requestService = Platform
                                .getService(RequestService.class);
                // Getting the template from RequestService.
                RequestTemplate requestTemplate = PluginUtil.getRequestTemplate(
                                requestService, templateName);
                // Getting the request model from the request template
                String modelName = requestTemplate.getModelName();
                // Determine the request model
                RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

                // get beneficiary
                Beneficiary beneficiary = request
                                .getBeneficiaries().get(0);

                // get the target entity details
                RequestBeneficiaryEntity targetEntity = beneficiary.getTargetEntities()
                                .get(0);

                // Only the first beneficiary and its first target entity take part; any others in
                // the request are ignored.
                OrchestrationTarget target = null;
                Orchestration orchChange = null;

                // This is to define the target type for this orchestration
              String targetEntityKey = targetEntity.getEntityKey();
              // The target carries both the entity type and the key, so the orchestration acts on
              // that one existing instance.
              target = new EntityOrchestration(targetEntity.getEntityType(), targetEntityKey);

                // Create orchestration, with the context id when one is given
                if (contextId > 0) {
                        // Only a positive contextId is attached; 0 or a negative value creates the
                        // orchestration without one.
                        orchChange = new Orchestration(model.getOperation(), false, target,
                                        contextId);
                } else {
                        orchChange = new Orchestration(model.getOperation(), false, target);

                }

                // Add Beneficiary Key as parameter in orchestration.
                String beneficiaryKey = beneficiary.getBeneficiaryKey();
                //Debugging
                __.LOGGER.log(Level.FINE, "BeneficiaryKey populated in orchestration : " + beneficiaryKey);
                // These two key strings become the parameter names in the orchestration, so
                // whatever reads them must use the same names.
                orchChange.addParameter("BeneficiaryKey", beneficiaryKey);

                // Add Resource Instance as parameter in orchestration.
                //Debugging
                __.LOGGER.log(Level.FINE, "ResourceInstanceKey populated in orchestration : " + targetEntityKey);
                // This is the same key that identifies the orchestration target above.
                orchChange.addParameter("ResourceInstanceKey", targetEntityKey);

                // Both the beneficiary key and the instance key are added as the strings taken
                // from the request.
                return orchChange;
        }

}
