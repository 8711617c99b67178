/*
 * Turns a submitted request into an orchestration for the platform kernel.
 * prepareDefaultOrchestration picks the target and operation, then calls
 * prepareRequestOrchestrationParameters to build the parameters. That method loads the request
 * data set for the model name and entity subtype. It then maps each entity attribute, through
 * getAttributeReference, to the key of its attribute reference, and groups attributes that carry
 * child rows into one list of ChildTableRecord per name. Template and model lookups turn service
 * failures into a RequestServiceException with a localized message. The only state written outside
 * the returned values is the context entry set for an unmapped requester ID.
 */
package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.requestactions.resources.LRB;

/**
 * The Class PluginUtil to provide util function used across Plugins.
 *
 */
public class PluginUtil {
	
	/**
	 * Entity type of the target for a bulk request; prepareDefaultOrchestration pairs it with the
	 * CREATE operation below.
	 */
	private static final String BULK_REQUEST = "BulkRequest";
	private static final String CREATE = "CREATE";
	
	/** Reserved request beneficiary attribute key */
	private static final String BENEFICIARY_KEY = "$BeneficiaryKey$";
	
	/** Reserved request beneficiary attribute type */
	private static final String BENEFICIARY_TYPE = "$BeneficiaryType$";
	
	/** Reserved request beneficiary resource name */
	private static final String RESOURCE_NAME = "$ResourceName$";
	
	/**
	 * Looks up an attribute reference by name, first among the top-level references
	 * (case-insensitive), then among their child references (case-sensitive).
	 */
	public static AttributeReference getAttributeReference(String attrname, RequestDataSet rds) {
		__.LOGGER.entering("PluginUtil", "getAttributeReference", new Object[]{attrname, rds});
		
		AttributeReference attrRef = null;
		
		List<AttributeReference> attrRefs = rds.getAttributeReference();
		
		// References are checked in list order: first a top-level name, then that reference's
		// children, and only then the next top-level reference. So with references [A{children:
		// b}, B] and attrname "b", A does not match, its child "b" does, and that child is
		// returned rather than the top-level B.
		for( AttributeReference attrref : attrRefs ){
			
			if( attrref.getName().equalsIgnoreCase(attrname) ){
				attrRef = attrref;
				break;
			}
			
			if( attrRef != null ){
				continue;
			}
			
			List<AttributeReference> childAttrRefs = attrref.getAttributeReference();
			
			search: {

				// A reference whose child list is null or empty has nothing to search and is
				// passed over.
				if (childAttrRefs != null && childAttrRefs.size() > 0) {
					Iterator i = childAttrRefs.iterator();
					while (i.hasNext()) {
						AttributeReference ref = (AttributeReference) i.next();
						if (ref.getName().equals(attrname)) {
							attrRef = ref;
							// This break only leaves the inner while loop; the null check below is
							// what ends the outer loop once a child has matched.
							break;
						} else {
							continue;
						}

					}
				}
			}
			
			if( attrRef != null ){
				break;
			}
		}
		
		// Null when no top-level or child name matches, including when the data set has no
		// references at all.
		return attrRef;
	}
	
