package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: first name, a dot and last name (John.Smith).
 */
public class FirstNameLastNamePolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        // Both parts are trimmed; John and Smith give JOHN.SMITH once upper-cased.
        return required(data, FIRST_NAME) + "." + required(data, LAST_NAME);
    }
}
