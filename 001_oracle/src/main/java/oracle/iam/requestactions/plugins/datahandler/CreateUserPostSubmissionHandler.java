/*
 * Runs after a request is submitted. When attribute reservation and the LDAP provider are both
 * enabled, it builds the user's attribute map from the request data and rejects the request if the
 * common name already exists or is reserved. Otherwise it reserves the common name keyed by the
 * request. Unless that step throws, it then calls the inherited login reservation with the same
 * map, so the map is not built twice.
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

public class CreateUserPostSubmissionHandler extends UserPostSubmissionHandler {
    /**
     * Method which performs the form data validations and actions.
     * @throws RequestServiceException - RequestServiceException
     */
    @Override
    public void execute(String requestKey, RequestData requesterData) throws RequestServiceException {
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
                    usrAttrs = (HashMap) LDAPSyncUtil.getAttributeMapping(requesterData);
                }
                // A null mapping skips the common-name step without error, and login reservation
                // still runs.
                if (usrAttrs != null) {
                    attribValue = (String) usrAttrs.get(attribName);
                    String baseDN = new LDAPContainer(LDAPContainer.Type.USER, usrAttrs).toString();
                    // The reserved value is the container string, a colon and the common name,
                    // lowercased: "Ou=People" and "Jane" give "ou=people:jane", so names differing
                    // only in case collide.
                    attribValue = baseDN + ":" + attribValue;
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
                // Any failure in mapping, lookup or reservation leaves as a
                // RequestServiceException with just the original message.
                throw new RequestServiceException(e.getMessage());
            }
        }

        // Now do reservation of user login
        reserveUserLogin(requestKey, requesterData, usrAttrs);

    }

}