	/**
	 * Builds one ChildTableRecord from a single child-table row attribute and appends it to the
	 * caller's list, which is also returned. Repeated calls for rows of the same table therefore
	 * gather in one list. The record's data maps each child reference's attrRef to the value of
	 * the first row child whose name matches the reference name, ignoring case; references with no
	 * matching child get no entry.
	 */
	public static ArrayList<ChildTableRecord> getChildTableRecordList(List<AttributeReference> childAttrRefList, RequestBeneficiaryEntityAttribute entityDataAttribute, ArrayList<ChildTableRecord> childTableRecordList){
		
		__.LOGGER.entering("PluginUtil", "getChildTableRecordList", new Object[]{childAttrRefList, entityDataAttribute, childTableRecordList });
		
		
		
		List<RequestBeneficiaryEntityAttribute> childTableAttributes = entityDataAttribute.getChildAttributes();
		ChildTableRecord childTableRecord = new ChildTableRecord();
		String rowKey = entityDataAttribute.getRowKey();
		childTableRecord.setRowKey(entityDataAttribute.getRowKey());
		
		// The action is copied by comparing enum names, ignoring case; any action other than Add,
		// Modify or Delete leaves the record's action unset.
		if ("Add".equalsIgnoreCase(entityDataAttribute.getAction().name())) {
			childTableRecord.setAction(ChildTableRecord.ACTION.Add);
		}
		if ("Modify".equalsIgnoreCase(entityDataAttribute.getAction().name())) {
			childTableRecord.setAction(ChildTableRecord.ACTION.Modify);
		}
		if ("Delete".equalsIgnoreCase(entityDataAttribute.getAction().name())) {
			childTableRecord.setAction(ChildTableRecord.ACTION.Delete);
		}
		
		HashMap<String, Object> childRecordAttributesMap = new HashMap<>();
		
		// Example: a reference named "Group" with attrRef "UD_GRP_NAME" and a row child "group" =
		// "Admins" put UD_GRP_NAME -> Admins into the record's data.
		for (AttributeReference childAttrRef : childAttrRefList) {
			String childAttrRefValue = childAttrRef.getAttrRef();
			
			__.LOGGER.log(Level.INFO, "Attribute Reference : " + childAttrRefValue);
			
			String childAttrNameValue = childAttrRef.getName();
			__.LOGGER.log(Level.INFO, "Attribute Reference Name  : " + childAttrNameValue);
			
			for ( RequestBeneficiaryEntityAttribute childTableAttribute : childTableAttributes) {

				if ( childAttrNameValue.equalsIgnoreCase( childTableAttribute.getName() )) {
					__.LOGGER.log(Level.INFO, "Populating Field " + childAttrRefValue + ": with Value : "
							+ childTableAttribute.getValue());
					childRecordAttributesMap.put(childAttrRefValue, childTableAttribute.getValue());
					break;

				}

			}
		}
		
		childTableRecord.setChildData(childRecordAttributesMap);
		// The passed list is changed in place, so callers holding it see the new record even
		// without using the return value.
		childTableRecordList.add(childTableRecord);
		
		return childTableRecordList;
	}
	
	/**
	 * To get {@link RequestModel} by model name.
	 *
	 * @param requestService
	 *            the {@link RequestService}
	 * @param modelName
	 *            the model name
	 * @return the {@link RequestModel}
	 * @throws RequestServiceException the {@link RequestServiceException}
	 */
	public static RequestModel getRequestModel(RequestService requestService, String modelName) throws RequestServiceException {
		__.LOGGER.entering("PluginUtil", "getRequestModel", new Object[]{requestService, modelName});
		RequestModel requestModel = null;
		// A failure is logged and rethrown with a localized message that carries the model name,
		// with the original exception kept as the cause.
		try {
			requestModel = requestService.getModel(modelName);
		} catch (RequestServiceException e) {
			Object params[] = { modelName };
			__.LOGGER.log(Level.SEVERE, "IAM-2040021", params);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2040021", params), e);
		}
		return requestModel;
	}
	
	/**
	 * To get {@link RequestTemplate} by template name.
	 *
	 * @param requestService
	 *            the {@link RequestService}
	 * @param templateName
	 *            the template name
	 * @return the {@link RequestTemplate}
	 * @throws RequestServiceException the {@link RequestServiceException}
	 */
	public static RequestTemplate getRequestTemplate(RequestService requestService, String templateName) throws RequestServiceException {
		__.LOGGER.entering("PluginUtil", "getRequestTemplate", new Object[]{requestService, templateName});
		RequestTemplate requestTemplate = null;
		// The template comes from the template manager singleton, not from the RequestService
		// argument, which this method only logs.
		RequestTemplateManager templateManager = RequestTemplateManager.getInstance();
		try {
			requestTemplate = templateManager.getTemplateInternal(templateName);
		} catch (RequestServiceException e) {
			Object params[] = { templateName };
			__.LOGGER.log(Level.SEVERE, "IAM-2040020", params);
			throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2040020", params), e);
		}
		return requestTemplate;
	}
	
	/**
	 * To return error message.
	 *
	 * @param message
	 *            the message
	 * @param errCode
	 *            the error code
	 * @param errData
	 *            the error data
	 * @return the error message in string format
	 */
	public static String getErrorMessage(String message, String errCode, Object[] errData) {
		// Format is "code:message:" followed by the data items joined by ":", with a nested array
		// joined by ",". For example, code "E1", message "failed" and data {"a", {"x","y"}} give
		// "E1:failed:a:x,y". Null or empty data leaves the trailing colon: "E1:failed:".
		final StringBuilder msg = new StringBuilder();
		msg.append(errCode).append(":");
		msg.append(message).append(":");
		if (errData != null) {
			int datumCount = 0;
			for (Object errDatum : errData) {

				if (errDatum instanceof Object[]) {
					Object[] errors = (Object[]) errDatum;
					int errorCount = 0;
					for (Object error : errors) {
						msg.append(error);
						errorCount++;
						if (errorCount < errors.length) {
							msg.append(",");
						}
					}
				} else {
					msg.append(errDatum);
				}
				datumCount++;
				if (datumCount < errData.length) {
					msg.append(":");
				}
			}
		}
		return msg.toString();
	}
	
