/*
 * Gathers the data used to evaluate approvals into maps: the request, its requester, its first
 * beneficiary, the attributes of a target entity and any resource attributes. setRequest must run
 * first, because setRequesterData and setBeneficiaryData read the loaded request and
 * getResourceName returns null without it. Target-entity values come from dataset attribute
 * references and are filtered so that only simple attributes without flags are kept. User data for
 * the requester and beneficiary comes from the entity manager, with the user's role keys added.
 */
package oracle.iam.request.approval.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

public class ApprovalEvaluationData {

	/**
	 * Keyed by the data set's attribute reference (getAttrRef), not by the request attribute name,
	 * and filled cumulatively by both setTargetEntityNewData overloads.
	 */
	private Map<String, Object> targetEntityNewData = new HashMap<>();
	private Map<String, Object> targetEntityExistingData = new HashMap<>();
	private Map<String, Object> beneficiaryData = new HashMap<>();
	/**
	 * Only set and read through its accessors; nothing here fills it.
	 */
	private Map<String, String> resourceData = new HashMap<>();
	private Map<String, Object> requesterData = new HashMap<>();
	private Request request;

	/**
	 * Returns null until setRequest has loaded a request.
	 */
	public Request getRequestData() throws ApprovalServiceException {
		return request;
	}

	public void setRequest(long reqkey) throws ApprovalServiceException {
		try {
			// A load failure is logged as SEVERE and rethrown as ApprovalServiceException, with
			// "Request Level" as the message parameter.
			request = RequestRepository.getInstance().getRequest(reqkey);
		} catch (RequestServiceException rsex) {
			Object[] params = {"Request Level"};
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050507", params);
			throw new ApprovalServiceException(LRB.DEFAULT.getString("IAM-2050507", params), rsex);
		}
	}

	public void setRequesterData() throws ApprovalServiceException {
		String requesterkey = request.getRequesterKey();
		if (requesterkey != null) {
			// Replaces the map with the requester's user attributes plus role keys.
			requesterData = getUserAttributes(requesterkey);
		} else {
			// No requester key: the request comes from self-registration, so the requester
			// data is taken from the request's own target entity attributes.
			try {
				RequestLogger.LOGGER.log(Level.INFO,
						"There exists no requester key in request. Loading requester data as Self-Register User...");
				RequestService reqservice = Platform.getService(RequestService.class);
				RequestModel model = reqservice.getModel(request.getRequestModelName());
				String entitytype = model.getEntityType();
				RequestDataSet reqdataset = reqservice.getRequestDataSet(model.getName(), entitytype);
				RequestEngine reqengine = RequestEngine.getfeatureEngine();
				// Only the first target entity of the request is read; its attributes go in under
				// the request attribute names, not under the attribute references.
				for (RequestEntityAttribute curreqentityattr : request.getTargetEntities().get(0)
						.getEntityData()) {
					AttributeReference attrref = reqengine.getAttributeReference(curreqentityattr.getName(), reqdataset);
					if (attrref != null) {
						List<AttributeReference> child = attrref.getAttributeReference();
						boolean ismls = attrref.isMls() == null ? false : attrref.isMls().booleanValue();
						boolean ismasked = attrref.isMasked() == null ? false : attrref.isMasked().booleanValue();
						boolean issystemtype = attrref.isSystemType() == null ? false
								: attrref.isSystemType().booleanValue();
						// A null flag counts as false. For example, a reference with no children,
						// isMasked null and isMls FALSE is kept, while one with any child
						// reference is skipped.
						if (child.size() <= 0 && !ismasked && !ismls && !issystemtype) {
							requesterData.put(curreqentityattr.getName(), curreqentityattr.getValue());
						}
					}
				}
			} catch (RequestServiceException rsex) {
				Object[] params = {"request model", "Operation Level"};
				RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050507", params);
			}
		}
	}

	public void setTargetEntityNewData(RequestBeneficiaryEntity entity, RequestDataSet reqdataset)
			throws ApprovalServiceException {
		RequestEngine reqengine = RequestEngine.getfeatureEngine();
		for (RequestBeneficiaryEntityAttribute curreqentityattr : entity.getEntityData()) {
			AttributeReference attrref = reqengine.getAttributeReference(curreqentityattr.getName(), reqdataset);
			if (attrref != null) {
				List<AttributeReference> child = attrref.getAttributeReference();
				boolean ismls = attrref.isMls() == null ? false : attrref.isMls().booleanValue();
				boolean ismasked = attrref.isMasked() == null ? false : attrref.isMasked().booleanValue();
				boolean issystemtype = attrref.isSystemType() == null ? false : attrref.isSystemType().booleanValue();
				// equalsIgnoreCase means "CLOB", "Clob" and "clob" are all excluded.
				boolean isClobType = attrref.getType().equalsIgnoreCase("clob");
				// Only simple, unmasked, non-MLS, non-system, non-CLOB attributes are kept
				if (child.size() <= 0 && !ismasked && !ismls && !issystemtype && !isClobType) {
					// A later call with the same attribute reference overwrites the earlier value,
					// because both overloads write into the same map.
					targetEntityNewData.put(attrref.getAttrRef(), curreqentityattr.getValue());
				}
			}
		}
	}

