/*
 * Abstract base for request data validators that adds a shared check against reserved user login
 * values; subclasses supply validate and may call checkUserLoginReserved from it.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;

public abstract class RequestUserDataValidator implements RequestDataValidator {

    abstract public void validate(RequestData reqData) throws InvalidRequestDataException;
    
	protected void checkUserLoginReserved(String attributeValue) throws InvalidRequestDataException {
    // When attribute reservation is disabled, the check passes without looking at reserved values
    // at all.
    if (UserAttributeReservationUtil.isUserAttributeReservationEnabled()) {
      String attributeId = UserManagerConstants.AttributeName.USER_LOGIN.getId();
      UserAttributeReservationUtil instance = UserAttributeReservationUtil.getInstance();
      if (instance.isUserAttributeValueReserved(attributeId, attributeValue)) {
        // The login attribute id is passed at positions one and three, with the reserved value
        // between them, when building the IAM-2040035 error.
        Object[] messageArgs = { attributeId, attributeValue, attributeId };
        throw DataValidatorUtil.createInvalidRequestDataException("IAM-2040035", messageArgs);
      } 
    } 
  }
}
