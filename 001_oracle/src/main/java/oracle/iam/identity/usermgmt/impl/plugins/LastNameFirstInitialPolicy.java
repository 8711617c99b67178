/*
 * Makes the base user name from the last name followed by the first name's initial, numbered by
 * UserNamePolicyBase.
 */
package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: last name and first initial (SmithJ).
 */
public class LastNameFirstInitialPolicy extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        // John Smith gives SmithJ, generated as SMITHJ, or SMITHJ1 when that is taken.
        return required(data, LAST_NAME) + initial(data, FIRST_NAME);
    }
}