	/**
	 * Same filter as the beneficiary-entity overload but without the CLOB check, so CLOB
	 * attributes of a RequestEntity are kept.
	 */
	public void setTargetEntityNewData(RequestEntity entity, RequestDataSet reqdataset) throws ApprovalServiceException {
		RequestEngine reqengine = RequestEngine.getfeatureEngine();
		for (RequestEntityAttribute curreqentityattr : entity.getEntityData()) {
			AttributeReference attrref = reqengine.getAttributeReference(curreqentityattr.getName(), reqdataset);
			if (attrref != null) {
				List<AttributeReference> child = attrref.getAttributeReference();
				boolean ismls = attrref.isMls() == null ? false : attrref.isMls().booleanValue();
				boolean ismasked = attrref.isMasked() == null ? false : attrref.isMasked().booleanValue();
				boolean issystemtype = attrref.isSystemType() == null ? false : attrref.isSystemType().booleanValue();
				if (child.size() <= 0 && !ismasked && !ismls && !issystemtype) {
					targetEntityNewData.put(attrref.getAttrRef(), curreqentityattr.getValue());
				}
			}
		}
	}

	public void setTargetEntityExistingData(Map<String, Object> entityexistingdata) throws ApprovalServiceException {
		// Stores the caller's map itself, so later changes the caller makes to it are seen here.
		targetEntityExistingData = entityexistingdata;
	}

	public void setBeneficiaryData() throws ApprovalServiceException {
		// Only the first beneficiary is used; if its key is null, beneficiaryData stays as it was,
		// which is empty unless set before.
		String beneficiarykey = request.getBeneficiaries().get(0).getBeneficiaryKey();
		if (beneficiarykey != null) {
			beneficiaryData = getUserAttributes(beneficiarykey);
		} else {
			RequestLogger.LOGGER.log(Level.INFO,
					"There exists no beneficiary key in request. Skipping beneficiary data search...");
		}
	}

	public Map<String, Object> getUserAttributes(String userKey) throws ApprovalServiceException {
		EntityManager em = Platform.getService(EntityManager.class);
		Map<String, Object> userAttributes = new HashMap<>();
		try {
			EntityDefinition userEntityDefinition = em.getEntityDefinition("User");
			Set<String> retAttributes = userEntityDefinition.getAttributeNames();
			// Asks for every attribute name in the User definition and copies each one, so the map
			// has one entry per defined attribute even when the value is null.
			Entity userEntity = em.findEntity("User", userKey, retAttributes);
			for (String retAttribute : retAttributes) {
				userAttributes.put(retAttribute, userEntity.getAttribute(retAttribute));
			}
			// Add the keys of all roles the user is a member of
			RoleManager roleManager = Platform.getService(RoleManager.class);
			// Each role contributes its ROLE_KEY attribute. For example, two memberships give a
			// two-element list, and a null result gives an empty list.
			List<Role> roles = roleManager.getUserMemberships(userKey, true);
			List<String> roleKeys = new ArrayList<>();
			if (roles != null) {
				for (Role role : roles) {
					String roleKey = (String) role.getAttributes().get(RoleManagerConstants.ROLE_KEY);
					roleKeys.add(roleKey);
				}
			}
			// Written after the user attributes, so it replaces any user attribute that has the
			// same name as ROLE_KEY.
			userAttributes.put(RoleManagerConstants.ROLE_KEY, roleKeys);
			return userAttributes;
		} catch (Exception e) {
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050514", userKey);
			RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
			throw new ApprovalServiceException(LRB.DEFAULT.getString("IAM-2050514", userKey), e);
		}
	}

	public String getResourceName() throws ApprovalServiceException {
		String resname = null;
		// Follows request, then first beneficiary, then first target entity, and returns that
		// entity's subtype; null at any of these steps gives null.
		if (request != null) {
			List<Beneficiary> beneficiarylist = request.getBeneficiaries();
			if (beneficiarylist != null) {
				Beneficiary beneficiary = beneficiarylist.get(0);
				if (beneficiary != null) {
					List<RequestBeneficiaryEntity> entitylist = beneficiary.getTargetEntities();
					if (entitylist != null) {
						RequestBeneficiaryEntity entity = entitylist.get(0);
						if (entity != null) {
							resname = entity.getEntitySubType();
						}
					}
				}
			}
		}
		return resname;
	}

	public Map<String, String> getResourceData() {
		return resourceData;
	}

	public void setResourceData(Map<String, String> resourceData) {
		this.resourceData = resourceData;
	}
}
