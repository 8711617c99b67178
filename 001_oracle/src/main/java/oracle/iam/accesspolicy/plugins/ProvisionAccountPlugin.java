/*
 * Builds the account-provisioning orchestration for a request from its first beneficiary and that
 * beneficiary's first target entity. It then reads per-target policy details that must already be
 * stored in the platform context under ACCESS_POLICY_DATA. The target identifier derived from the
 * entity, as a string, is the lookup key into that context map. Its list supplies the policy key,
 * revoke flag and provisioning type by position, and these become orchestration parameters
 * together with the user and object keys.
 */
package oracle.iam.accesspolicy.plugins;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.iam.accesspolicy.impl.util.AccessPolicyRequestUtil;
import oracle.iam.accesspolicy.utils.Constants;
import oracle.iam.accesspolicy.vo.TargetIdentifier;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareArrayList;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;

public class ProvisionAccountPlugin extends RequestOrchestration
{

	public ProvisionAccountPlugin()
	{
		super();
	}

	@Override
	public Orchestration createOrchestration(Request request, long contextId) throws RequestServiceException
	{
		// Only index 0 of each list is read, so an empty beneficiary or target-entity list throws
		// IndexOutOfBoundsException before anything is built.
		Beneficiary beneficiary = request.getBeneficiaries().get(0);
		String userKey = beneficiary.getBeneficiaryKey();
		RequestBeneficiaryEntity requestBeneficiaryEntity = beneficiary.getTargetEntities().get(0);
		TargetIdentifier targetIdentifer = null;
		try
		{
			targetIdentifer = AccessPolicyRequestUtil.
					getTargetIdentifierFromRequestBeneficiaryEntity(requestBeneficiaryEntity);
		} catch (Exception e)
		{
			// Any failure while deriving the identifier is rethrown as RequestServiceException,
			// the only checked exception this method declares.
			throw new RequestServiceException(e);
		}
		String objectKey = requestBeneficiaryEntity.getEntityKey();

		ArrayList<ContextAwareString> policyDetails = getPolicyDetails(targetIdentifer.toString());
		// The list must hold at least three strings in the fixed order policy key, revoke flag,
		// provisioning type; a null result from getPolicyDetails throws NullPointerException here.
		String policyKey = (String) policyDetails.get(0).getObjectValue();
		String revokeInapplicableAccount = (String) policyDetails.get(1).getObjectValue();
		String provisioningType = (String) policyDetails.get(2).getObjectValue();
		
		OrchestrationTarget target = new EntityOrchestration(Constants.ACCOUNT_ENTITY);
		Orchestration provisionAction = null;
		// A positive contextId binds the orchestration to that context; zero or a negative value
		// selects the constructor that takes no context.
		if (contextId > 0)
			provisionAction = new Orchestration(Constants.ACCOUNT_OPER_PROVISION, false, target, contextId);
		else
			provisionAction = new Orchestration(Constants.ACCOUNT_OPER_PROVISION, false, target);
		
		// Both keys must be decimal strings, for example "42" becomes 42L; anything else makes
		// Long.parseLong throw NumberFormatException.
		provisionAction.addParameter("usr_key", new ContextAwareNumber(Long.parseLong(userKey)));
		provisionAction.addParameter("OBJ_KEY", new ContextAwareNumber(Long.parseLong(objectKey)));
		provisionAction.addParameter("POL_KEY", new ContextAwareString(policyKey));
		provisionAction.addParameter("OIU_POLICY_REVOKE", new ContextAwareString(revokeInapplicableAccount));
		provisionAction.addParameter("POL_REQUEST", new ContextAwareString(provisioningType));
		
		return provisionAction;
	}

	private ArrayList<ContextAwareString> getPolicyDetails(String strTargetIdentifer)
	{

		ArrayList<ContextAwareString> policyDetails = null;
		// Yields null when the context holds no policy data at all; if the map exists but has no
		// entry for the identifier, calling getObjectValue on the missing value throws
		// NullPointerException.
		HashMap<String, ContextAware> provPolicyDetails = 
				(HashMap) ContextManager.getValue(Constants.ACCESS_POLICY_DATA);
		if (provPolicyDetails != null)
		{
			policyDetails = (ArrayList<ContextAwareString>) ((ContextAwareArrayList) provPolicyDetails.get(strTargetIdentifer)).getObjectValue();
		}
		return policyDetails;
	}
}
