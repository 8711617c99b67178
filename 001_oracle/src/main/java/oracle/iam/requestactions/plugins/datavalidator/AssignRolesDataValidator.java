/*
 * Rejects a role-assignment request when a beneficiary is not active or already belongs to a
 * requested group. For each beneficiary, validate first reads the user's status through
 * UserManager. It then asks tcGroupOperationsIntf about membership in each target entity's group
 * key, collecting every match so one exception can name them all. The first beneficiary that fails
 * ends validation with an InvalidRequestDataException whose text comes from the LRB bundle and is
 * passed through PluginUtil.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import Thor.API.Operations.tcGroupOperationsIntf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.vo.Identity;
import oracle.iam.platform.Platform;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class AssignRolesDataValidator
implements RequestDataValidator {

	@Override
	public void validate(RequestData reqData) throws InvalidRequestDataException {
		tcGroupOperationsIntf groupOperationsIntf = Platform.getService(tcGroupOperationsIntf.class);

		reqData.getRequestTemplateName();

		List<Beneficiary> beneficiaryList = reqData.getBeneficiaries();

		// A null or empty beneficiary list passes without any check.
		if ((beneficiaryList != null) && (beneficiaryList.size() > 0)) {
			for (Beneficiary beneficiary : beneficiaryList) {
				boolean flag = false;
				List<Long> failedGroups = new ArrayList<Long>();
				String beneficiaryID = beneficiary.getBeneficiaryKey();
				// Beneficiary keys must be numeric; a NumberFormatException here is outside any
				// try, so it leaves validate unchecked.
				long usrKey = Long.parseLong(beneficiaryID);
				List<RequestBeneficiaryEntity> entityData = beneficiary.getTargetEntities();

				try {
					// Only the key and the status are requested, since the status is all the check
					// below reads.
					Set retAttrs = new HashSet();
					retAttrs.add(UserManagerConstants.AttributeName.USER_KEY.getId());
					retAttrs.add(UserManagerConstants.AttributeName.STATUS.getId());
					Identity user = Platform.getService(UserManager.class).getDetails(beneficiaryID,
							retAttrs, false);

					String status = (String) user.getAttribute(UserManagerConstants.AttributeName.STATUS.getId());
					// Any status other than active, compared ignoring case, fails the request.
					if (!status.equalsIgnoreCase(UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId())) {
						String message = LRB.DEFAULT.getString("IAM-2040067");

						__.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);

						message = PluginUtil.getErrorMessage(message, "IAM-2040067", null);
						throw new InvalidRequestDataException(message);
					}

				} catch (InvalidRequestDataException irde) {
					// The inactive-user rejection is rethrown as is so the generic catch below
					// does not absorb it. Any other failure of the lookup, including a null
					// status, is ignored and the membership checks still run.
					throw irde;
				} catch (Exception e) {
				}

				// Each target entity key is read as a group key. Every group the user already
				// belongs to is recorded instead of failing at once, so the message can name all
				// of them.
				for (RequestBeneficiaryEntity targetEntity : entityData) {
					long groupKey = Long.parseLong(targetEntity.getEntityKey());
					try {
						if (groupOperationsIntf.isUserGroupMember(groupKey, usrKey)) {
							flag = true;
							failedGroups.add(groupKey);
						}
					} catch (Exception e) {
						// A failed membership lookup fails the whole request, and the message
						// names the user key rather than the group.
						Object[] errorData = { UserManagerConstants.AttributeName.USER_KEY.getId(), beneficiaryID };
						String message = LRB.DEFAULT.getString("IAM-2040031", errorData);

						__.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message, e);

						message = PluginUtil.getErrorMessage(message, "IAM-2040031", errorData);
						throw new InvalidRequestDataException(message, e);
					}
				}
				if (flag) {

					String bundleKey = "IAM-2040032";
					String ugpKeyName = "UGP_KEY";
					// Example: matches on groups 5 and 9 switch to IAM-2040042 with UGP_KEYS and
					// the array [5, 9], while a single match on 5 keeps IAM-2040032 with UGP_KEY
					// and the bare key 5.
					Object failedGrp = failedGroups.get(0);
					if (failedGroups.size() > 1) {
						bundleKey = "IAM-2040042";
						ugpKeyName = "UGP_KEYS";
						failedGrp = failedGroups.toArray();
					}
					Object[] errorData = { ugpKeyName, failedGrp, UserManagerConstants.AttributeName.USER_KEY.getId(),
							beneficiaryID };
					String message = LRB.DEFAULT.getString(bundleKey, errorData);
					__.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
					message = PluginUtil.getErrorMessage(message, bundleKey, errorData);
					throw new InvalidRequestDataException(message);
				}
			}
		}
	}
}
