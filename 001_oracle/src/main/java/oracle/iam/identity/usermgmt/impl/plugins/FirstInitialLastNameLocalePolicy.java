package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: first initial and last name, then an underscore and the user's locale (JSmith_fr).
 */
public class FirstInitialLastNameLocalePolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        return initial(data, FIRST_NAME) + required(data, LAST_NAME);
    }

    protected String getEnding(Map<String, String> data) throws UserNameGenerationException {
        // The locale is the ending, so numbering goes before it: JSMITH_FR, then JSMITH1_FR.
        return "_" + required(data, LOCALE);
    }
}
