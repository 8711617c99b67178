package oracle.iam.identity.usermgmt.api;

import java.util.Locale;
import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

/**
 * Plugin that makes up a user name from user data and checks a user name against its policy.
 */
public interface UserNamePolicy {

    /**
     * Makes a user name from the request's attribute values, keyed by attribute name.
     */
    public String getUserNameFromPolicy(Map<String, String> reqData) throws UserNameGenerationException;

    public boolean isUserNameValid(String userName, Map<String, String> reqData);

    public String getDescription(Locale locale);
}
