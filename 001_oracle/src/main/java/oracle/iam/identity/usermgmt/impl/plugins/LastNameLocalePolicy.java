package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: last name, an underscore and the user's locale (Smith_fr).
 */
public class LastNameLocalePolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        return required(data, LAST_NAME);
    }

    protected String getEnding(Map<String, String> data) throws UserNameGenerationException {
        // Smith and fr give SMITH_FR, then SMITH1_FR, SMITH2_FR while those are taken.
        return "_" + required(data, LOCALE);
    }
}
