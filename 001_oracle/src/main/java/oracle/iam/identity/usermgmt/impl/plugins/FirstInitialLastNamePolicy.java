/*
 * Makes the base user name from the first name's initial and the last name; UserNamePolicyBase
 * uppercases and numbers it.
 */
package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: first initial and last name (JSmith).
 */
public class FirstInitialLastNamePolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        // John Smith gives JSmith, generated as JSMITH; a missing first or last name fails with
        // IAM-3050097.
        return initial(data, FIRST_NAME) + required(data, LAST_NAME);
    }
}
