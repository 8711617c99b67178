package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * User-name policy: first name, a dot and last name,
 * at most 20 characters, the longest logon name a Windows domain account takes.
 */
public class FirstNameLastNamePolicyForAD extends UserNamePolicyBase {

    protected String getBaseName(Map<String, String> data) throws UserNameGenerationException {
        return required(data, FIRST_NAME) + "." + required(data, LAST_NAME);
    }

    /**
     * CHRISTOPHER.ABERCROMBIE (23) becomes CHRISTOPHER.ABERCROM; numbered, CHRISTOPHER.ABERCRO1,
     * still 20.
     */
    protected int getMaxLength() {
        return 20;
    }
}
