/*
 * Base for post-submission handlers. Subclasses implement execute, and reserveUserLogin reserves
 * the login of the request's first target entity. The login comes from the caller's attribute map,
 * or from a map built from the request data when that is null. It is reserved against request and
 * user key, and also in LDAP when the LDAP provider is enabled.
 */
package oracle.iam.requestactions.plugins.datahandler;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.exception.UserAttributeReservationException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.ldapsync.impl.util.LDAPSyncUtil;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestDataActionHandler;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.requestactions.resources.LRB;

public abstract class UserPostSubmissionHandler implements RequestDataActionHandler {

    /**
     * Method which performs the form data validations and actions.
     * @throws RequestServiceException - RequestServiceException
     */
    @Override
    public abstract void execute(String requestKey, RequestData requestData) throws RequestServiceException;

    protected void reserveUserLogin(String requestKey, RequestData requestData, HashMap<String, Object> usrAttrs)
            throws RequestServiceException {

        // When attribute reservation is disabled the method does nothing, even if a login is
        // present.
        if (UserAttributeReservationUtil.isUserAttributeReservationEnabled()) {
            UserAttributeReservationUtil.getInstance();

            List<RequestEntity> targetEntity = requestData.getTargetEntities();

            // Only the first target entity's key is used, and an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            RequestEntity entity = targetEntity.get(0);
            String usrKey = entity.getEntityKey();
            String attribName = UserManagerConstants.AttributeName.USER_LOGIN.getId();

            try {
                if (usrAttrs == null) {
                    // Reassigning the parameter fills only the local copy; the caller's variable
                    // keeps its null.
                    usrAttrs = (HashMap) LDAPSyncUtil.getAttributeMapping(requestData);
                }
            } catch (Exception e) {
                // A mapping failure becomes a RequestServiceException with only the original
                // message.
                throw new RequestServiceException(e.getMessage());
            }

            String attribValue = null;
            if (usrAttrs != null) {
                attribValue = (String) usrAttrs.get(attribName);
            }

            try {

                // Without a login value nothing is reserved and only a FINE-level log entry is
                // written.
                if (attribValue != null) {
                    UserAttributeReservationUtil.reserveUserAttributeInOIM(requestKey, usrKey, attribName, attribValue);
                    if (UserAttributeReservationUtil.isLDAPProviderEnabled()) {
                        // LDAP reservation follows the key-based one, so an LDAP failure comes
                        // after the first reservation was already made.
                        UserAttributeReservationUtil.reserveUserAttributeInLDAP(requestKey, attribName, attribValue);
                    }
                } else {
                    __.LOGGER.log(Level.FINE, getClass().getName(),
                            LRB.DEFAULT.getString("IAM-2040502", "Attribute Value is null"));
                }
            } catch (UserAttributeReservationException e) {
                // A reservation failure from either call is rethrown as a RequestServiceException
                // with just its message.
                throw new RequestServiceException(e.getMessage());
            }
        }

    }

}