	/**
	 * To know whether it is a bulk request.
	 *
	 * @param request
	 *            the {@link Request}
	 * @return true or false: whether bulk request or not
	 */
	public static boolean isBulkRequest(Request request) {
		// A request is bulk when it has more than one beneficiary or more than one target entity.
		// One of each, or none, is not bulk.
		boolean isBulk = false;
		if (request.getBeneficiaries() != null && request.getBeneficiaries().size() > 1) {
			isBulk = Boolean.TRUE;
		}
		if (request.getTargetEntities() != null && request.getTargetEntities().size() > 1) {
			isBulk = Boolean.TRUE;
		}
		return isBulk;
	}

	/**
	 * To prepare default {@link Orchestration} with request parameters.
	 *
	 * @param request            the {@link Request}
	 * @param model            the {@link RequestModel}
	 * @param isBulk            the status of bulk request
	 * @param contextID  the context id
	 * @return the {@link Orchestration}
	 * @throws RequestServiceException the {@link RequestServiceException}
	 */
	public static Orchestration prepareDefaultOrchestration(Request request, RequestModel model, boolean isBulk, long contextID) throws RequestServiceException {
		OrchestrationTarget target = null;
		Orchestration orchestration = null;
		// Bulk requests target the fixed bulk entity type with no key, and create requests target
		// the model's entity type with no key. Any other request also needs the key of an existing
		// entity.
		if (isBulk) {
			target = new EntityOrchestration(BULK_REQUEST);
		} else if (model.isCreateRequest()) {
			target = new EntityOrchestration(model.getEntityType());
		} else {
			// The key comes from the first target entity, else from the first beneficiary's first
			// target entity. If neither exists, the key stays null.
			String targetEntityKey = null;
			if (request.getTargetEntities() != null && request.getTargetEntities().size() > 0) {
				targetEntityKey = String.valueOf(request.getTargetEntities().get(0).getEntityKey());
			} else if (request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0 && request.getBeneficiaries().get(0).getTargetEntities() != null && request.getBeneficiaries().get(0).getTargetEntities().size() > 0) {
				targetEntityKey = String.valueOf(request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntityKey());
			}
			target = new EntityOrchestration(model.getEntityType(), targetEntityKey);
		}
		if (isBulk) {
			// Bulk orchestrations use CREATE whatever the model's operation is; all others use the
			// model's operation.
			orchestration = new Orchestration(CREATE, false, target, contextID);
		} else {
			orchestration = new Orchestration(model.getOperation(), false, target, contextID);
		}
		// Parameters are attached only when the map is non-empty. For a bulk request the map is
		// always empty, so no parameters are set.
		HashMap<String, Serializable> orchParams = prepareRequestOrchestrationParameters(request, model, isBulk);
		if (orchParams != null && orchParams.size() > 0) {
			orchestration.setParameter(orchParams);
		}
		return orchestration;

	}
	
