package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.usermgmt.utils.UserNameGenerationUtil;

/**
 * User-name policy: the e-mail address when the user has one that is free, otherwise first name,
 * a dot and last name (numbered as FirstNameLastNamePolicy numbers it).
 */
public class DefaultComboPolicy extends FirstNameLastNamePolicy {

    public String getUserNameFromPolicy(Map<String, String> data) throws UserNameGenerationException {
        String email = data.get(EMAIL);
        // The address is trimmed and upper-cased before the check, as logins are kept; a taken one
        // falls through to FIRST.LAST.
        if (email != null && !email.trim().isEmpty()
            && !UserNameGenerationUtil.isUserNameExistingOrReserved(email.trim().toUpperCase()))
            return email.trim().toUpperCase();
        return super.getUserNameFromPolicy(data);
    }

    public boolean isUserNameValid(String userName, Map<String, String> data) {
        // A null address makes the first test false, leaving the first-name.last-name check.
        return userName.equalsIgnoreCase(data.get(EMAIL)) || super.isUserNameValid(userName, data);
    }
}
