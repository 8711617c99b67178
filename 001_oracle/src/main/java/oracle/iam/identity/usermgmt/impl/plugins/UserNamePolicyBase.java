package oracle.iam.identity.usermgmt.impl.plugins;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserNamePolicy;
import oracle.iam.identity.usermgmt.utils.UserNameGenerationUtil;

/**
 * What the shipped user-name policies share: a policy makes a base name (without spaces) and an
 * ending from the user's data, in upper case as logins are kept; while a user holds the name or it is reserved, the lowest number
 * from 1 goes between them, and the name is cut to the policy's maximum length before the number
 * and ending. A name is valid for the policy when it has that form, in any case. Descriptions come
 * from the UserNamePolicy resource bundle, under the policy's class name.
 */
public abstract class UserNamePolicyBase implements UserNamePolicy {

    /**
     * Keys the policies read from the request data map.
     */
    protected static final String FIRST_NAME = "First Name";
    protected static final String LAST_NAME = "Last Name";
    protected static final String EMAIL = "Email";
    protected static final String LOCALE = "usr_locale";

    protected abstract String getBaseName(Map<String, String> data) throws UserNameGenerationException;

    protected String getEnding(Map<String, String> data) throws UserNameGenerationException {
        return "";
    }

    protected int getMaxLength() {
        // No limit unless a policy overrides it, so cut never shortens the base.
        return Integer.MAX_VALUE;
    }

    public String getUserNameFromPolicy(Map<String, String> data) throws UserNameGenerationException {
        String base = UserNameGenerationUtil.trimWhiteSpaces(getBaseName(data)).toUpperCase();
        String ending = getEnding(data).toUpperCase();
        // The first try has no number; the base is cut so base plus ending fit the maximum.
        String name = cut(base, ending.length()) + ending;
        // Numbers are tried from 1 with no upper bound until a free name turns up; a longer number
        // cuts the base further, so at maximum 20 with no ending, number 10 leaves 18 base
        // characters.
        for (int n = 1; UserNameGenerationUtil.isUserNameExistingOrReserved(name); n++) {
            String number = String.valueOf(n);
            name = cut(base, number.length() + ending.length()) + number + ending;
        }
        return name;
    }

    public boolean isUserNameValid(String userName, Map<String, String> data) {
        try {
            String base = UserNameGenerationUtil.trimWhiteSpaces(getBaseName(data));
            String ending = getEnding(data);
            // Case is ignored throughout, since generated names are upper case but a given name
            // need not be.
            if (!userName.toLowerCase().endsWith(ending.toLowerCase()))
                return false;
            String rest = userName.substring(0, userName.length() - ending.length());
            if (rest.equalsIgnoreCase(cut(base, ending.length())))
                return true;
            int digits = rest.length();
            // Trailing digits are taken as the number: SMITH12 splits into SMITH and 12.
            while (digits > 0 && Character.isDigit(rest.charAt(digits - 1)))
                digits--;
            String number = rest.substring(digits);
            // A leading zero, as in SMITH01, is never generated, so such a name is refused.
            return !number.isEmpty() && !number.startsWith("0")
                && rest.substring(0, digits).equalsIgnoreCase(cut(base, number.length() + ending.length()));
        } catch (UserNameGenerationException e) {
            return false;
        }
    }

    public String getDescription(Locale locale) {
        // A null locale falls back to the JVM default; a key missing from the bundle throws
        // MissingResourceException.
        return ResourceBundle.getBundle(UserNameGenerationUtil.RESOURCE_BUNDLE, locale == null ? Locale.getDefault() : locale)
            .getString(getClass().getSimpleName());
    }

    /**
     * The value of a required attribute; a missing or empty one is IAM-3050097 with its name.
     */
    protected static String required(Map<String, String> data, String attr) throws UserNameGenerationException {
        String value = data.get(attr);
        if (value == null || value.trim().isEmpty()) {
            UserNameGenerationException e = new UserNameGenerationException("IAM-3050097 : "
                + LRB.DEFAULT.getString("IAM-3050097") + ":" + attr, "IAM-3050097");
            e.setParameters(new String[] { attr });
            throw e;
        }
        // Returned trimmed, so surrounding spaces never reach the name.
        return value.trim();
    }

    protected static String initial(Map<String, String> data, String attr) throws UserNameGenerationException {
        // required has refused empty values, so there is always a first character.
        return required(data, attr).substring(0, 1);
    }

    private String cut(String base, int room) {
        // At least one base character is always kept: maximum 20 with room 25 still keeps 1.
        int max = Math.max(1, getMaxLength() - room);
        return base.length() > max ? base.substring(0, max) : base;
    }
}