	/**
	 * To prepare {@link Orchestration} parameters map from incoming request details.
	 *
	 * @param request
	 *            the {@link Request}
	 * @param model
	 *            the {@link RequestModel}
	 * @param isBulk
	 *            the status of bulk request
	 * @return the map of orchestration parameters
	 * @throws RequestServiceException
	 *             the {@link RequestServiceException}
	 */
	public static HashMap<String, Serializable> prepareRequestOrchestrationParameters(final Request request, final RequestModel model, boolean isBulk) throws RequestServiceException {
		
		// Only non-bulk requests are mapped. Direct target entities take precedence over
		// beneficiary target entities, and only the first entity of whichever applies is read; any
		// other request yields an empty map.
		HashMap<String, Serializable> orchParams = new HashMap<String, Serializable>();
		if (!isBulk && request.getTargetEntities() != null && request.getTargetEntities().size() > 0) {
			RequestEntity reqEntity = request.getTargetEntities().get(0);
			// The data set is looked up by model name and the entity's subtype, and it decides
			// which attributes are mapped and under which keys.
			RequestDataSet rds = getRequestDataSet(model.getName(), request.getTargetEntities().get(0).getEntitySubType());
			List<RequestEntityAttribute> attributes = reqEntity.getEntityData();	
			
			List<String> childAttrNames = new ArrayList<String>();
			
			// First pass: plain attributes are mapped, and the names of attributes that carry
			// child rows are recorded once each, in first-seen order. Those names are handled in
			// the second pass, because several attributes with the same name each stand for one
			// row.
			for (RequestEntityAttribute attribute : attributes) {
				AttributeReference attrRef = getAttributeReference( attribute.getName(), rds);
				if( attribute.hasChild() ){
					if( !childAttrNames.contains(attribute.getName()) ){
						childAttrNames.add(attribute.getName());
					}
					continue;
				}
				
				if( attrRef != null ){
					
					// The generated password arrives as a char array and is stored as a String
					// under its reference key.
					if (attribute.getName().equals(UserManagerConstants.AttributeName.PASSWORD_GENERATED.getId())
							&& attribute.getValue() != null) {
						String value = new String((char[]) attribute.getValue());
						orchParams.put(attrRef.getAttrRef(), value);
					} else if (attrRef.getAttrRef().toString().equals(UserManagerConstants.AttributeName.PASSWORD.getId()) && attribute.getValue() != null) {
						// Add password in encrypted form in Orchestration Parameters.
						try {							
							// A value whose reference key is the password attribute is stored
							// encrypted. A crypto failure aborts the whole mapping with a
							// RequestServiceException.
							String value = CryptoUtil.getEncryptedPassword(attribute.getValue().toString().toCharArray(), null);
							orchParams.put(attrRef.getAttrRef(), value);
						} catch (CryptoException e) {
							__.LOGGER.log(Level.SEVERE, "IAM-2040005", "PluginUtil/prepareRequestOrchestrationParameters");
							throw new RequestServiceException(LRB.DEFAULT.getString("IAM-2040005"), e);
						}
					} else {						
						orchParams.put(attrRef.getAttrRef(), attribute.getValue());
					}
				} else if (attribute.getName().equals("RequestorID") && attribute.getValue() != null) {
					// A requester ID without a reference does not become a parameter. It is stored
					// through the context manager under "FAAuditContext", as a map with a single
					// "RequestorID" entry.
					String requesterId = new String((char[]) attribute.getValue());
					HashMap<String, ContextAwareString> contextMap = new HashMap<String, ContextAwareString>();
					contextMap.put("RequestorID", new ContextAwareString(requesterId));
					ContextManager.setValue("FAAuditContext", new ContextAwareHashMap(contextMap));
				} else if(RequestEntityAttribute.TYPE.Clob.equals(attribute.getType()) && !attribute.getName().equalsIgnoreCase("FAOpData")){
					orchParams.put(attribute.getName(), attribute.getValue());
				}
			}
			
			// Second pass: for each recorded name, every attribute with that name becomes one
			// ChildTableRecord. The record's data maps each child's reference key to the child's
			// value; children with no reference are left out.
			if( childAttrNames.size() > 0 ){
				
				for( String childAttrName : childAttrNames ){
					
					ArrayList<ChildTableRecord> childTableRecords = new ArrayList<>();
					 AttributeReference attrRef = null;
					for (RequestEntityAttribute attribute : attributes) {
						if( attribute.getName().equals( childAttrName ) ){
							attrRef = getAttributeReference( attribute.getName(), rds);
							
							if( attrRef != null ){
								ChildTableRecord childTableRecord = new ChildTableRecord();
								
								if( attribute.getAction() != null ){
									// The action is converted by exact enum constant name, so it
									// must equal a ChildTableRecord action name, or Enum.valueOf
									// throws IllegalArgumentException.
									childTableRecord.setAction(ChildTableRecord.ACTION.valueOf(attribute.getAction().toString()));
								}
								
								childTableRecord.setRowKey(attribute.getRowKey());
								
								HashMap<String, Object> childData = new HashMap<>();
								List<RequestEntityAttribute> childAttrs = attribute.getChildAttributes();
								
								for( RequestEntityAttribute childAttr : childAttrs ){
									
									AttributeReference childAttrRef = getAttributeReference( childAttr.getName(), rds);
									
									if( childAttrRef != null ){
										childData.put( childAttrRef.getAttrRef(), childAttr.getValue() );
									}
								}
								

								childTableRecord.setChildData(childData);
								childTableRecords.add(childTableRecord);
							}
						}
					}
					
					// The list is stored under the reference key of the last attribute with that
					// name. If no attribute had a reference, the name adds no parameter.
					if( attrRef != null ){ 
						orchParams.put(attrRef.getAttrRef(), childTableRecords);
					}
				}
			}
		} else if (!isBulk && request.getBeneficiaries() != null && request.getBeneficiaries().size() > 0 && request.getBeneficiaries().get(0).getTargetEntities() != null && request.getBeneficiaries().get(0).getTargetEntities().size() > 0) {
			// Beneficiary case: reserved keys carry the first beneficiary's key and type and the
			// target entity's subtype, ahead of the mapped attributes.
			RequestBeneficiaryEntity reqEntity = request.getBeneficiaries().get(0).getTargetEntities().get(0);
			RequestDataSet rds = getRequestDataSet(model.getName(), request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntitySubType());
			orchParams.put(BENEFICIARY_KEY, request.getBeneficiaries().get(0).getBeneficiaryKey());
			orchParams.put(BENEFICIARY_TYPE, request.getBeneficiaries().get(0).getBeneficiaryType());
			orchParams.put(RESOURCE_NAME, request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntitySubType());
			List<RequestBeneficiaryEntityAttribute> attributes = reqEntity.getEntityData();
			
			List<String> childAttrNames = new ArrayList<String>();
			
			for (RequestBeneficiaryEntityAttribute attribute : attributes) {
				AttributeReference attrRef = getAttributeReference( attribute.getName(), rds);
				if( attribute.hasChild() ){
					if( !childAttrNames.contains(attribute.getName()) ){
						childAttrNames.add(attribute.getName());
					}
					continue; 
				}
				
				// Here there are no password, requester or CLOB special cases; an attribute
				// without a reference is simply dropped.
				if( attrRef != null ){
					orchParams.put(attrRef.getAttrRef(), attribute.getValue());
				} 
			}
			
			// Child rows are gathered exactly as in the target-entity case above.
			if( childAttrNames.size() > 0 ){
				
				for( String childAttrName : childAttrNames ){
					
					ArrayList<ChildTableRecord> childTableRecords = new ArrayList<>();
					 AttributeReference attrRef = null;
					for (RequestBeneficiaryEntityAttribute attribute : attributes) {
						if( attribute.getName().equals( childAttrName ) ){
							attrRef = getAttributeReference( attribute.getName(), rds);
							
							if( attrRef != null ){
								ChildTableRecord childTableRecord = new ChildTableRecord();
								
								if( attribute.getAction() != null ){
									childTableRecord.setAction(ChildTableRecord.ACTION.valueOf(attribute.getAction().toString()));
								}
								
								childTableRecord.setRowKey(attribute.getRowKey());
								
								HashMap<String, Object> childData = new HashMap<>();
								List<RequestBeneficiaryEntityAttribute> childAttrs = attribute.getChildAttributes();
								
								for( RequestBeneficiaryEntityAttribute childAttr : childAttrs ){
									
									AttributeReference childAttrRef = getAttributeReference( childAttr.getName(), rds);
									
									if( childAttrRef != null ){
										childData.put( childAttrRef.getAttrRef(), childAttr.getValue() );
									}
								}
								

								childTableRecord.setChildData(childData);
								childTableRecords.add(childTableRecord);
							}
						}
					}
					
					if( attrRef != null ){ 
						orchParams.put(attrRef.getAttrRef(), childTableRecords);
					}
				}
			}
		}
		return orchParams;
	}
	
