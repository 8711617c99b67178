package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.usermgmt.utils.UserNameGenerationUtil;

/**
 * User-name policy: the e-mail address, in upper case (JOHN.SMITH@EXAMPLE.COM). An address that a user holds as
 * name, or that is reserved, gives no name (IAM-3050099 with the address).
 */
public class EmailIdPolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        return required(data, EMAIL);
    }

    public String getUserNameFromPolicy(Map<String, String> data) throws UserNameGenerationException {
        // Unlike the base policy, no number is tried: a taken or reserved address is an error.
        String name = getBaseName(data).toUpperCase();
        if (UserNameGenerationUtil.isUserNameExistingOrReserved(name)) {
            // The code goes in the message and as the error key, with the address as its one
            // parameter.
            UserNameGenerationException e = new UserNameGenerationException("IAM-3050099 : " + name + ":" + name,
                "IAM-3050099");
            e.setParameters(new String[] { name });
            throw e;
        }
        return name;
    }

    public boolean isUserNameValid(String userName, Map<String, String> data) {
        try {
            // A missing or empty address makes the name invalid instead of throwing; case is
            // ignored.
            return userName.equalsIgnoreCase(getBaseName(data));
        } catch (UserNameGenerationException e) {
            return false;
        }
    }
}
