/*
 * Builds the orchestration that provisions a resource for a beneficiary. It resolves the template,
 * model and data set for the first beneficiary's first target entity, then targets that entity
 * with the model's operation. BeneficiaryKey and ResourceKey are added first. Each entity
 * attribute is then stored under its data-set reference key, and child-table rows are collected
 * through PluginUtil.getChildTableRecordList into one list of ChildTableRecord per reference key.
 * Only the first beneficiary and its first target entity are read.
 */
package oracle.iam.requestactions.plugins;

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
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestTemplate;

public class ProvisionResourcePlugin extends RequestOrchestration {

	@Override
	public Orchestration createOrchestration(Request request, long contextId) throws RequestServiceException {
		__.LOGGER.entering(getClass().getName(), "createOrchestration", new Object[]{request, contextId});
		String templateName = request.getRequestTemplateName();
		
		RequestService requestService = Platform.getService(RequestService.class);
		RequestTemplate requestTemplate = PluginUtil.getRequestTemplate(requestService, templateName);
		String modelName = requestTemplate.getModelName();
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);
		
		Beneficiary beneficiary = request.getBeneficiaries().get(0);
		
		RequestBeneficiaryEntity targetEntity = beneficiary.getTargetEntities().get(0);
		List<RequestBeneficiaryEntityAttribute> entityDataAttributes = targetEntity.getEntityData();
		
		// Unlike PluginUtil, which reads the data set from the repository singleton, this data set
		// comes from the RequestService.
		RequestDataSet requestDataSet = requestService.getRequestDataSet(model.getName(), targetEntity.getEntitySubType());
		
		List<AttributeReference> attrReferenceList = requestDataSet.getAttributeReference();
		
		OrchestrationTarget target = null;
		Orchestration orchChange = null;
		
		String targetEntityKey = targetEntity.getEntityKey();
		target = new EntityOrchestration(targetEntity.getEntityType(), targetEntityKey);
		
		// A positive context ID ties the orchestration to that context; zero or a negative value
		// uses the constructor without one.
		if (contextId > 0) {
			orchChange = new Orchestration(model.getOperation(), false, target, contextId);
		} else {
			orchChange = new Orchestration(model.getOperation(), false, target);
		}
				
		String beneficiaryKey = beneficiary.getBeneficiaryKey();
		__.LOGGER.log(Level.FINE, "BeneficiaryKey populated in orchestration : " + beneficiaryKey);
		orchChange.addParameter("BeneficiaryKey", beneficiaryKey);
		
		__.LOGGER.log(Level.FINE,"ResourceKey populated in orchestration : " + targetEntityKey);
		orchChange.addParameter("ResourceKey", targetEntityKey );
		
		__.LOGGER.log(Level.FINE, "Size of Attributes : " + entityDataAttributes.size());
		
		for ( RequestBeneficiaryEntityAttribute entityDataAttribute : entityDataAttributes) {

			__.LOGGER.log(Level.FINE, "Entity Attribute Name : " + entityDataAttribute.getName());
			__.LOGGER.log(Level.FINE, "Entity Attribute Value : " + entityDataAttribute.getValue());

			AttributeReference attrRef = PluginUtil.getAttributeReference(entityDataAttribute.getName(), requestDataSet);

			String attrRefValue = null;
			if (attrRef != null) {
				attrRefValue = attrRef.getAttrRef();
			} else {
				__.LOGGER.log(Level.FINE, "attrRef is NULL");
			}

			__.LOGGER.log(Level.FINE, "attrRef " + attrRefValue);

			if (entityDataAttribute.hasChild()) {
				List<AttributeReference> childAttrRefList = attrRef.getAttributeReference();

				// Rows of one child table arrive as separate attributes. Reusing the list already
				// stored under the reference key appends each row to it, so two rows for one table
				// end up as a single list of two records.
				HashMap orchParameters = orchChange.getParameters();

				if (orchParameters.containsKey(attrRefValue)) {
					@SuppressWarnings("unchecked")
					ArrayList<ChildTableRecord> existingChildTableRecordList = (ArrayList<ChildTableRecord>) orchParameters
							.get(attrRefValue);
					existingChildTableRecordList = PluginUtil.getChildTableRecordList(childAttrRefList, entityDataAttribute,
							existingChildTableRecordList);
					orchChange.addParameter(attrRefValue, existingChildTableRecordList);
				} else {
					ArrayList<ChildTableRecord> newChildTableRecordList = new ArrayList<ChildTableRecord>();

					newChildTableRecordList = PluginUtil.getChildTableRecordList(childAttrRefList, entityDataAttribute,
							newChildTableRecordList);
					orchChange.addParameter(attrRefValue, newChildTableRecordList);
				}
			
			} else {
				// A plain attribute is stored under its reference key with its value unchanged,
				// with none of PluginUtil's password handling.
				orchChange.addParameter(attrRefValue, entityDataAttribute.getValue());
			}
			
			
		}
		
		return orchChange;
	}

}