	/**
	 * To provide the Request dataset with entity type.
	 * 
	 * @param requestModel            the request model name
	 * @param entityType            the entity type
	 * @return the {@link RequestDataSet}
	 * @throws RequestServiceException the {@link RequestServiceException}
	 */
	public static RequestDataSet getRequestDataSet(String requestModel, String entityType) throws RequestServiceException {

		// Delegates to the repository singleton; this overload takes the model name rather than
		// the model itself.
		RequestRepository reqRepos = RequestRepository.getInstance();
		return reqRepos.getRequestDataSet(requestModel, entityType);

	}

	/**
	 * To provide request data set.
	 *
	 * @param reqData
	 *            the {@link RequestData}
	 * @return the {@link RequestDataSet}
	 * @throws RequestServiceException the {@link RequestServiceException}
	 * @throws NoRequestPermissionException the {@link NoRequestPermissionException}
	 */
	public static RequestDataSet getRequestDataSet(RequestData reqData) throws RequestServiceException, NoRequestPermissionException {
		// Resolves the template, then its model, then the data set for the first target entity's
		// subtype. The request data must hold at least one target entity, or get(0) throws.
		RequestService requestService = Platform.getService(RequestService.class);
		RequestTemplate reqTemplate = getRequestTemplate(requestService, reqData.getRequestTemplateName());
		String modelName = reqTemplate.getModelName();
		RequestModel model = getRequestModel(requestService, modelName);
		List<RequestEntity> reqEntityList = reqData.getTargetEntities();
		RequestEntity reqEnt = reqEntityList.get(0);
		List<RequestEntityAttribute> dataAttrs = reqEnt.getEntityData();
		RequestEntityAttribute dataAttr = null;
		RequestDataSet requestDataSet = getRequestDataSet(model.getName(), reqEnt.getEntitySubType());
		return requestDataSet;

	}
}
