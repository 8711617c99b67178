package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: last name, a dot and first name,
 * at most 20 characters, the longest logon name a Windows domain account takes.
 */
public class LastNameFirstNamePolicyForAD extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        return required(data, LAST_NAME) + "." + required(data, FIRST_NAME);
    }

    /**
     * SMITH.JOHN stays whole; a longer name is cut so that name plus any number fits 20.
     */
    protected int getMaxLength() {
        return 20;
    }
}
