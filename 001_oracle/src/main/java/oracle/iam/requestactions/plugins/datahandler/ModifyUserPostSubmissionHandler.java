/*
 * Runs after a request is submitted. When attribute reservation and the LDAP provider are both
 * enabled, it reads the common name from the attribute map built from the request data. If that
 * common name is present and non-empty, it rejects the request when the name already exists or is
 * reserved, and otherwise reserves it keyed by the request. Unless that step throws, the inherited
 * login reservation runs afterwards with the same map.
 */
package oracle.iam.requestactions.plugins.datahandler;

import java.util.HashMap;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.ldapsync.impl.util.CommonNameGenerationUtil;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class ModifyUserPostSubmissionHandler extends UserPostSubmissionHandler {

    /**
     * Method which performs the form data validations and actions.
     * @throws RequestServiceException - RequestServiceException
     */
    @Override
    public void execute(String requestKey, RequestData requestData) throws RequestServiceException {
        // The map stays null when either switch is off, and reserveUserLogin then builds its own.
        HashMap<String, Object> usrAttrs = null;

        if (UserAttributeReservationUtil.isUserAttributeReservationEnabled()
                && UserAttributeReservationUtil.isLDAPProviderEnabled()) {
            try {
                // Do common name reservation actions
                UserAttributeReservationUtil.getInstance();
                String attribName = UserManagerConstants.AttributeName.COMMONNAME.getId();
                String attribValue = null;
                if (usrAttrs == null) {
                    usrAttrs = (HashMap) LDAPSyncUtil.getAttributeMapping(requestData);
                }

                attribValue = (String) usrAttrs.get(attribName);
                // A null or empty common name skips both the check and the reservation without
                // error.
                if (attribValue != null && !attribValue.equals("")) {
                    String baseDN = new LDAPContainer(LDAPContainer.Type.USER, usrAttrs).toString();
                    attribValue = baseDN + ":" + attribValue;
                    // For example, container "Ou=People" and name "Jane" give the reserved value
                    // "ou=people:jane"; lowercasing makes names differing only in case collide.
                    attribValue = attribValue.toLowerCase();

                    boolean isExists = CommonNameGenerationUtil.isCommonNameExistingOrReserved(usrAttrs);

                    if (isExists) {
                        Object[] errorData = {attribName, usrAttrs.get(attribName), baseDN};
                        String message = LRB.DEFAULT.getString("IAM-2040076", errorData);
                        message = PluginUtil.getErrorMessage(message, "IAM-2040076", errorData);

                        // This exception is caught by the catch below and rethrown as a new
                        // RequestServiceException carrying only its message.
                        throw new RequestServiceException(message);

                    }
                    UserAttributeReservationUtil.reserveUserAttributeInOIM(requestKey, attribName, attribValue);
                }
            } catch (Exception e) {
                // Every failure inside the block, including the duplicate-name rejection, leaves
                // with only the original message.
                throw new RequestServiceException(e.getMessage());
            }
        }
        // Now do reservation of user login
        reserveUserLogin(requestKey, requestData, usrAttrs);

    }

}
