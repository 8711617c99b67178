package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: last name, a dot and first name (Smith.John).
 */
public class LastNameFirstNamePolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        // Both names are required and trimmed; Smith and John give SMITH.JOHN once upper-cased.
        return required(data, LAST_NAME) + "." + required(data, FIRST_NAME);
    }
}
