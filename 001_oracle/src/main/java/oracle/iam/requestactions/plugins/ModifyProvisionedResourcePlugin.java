package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

/**
 * Builds the orchestration for a modify request on a provisioned resource instance, and later
 * fills in attributes that the request did not carry.
 */
public class ModifyProvisionedResourcePlugin extends RequestOrchestration {
	
	
	/**
	 * Overriding createOrchestration to pass the Beneficiary Key, the resource
	 * instance Key and also the various resource instance attribute that are
	 * populated.
	 */

	@Override
	public Orchestration createOrchestration(Request request, long contextId) throws RequestServiceException {
		PluginLogger.LOGGER.entering(this.getClass().getName(), "createOrchestration");

		// create instance of the Request service
		RequestService requestService = Platform.getService(RequestService.class);

		// get model name
		String modelName = request.getRequestModelName();

		// get request model details
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);

		// get the beneficiary details
		Beneficiary beneficiary = request.getBeneficiaries().get(0);
		// Only the first beneficiary and its first target entity are read; any others in the
		// request are ignored, and an empty list throws here.
		RequestBeneficiaryEntity targetEntity = beneficiary.getTargetEntities().get(0);

		// get instance attributes
		List<RequestBeneficiaryEntityAttribute> entityDataAttributes = targetEntity.getEntityData();

		// get the Request DataSet
		RequestDataSet requestDataSet = requestService.getRequestDataSet(model.getName(), targetEntity.getEntitySubType());

		// create an operation for orchestration
		OrchestrationTarget target = null;
		Orchestration orchChange = null;

		// get the resource instance key and create the target
		String targetEntityKey = targetEntity.getEntityKey();
		// The target is the resource instance itself, keyed by the entity key, so the
		// orchestration modifies that instance.
		target = new EntityOrchestration(targetEntity.getEntityType(), targetEntityKey);

		// create the orchestration
		if (contextId > 0) {
			// A positive contextId ties the orchestration to the caller's context; zero or a
			// negative value starts it without one.
			orchChange = new Orchestration(model.getOperation(), false, target, contextId);
		} else {
			orchChange = new Orchestration(model.getOperation(), false, target);
		}

		// get the beneficiary key and populate into the orchestration
		String beneficiaryKey = beneficiary.getBeneficiaryKey();
		PluginLogger.LOGGER.log(Level.FINE, "BeneficiaryKey populated in orchestration : " + beneficiaryKey);
		// The beneficiary key and the instance key are passed as plain parameters so downstream
		// handlers can find the user and the instance.
		orchChange.addParameter("BeneficiaryKey", beneficiaryKey);

		// populate the resource instance key
		PluginLogger.LOGGER.log(Level.FINE, "ResourceInstanceKey populated in orchestration : " + targetEntityKey);
		orchChange.addParameter("ResourceInstanceKey", targetEntityKey);

