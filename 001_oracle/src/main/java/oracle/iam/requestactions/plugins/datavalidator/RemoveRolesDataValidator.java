/*
 * Rejects a role-removal request when a beneficiary is not a current member of a target role, or
 * when the template named "Remove from Roles" targets the All Users role. The group operations
 * service is looked up once per call. Each beneficiary key and each target entity key is parsed as
 * a long user key and role key. Beneficiaries are checked in order, and the first failure ends
 * validation with an InvalidRequestDataException that carries a localized message, so later
 * beneficiaries are not examined.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import Thor.API.Operations.tcGroupOperationsIntf;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class RemoveRolesDataValidator
implements RequestDataValidator
{

    /**
     * Implements validate of {@link RequestDataValidator}.
     * Checks that each beneficiary is a member of the roles to be removed and that
     * the All Users role is not removed through the "Remove from Roles" template.
     * @param reqData of type RequestData
     */
	@Override
	public void validate (RequestData reqData)
	    throws InvalidRequestDataException
    {
        tcGroupOperationsIntf groupOperationsIntf = 
        Platform.getService(tcGroupOperationsIntf.class);

        String requestTemplateName = reqData.getRequestTemplateName();
        List<Beneficiary> beneficiaryList = reqData.getBeneficiaries();
        String allUsersKey = RoleManagerUtils.getAllUsersRoleKey();
        // A null or empty beneficiary list passes validation without any check.
        if(beneficiaryList!=null && beneficiaryList.size()>0){
            for(Beneficiary beneficiary:beneficiaryList){
                boolean flag = false;
                // Collects every role of this beneficiary that the user is not a member of, so
                // that one error can report all of them instead of only the first.
                List<Long> failedGroups = new ArrayList<Long>();
                String beneficiaryID = beneficiary.getBeneficiaryKey();
                // The beneficiary key must be numeric; otherwise Long.parseLong throws
                // NumberFormatException, which escapes as that type rather than as
                // InvalidRequestDataException.
                long usrKey = Long.parseLong(beneficiaryID);
                List<RequestBeneficiaryEntity> entityData = beneficiary.getTargetEntities();
                for(RequestBeneficiaryEntity entity:entityData){
                    long groupKey = Long.parseLong(entity.getEntityKey());
                    // The All Users guard applies only when a template name is present. The name
                    // match ignores case, so "remove from roles" also matches. The key match is
                    // exact string equality on the decimal form of the parsed key, so an entity
                    // key "0012" is compared as "12".
                    if((requestTemplateName!=null)&&(!requestTemplateName.equals(""))){
	                    if((requestTemplateName.equalsIgnoreCase("Remove from Roles")) && (allUsersKey.equals(Long.toString(groupKey)))){
	                        String message = LRB.DEFAULT.getString("IAM-2040068");
	                        Log.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
	                        message = PluginUtil.getErrorMessage(message,"IAM-2040068",null);
	                        throw new InvalidRequestDataException(message);
	                    }
                     }
                    // Any exception from the membership lookup aborts validation as IAM-2040031,
                    // reported with the user key attribute id and the beneficiary key.
                    try{
                        if(!groupOperationsIntf.isUserGroupMember(groupKey,usrKey)){
                            flag=true;
                            failedGroups.add(Long.valueOf(groupKey));
                        }
                    } catch (Exception e) {
                        Object[] errorData = {UserManagerConstants.AttributeName.USER_KEY.getId(),beneficiaryID};
                        String message = LRB.DEFAULT.getString("IAM-2040031", errorData);
                        Log.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message, e);
                        message = PluginUtil.getErrorMessage(message,"IAM-2040031",errorData);
                        throw new InvalidRequestDataException(message, e);
                    }
                }
                // This point is reached only after every role of this beneficiary was checked, so
                // failedGroups holds at least one key whenever flag is true.
                if (flag) {
                    String bundleKey = "IAM-2040033";
                    String ugpKeyLabel = "UGP_KEY";
                    Object failedGrp = failedGroups.get(0);
                    // One missing role uses IAM-2040033 with the label UGP_KEY and a single key.
                    // Two or more, for example keys 5 and 9, switch to IAM-2040043 with the label
                    // UGP_KEYS and an Object array holding all the keys.
                    if(failedGroups.size()>1){
                        bundleKey = "IAM-2040043";
                        ugpKeyLabel = "UGP_KEYS";
                        failedGrp = failedGroups.toArray();
                    }
                    // The message arguments go in this order: label, role key or keys, user key
                    // attribute id, beneficiary key.
                    Object[] errorData = {ugpKeyLabel, failedGrp, UserManagerConstants.AttributeName.USER_KEY.getId(),beneficiaryID};
                    String message = LRB.DEFAULT.getString(bundleKey, errorData);
                    Log.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
                    message = PluginUtil.getErrorMessage(message,bundleKey,errorData);
                    throw new InvalidRequestDataException(message);
                }
            }
        }
    }

}