		// populate instance attributes
		if (null != entityDataAttributes && entityDataAttributes.size() > 0) {

			PluginLogger.LOGGER.log(Level.FINE, "Size of Attributes : " + entityDataAttributes.size());

			for (RequestBeneficiaryEntityAttribute entityDataAttribute : entityDataAttributes) {
				PluginLogger.LOGGER.log(Level.FINE, "Entity Attribute Name : " + entityDataAttribute.getName());
				if (null != entityDataAttribute.getAction()) {
					PluginLogger.LOGGER.log(Level.FINE, "Entity Atrribute Action : " + entityDataAttribute.getAction().name());
				}

				// Attributes with no reference in the request dataset are skipped and never reach
				// the orchestration.
				AttributeReference attrRef = PluginUtil.getAttributeReference(entityDataAttribute.getName(), requestDataSet);
				if (attrRef != null) {
					String attrRefValue = attrRef.getAttrRef();

					PluginLogger.LOGGER.log(Level.FINE, "attrRef " + attrRefValue);

					// Several child-table attributes can share one parent reference, so their
					// records are merged into a single list under that key and not overwritten.
					if (entityDataAttribute.hasChild()) {

						// List of child attrefs
						List<AttributeReference> childAttrRefList = attrRef.getAttributeReference();

						// Get the parameters from orch to check if child Table
						// orch param already exist or not
						HashMap orchParameters = orchChange.getParameters();
						// Check if current attrRef alread present in the orch
						// param
						if (orchParameters.containsKey(attrRefValue)) {
							// Get the existing list of ChildTableRecords
							ArrayList<ChildTableRecord> existingChildTableRecordList = (ArrayList<ChildTableRecord>) orchParameters.get(attrRefValue);
							// Get ing list of the values and append it to the
							// existinglist
							existingChildTableRecordList = PluginUtil.getChildTableRecordList(childAttrRefList, entityDataAttribute, existingChildTableRecordList);
							// Add the list to orch Param
							orchChange.addParameter(attrRefValue, existingChildTableRecordList);
						} else {
							// Get the list of child values
							ArrayList<ChildTableRecord> newChildTableRecordList = new ArrayList<ChildTableRecord>();
							newChildTableRecordList = PluginUtil.getChildTableRecordList(childAttrRefList, entityDataAttribute, newChildTableRecordList);
							// Add the list to orch Param
							orchChange.addParameter(attrRefValue, newChildTableRecordList);
						}

					} else {
						// Simple attributes are stored under the dataset reference, not the
						// attribute name; a later duplicate reference overwrites the earlier
						// value.
						orchChange.addParameter(attrRefValue, entityDataAttribute.getValue());
					}
				}
			}
		}
		return orchChange;
	}
	
	

	
	/**
	 * Overriding updateOrchestrationParameters to update the Common-Dataset data
	 * and the approver-only data to orchestration parameters.
	 */
	@Override
	public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams) {
		// The two blocks below are separate tries, so a failure in the dataset step still lets the
		// approver-only step run.
		PluginLogger.LOGGER.entering(this.getClass().getName(), "updateOrchestrationParameters");

		// Declared outside the try so the second block can use it; it stays null if the model
		// lookup fails.
		RequestModel model = null;
		try {
			// create instance of the Request service
			RequestService requestService = Platform.getService(RequestService.class);

			// get model name
			String modelName = request.getRequestModelName();

			// get request model details
			model = PluginUtil.getRequestModel(requestService, modelName);

			// get the beneficiary details
			Beneficiary beneficiary = request.getBeneficiaries().get(0);
			RequestBeneficiaryEntity targetEntity = beneficiary.getTargetEntities().get(0);

			// get instance attributes
			List<RequestBeneficiaryEntityAttribute> entityDataAttributes = targetEntity.getEntityData();

			// get the Request DataSet
			RequestDataSet requestDataSet = requestService.getRequestDataSet(model.getName(), targetEntity.getEntitySubType());

			// add instance attributes
			if (null != entityDataAttributes && entityDataAttributes.size() > 0) {
				for (RequestBeneficiaryEntityAttribute entityDataAttribute : entityDataAttributes) {

					AttributeReference attrRef = PluginUtil.getAttributeReference(entityDataAttribute.getName(), requestDataSet);
					if (attrRef != null) {
						String attrRefValue = attrRef.getAttrRef();

						PluginLogger.LOGGER.log(Level.FINE, "attrRef " + attrRefValue);
						// Values already present in the parameters win, so only attributes the
						// orchestration lacks are added from the request.
						if (!orchParams.containsKey(attrRefValue)) {

							PluginLogger.LOGGER.log(Level.FINE, "Entity Attribute Name : " + entityDataAttribute.getName());

							orchParams.put(attrRefValue, entityDataAttribute.getValue());
						}
					}
				}
			}
			// Even if there is some exception in previous step, execute the
			// following part.

		} catch (Exception e) {
			// Errors are logged and swallowed here, so the caller never sees this step fail.
			PluginLogger.LOGGER.log(Level.WARNING, "Error while updating common dataset data in orchestration.");
			PluginLogger.LOGGER.log(Level.WARNING, e.getMessage());
		}
		// Update the approver-only data to orchestration parameters.
		try {
			RequestEngine reqEngine = RequestEngine.getfeatureEngine();
			boolean isBulk = false;
			// isParent returns a string; "true" marks a bulk parent request, and a null value
			// would throw and skip the update.
			if (request.isParent().equals("true")) {
				isBulk = true;
			}
			reqEngine.updateRequestOrchestrationParameters(request, model, isBulk, orchParams);
		} catch (Exception e) {
			PluginLogger.LOGGER.log(Level.WARNING, "Error while updating approver-only data in orchestration.");
			PluginLogger.LOGGER.log(Level.WARNING, e.getMessage());
		}
	}

}
