package oracle.iam.identity.usermgmt.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.UserNamePolicy;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.pluginframework.PluginStoreException;

/**
 * This is a utility class for end user's to generate and validate username.&nbsp;
 *  This also provides utils to get policies like <code>getAllUserNamePolicies</code> </br></br>
 * Usage:</br>
 * </br>  
 * 
 * Get an instance of UserNameGenerationUtil class. </br></br>
 * UserNameGenerationUtil usernameGenerationUtil = UserNameGenerationUtil.getInstance(); </br></br>
 * 
 * Call getAllUserNamePolicies to list all policies:</br>
 * List&lt;Map&lt;String, String&gt;&gt; policies = usernameGenerationUtil.getAllUserNamePolicies(locale);</br></br>
 * 
 * Generating a username using the policy id:</br>
 * String userName = userNameGenerationUtil.generateUserName(policyId, attrs);</br></br>
 * 
 * Validating the given username:</br>
 * boolean isValid = usernameGenerationUtil.isUserNameValid(userName, policyId, attrs);</br></br>
 */
public class UserNameGenerationUtil {

    private  final String USER_NAME_POLICY_SYS_PROP = "XL.DefaultUserNamePolicyImpl";

    public static final String POLICY_NAME = "policy_name";
    public static final String POLICY_ID = "policy_id";
    public static final String POLICY_DESCRIPTION = "policy_description";

    public static final String RESOURCE_BUNDLE = "oracle.iam.identity.usermgmt.utils.UserNamePolicy";

    public static final String DEFAULT_COMBO_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.DefaultComboPolicy";

    public static final String EMAIL_ID_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.EmailIdPolicy";

    public static final String FIRSTNAME_LASTNAME_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.FirstNameLastNamePolicy";

    public static final String LASTNAME_FIRSTNAME_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.LastNameFirstNamePolicy";

    public static final String FIRSTINITIAL_LASTNAME_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.FirstInitialLastNamePolicy";

    public static final String LASTNAME_FIRSTINITIAL_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.LastNameFirstInitialPolicy";

    public static final String FIRSTINITIAL_LASTNAME_LOCALE_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.FirstInitialLastNameLocalePolicy";

    public static final String LASTNAME_FIRSTINITIAL_LOCALE_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.LastNameFirstInitialLocalePolicy";

    public static final String LASTNAME_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.LastNamePolicy";

    public static final String LASTNAME_LOCALE_POLICY = "oracle.iam.identity.usermgmt.impl.plugins.LastNameLocalePolicy";

    public static final String FIRSTNAME_LASTNAME_POLICY_FOR_AD = "oracle.iam.identity.usermgmt.impl.plugins.FirstNameLastNamePolicyForAD";

    public static final String LASTNAME_FIRSTNAME_POLICY_FOR_AD = "oracle.iam.identity.usermgmt.impl.plugins.LastNameFirstNamePolicyForAD";

    /**
     * Created lazily by getInstance without synchronization, so concurrent first calls can each
     * build their own instance; the class keeps no per-instance state, so any of them behaves the
     * same.
     */
    private static UserNameGenerationUtil userNameGenerationUtil = null;

    private UserNameGenerationUtil() {

    }

    // Returns the instance.
    public static UserNameGenerationUtil getInstance() {

        // The first call creates the shared instance and every later call returns that same
        // object.
        if (userNameGenerationUtil == null)
            userNameGenerationUtil = new UserNameGenerationUtil();

        return userNameGenerationUtil;

    }

    /**
     * This method will generate the username based on the default policy that
     * gets configured in the properties using the input data provided. The
     * input data's provided in the Map would be user attributes with values
     * against user attributes names as keys. In OIM user fields are supposed to
     * be used as attribute names.
     *
     * @param requestData
     *            the input map containing the user attributes
     * @return the generated username
     * @throws UserNameGenerationException
     *             if the username generation fails
     */
    public String generateUserName(Map<String, String> requestData)
            throws UserNameGenerationException {

        // A null policy id makes the lookup use the plugin configured in
        // XL.DefaultUserNamePolicyImpl.
        return generateUserName(null, requestData);

    }

    /**
     * This method will generate the username based on the policy id provided
     * using the input data provided. The input data's provided in the HashMap
     * would be user attributes with values against user attributes names as
     * keys. In OIM user fields are supposed to be used as attribute names.
     *
     * @param userNamePolicyPluginID
     *            the <b>plugin id</b> of the policy based on which username
     *            needs to be generated defaults to the policy which is
     *            configured against "XL.DefaultUserNamePolicyImpl" in System
     *            Configuration
     * @param requestData
     *            the input map containing the user attributes
     * @return the generated username
     * @throws UserNameGenerationException
     *             if the username generation fails
     */
    public String generateUserName(String userNamePolicyPluginID,
            Map<String, String> requestData)
            throws UserNameGenerationException {
        String userName = null;
        UserNamePolicy userNamePolicy = null;

        // Rejected before any plugin lookup: a null or empty map has nothing to build a name from
        // and fails with IAM-3050097.
        if (requestData == null || requestData.isEmpty()) {
            String message = "IAM-3050097 : " + LRB.DEFAULT.getString("IAM-3050097");
            throw new UserNameGenerationException(message, "IAM-3050097");
        }

        // Trim the attribute values and validate them before generating.
        formatInputData(requestData);
        // Runs after formatInputData, so email and length checks see trimmed values. For example,
        // "  Smith " is checked as "Smith", five characters, against the attribute's max size.
        validateInputData(requestData);

        try {
            // A null plugin id falls back to the system property XL.DefaultUserNamePolicyImpl
            // inside getPluginInstance. Any failure from the registry or the configuration lookup
            // becomes IAM-3050126 with the original cause kept.
            userNamePolicy = getPluginInstance(userNamePolicyPluginID);
        } catch (Exception e) {
            String message = LRB.DEFAULT.getString("IAM-3050126", userNamePolicyPluginID) + ":" + userNamePolicyPluginID;
            UserNameGenerationException exception = new UserNameGenerationException(
                    "IAM-3050126" + " : " + message, e, "IAM-3050126");
            exception.setParameters(new String[] { userNamePolicyPluginID });
            throw exception;
        }
        // The registry can hand back null for an id it does not know; that case is reported
        // separately as IAM-3050098 instead of causing a NullPointerException.
        if (userNamePolicy != null)
            userName = userNamePolicy.getUserNameFromPolicy(requestData);
        else {
            String message = "IAM-3050098 : " + LRB.DEFAULT.getString("IAM-3050098", userNamePolicyPluginID) + ":" + userNamePolicyPluginID;
            UserNameGenerationException exception = new UserNameGenerationException(message, "IAM-3050098");
            exception.setParameters(new String[] { userNamePolicyPluginID });
            throw exception;
        }

        return userName;

    }

    /**
     * This method will generate the username based on the policy id provided
     * using the input data provided. The input data's provided in the HashMap
     * would be user attributes with values against user attributes names as
     * keys. In OIM user fields are supposed to be used as attribute names. The
     * provided attribute would be the contextual user attribute.
     *
     * @param userNamePolicyPluginID
     *            the <b>plugin id</b> of the policy based on which username
     *            needs to be generated defaults to the policy which is
     *            configured against "XL.DefaultUserNamePolicyImpl" in System
     *            Configuration
     * @param attribute
     *            the attribute name of the context user attribute
     * @param requestData
     *            the input map containing the user attributes
     * @return always null
     * @throws UserNameGenerationException
     *             if the username generation fails
     */
    public String generateUserName(String userNamePolicyPluginID,
            String attribute, HashMap<String, String> requestData)
            throws UserNameGenerationException {
        return null;

    }

    /**
     * This method will validate the username using the configured validation
     * policy as well as default policy using the input data provided. The input
     * data's provided in the HashMap would be user attributes with values
     * against user attributes names as keys. In OIM user fields are supposed to
     * be used as attribute names.
     *
     * @param userName
     *            the user name to be validated
     * @param requestData
     *            the input map containing the user attributes
     * @return true it the username is valid OR else false
     */
    public boolean isUserNameValid(String userName,
            Map<String, String> requestData) {

        // A null policy id makes the lookup use the configured default policy plugin.
        return isUserNameValid(userName, null, requestData);

    }

    /**
     * This method will validate the username using the given policy id
     * parameter and the default policy using the input data provided. The input
     * data's provided in the HashMap would be user attributes with values
     * against user attributes names as keys. In OIM user fields are supposed to
     * be used as attribute names.
     *
     * @param userName
     *            the user name to be validated
     * @param userNamePolicyPluginID
     *            the plugin id of the policy based on which username needs to
     *            be generated defaults to the policy which is configured
     *            against "XL.DefaultUserNamePolicyImpl" in System Configuration
     * @param requestData
     *            the input map containing the user attributes
     * @return true it the username is valid OR else false
     */
    public boolean isUserNameValid(String userName,
            String userNamePolicyPluginID, Map<String, String> requestData) {

        boolean isValidUserName = true;
        UserNamePolicy userNamePolicy = null;

        // A null username is invalid before the map is touched, so requestData is left untrimmed
        // in that case.
        if (userName == null)
            return false;
        if (requestData != null) {
            // Trims the caller's map in place, so the caller sees the trimmed values after this
            // returns.
            formatInputData(requestData);
            // validate all user attributes
            try {
                validateInputData(requestData);
            } catch (UserNameGenerationException UNGE) {
                __.LOGGER.log(Level.SEVERE, UNGE.getMessage());
                // Invalid input data is logged and reported as an invalid name instead of being
                // thrown.
                return false;
            }
        }

        // Check if the username is not reserved or already used
        isValidUserName = !isUserNameExistingOrReserved(userName);
        // Check if username is valid as per configured policy
        if (isValidUserName && (requestData != null)) {

            try {
                // Lookup failures are logged and give false, so this method never throws for a bad
                // plugin id.
                userNamePolicy = getPluginInstance(userNamePolicyPluginID);
            } catch (Exception e) {
                __.LOGGER.log(Level.SEVERE, e.getMessage());
                return false;
            }

            if (userNamePolicy != null)
                isValidUserName = userNamePolicy.isUserNameValid(userName,
                        requestData);
            else {
                String message = "IAM-3050098 : " + LRB.DEFAULT.getString("IAM-3050098", userNamePolicyPluginID);

                __.LOGGER.log(Level.SEVERE, message);

                // An unknown plugin id makes the name invalid, not valid by default.
                isValidUserName = false;
            }
        }

        return isValidUserName;

    }

    /**
     * Returns true when the name is taken, when it is reserved, or when either check fails. An
     * error is treated as "not available", so callers never accept a name that could not be
     * checked.
     */
    public static boolean isUserNameExistingOrReserved(String userName) {

        boolean isExistingOrReserved = true;

        try {
            // The reserved check is skipped when the user already exists, because || stops at the
            // first true.
            isExistingOrReserved = UserNamePolicyUtil.isUserExists(userName) || UserNamePolicyUtil.isUserNameReserved(userName);
        } catch (UserNameGenerationException e) {
            __.LOGGER.log(Level.SEVERE, e.getMessage());
            isExistingOrReserved = true;
        }

        return isExistingOrReserved;

    }

    /**
     * This method will validate the username using the given policy id
     * parameter and the default policy using the input data provided. The input
     * data's provided in the HashMap would be user attributes with values
     * against user attributes names as keys. In OIM user fields are supposed to
     * be used as attribute names. The provided attribute would be the
     * contextual user attribute.
     *
     * @param userName
     *            the user name to be validated
     * @param attribute
     *            the attribute name of the contextual user attribute
     * @param userNamePolicyPluginID
     *            the plugin id of the policy based on which username needs to
     *            be generated defaults to the policy which is configured
     *            against "XL.DefaultUserNamePolicyImpl" in System Configuration
     * @param requestData
     *            the input map containing the user attributes
     * @return always false
     */
    public boolean isUserNameValid(String userName, String attribute,
            String userNamePolicyPluginID, HashMap<String, String> requestData) {
        return false;

    }

    /**
     * Removes all space characters from the given name.
     *
     * @param generatedName the name to strip, may be null
     * @return the name without spaces, or null if the input was null
     */
    public static String trimWhiteSpaces(String generatedName) {
        StringBuilder userName;

        if (generatedName != null) {
            userName = new StringBuilder();

            for (int index = 0; index < generatedName.length(); index++) {
                char nameCharacter = generatedName.charAt(index);
                // Only the plain space character U+0020 is dropped. Tabs and other whitespace
                // stay, so "a\tb c" becomes "a\tbc".
                if (nameCharacter != ' ') {
                    userName.append(nameCharacter);
                }
            }

            return userName.toString();
        }
        return null;
    }

    /***
     * private methods of the class
     *
     */

    private void formatInputData(Map<String, String> requestData) {

        // trimming leading and trailing whitespace of the name, email and locale values

        if (requestData.get("First Name") != null)
            requestData.put("First Name",
                    requestData.get("First Name").trim());
        if (requestData.get("Last Name") != null)
            requestData.put("Last Name",
                    requestData.get("Last Name").trim());
        if (requestData.get("Middle Name") != null)
            requestData.put("Middle Name",
                    requestData.get("Middle Name").trim());
        if (requestData.get("Email") != null)
            requestData.put("Email",
                    requestData.get("Email").trim());
        if (requestData.get("usr_locale") != null)
            requestData.put("usr_locale",
                    requestData.get("usr_locale").trim());
    }

    /**
     * Email is checked before lengths, so a badly formed email is reported even when some
     * attribute is also too long.
     */
    private void validateInputData(Map<String, String> requestData)
            throws UserNameGenerationException {
        String email = requestData.get("Email");

        if (email != null)
            checkEmailFormat(email);

        checkAttributesLength(requestData);

    }

    private void checkAttributesLength(Map<String, String> requestData)
            throws UserNameGenerationException {
        ConfigManager configManager = Platform.getService(ConfigManager.class);
        Map<String, AttributeDefinition> allAttrDefs = null;
        try {
            // Any failure reading the user attribute definitions aborts with IAM-3050122. Without
            // those definitions no length can be checked.
            allAttrDefs = configManager.getAttributes(Constants.Entity.USER);
        } catch (Exception e) {
            String message = LRB.DEFAULT.getString("IAM-3050122");
            throw new UserNameGenerationException("IAM-3050122" + " : "
                    + message, e, "IAM-3050122");
        }
        // When no definitions come back, the length check is skipped and everything passes.
        if ((allAttrDefs != null) && (!(allAttrDefs.isEmpty()))) {
            String msg = "";
            for (String key : requestData.keySet()) {
                AttributeDefinition attrDef = allAttrDefs.get(key);

                // Attributes that are unknown, limited to a list of possible values, or without a
                // max size are not length-checked.
                if ((attrDef == null)
                        || (!(attrDef.getPossibleValues().isEmpty()))
                        || (attrDef.getMaxSize() == null))
                    continue;

                String valuePassed = requestData.get(key);
                // The length is counted in Java chars. A value one char over getMaxSize fails; for
                // example, 31 chars against a size of 30.
                if ((valuePassed != null)
                        && (valuePassed.length() > attrDef.getMaxSize().intValue())) {
                    // Every oversized attribute is collected into one message, so the caller sees
                    // all violations at once under the single code IAM-3050169. Messages are
                    // joined with no separator.
                    if (msg.length() == 0) {
                        msg = "IAM-3050116 : " + LRB.DEFAULT.getString("IAM-3050116", key, attrDef.getMaxSize()) + ":" + key + ":" + attrDef.getMaxSize();
                    } else {
                        msg = msg.concat("IAM-3050116 : " + LRB.DEFAULT.getString("IAM-3050116", key, attrDef.getMaxSize()) + ":" + key + ":" + attrDef.getMaxSize());
                    }
                }
            }
            if (msg.length() > 0) {
                UserNameGenerationException exception = new UserNameGenerationException(
                        msg, "IAM-3050169");
                throw exception;
            }
        }
    }

    // private method to check if attribute values contain invalid characters.
    // currently it performs the check for First name, Last name and usr_locale.
    private void checkForValidValues(Map<String, String> requestData)
            throws UserNameGenerationException {

        // A null or empty map passes with no checks.
        if ((requestData == null) || (requestData.isEmpty()))
            return;

        for (String key : requestData.keySet()) {
            // Only First Name, Last Name and usr_locale are checked, and the key names are
            // compared ignoring case.
            if ((key.equalsIgnoreCase("First Name"))
                    || (key.equalsIgnoreCase("Last Name"))
                    || (key.equalsIgnoreCase("usr_locale"))) {
                // runs of characters without special characters, joined by single _ or -
                String validCharacters = "[^\\-_!\"#\\$%&'~\\(\\)\\*\\+\\,\\./\\:`;\\<\\=\\>\\?@\\[\\]\\^\\{\\|\\}\\\\]+([_\\-][^\\-_!\"#\\$%&'~\\(\\)\\*\\+\\,\\./\\:`;\\<\\=\\>\\?@\\[\\]\\^\\{\\|\\}\\\\]+)*";
                boolean isValidValue = isValidAttributeValue(validCharacters, requestData.get(key));
                if (!(isValidValue)) {
                    String msg = "IAM-3050096 : " + LRB.DEFAULT.getString("IAM-3050096", key)
                            + ":" + key;
                    UserNameGenerationException exception = new UserNameGenerationException(
                            msg, "IAM-3050096");

                    exception.setParameters(new String[] { key });
                    throw exception;
                }
            }
        }
    }

    private void checkEmailFormat(String email)
            throws UserNameGenerationException {
        // The pattern comes from Utils, so which emails are accepted is set there. It must match
        // the whole trimmed value.
        String validCharacters = Utils.getEmailValidationPattern();

        boolean isValidValue = isValidAttributeValue(validCharacters, email);
        if (!(isValidValue)) {
            String msg = "IAM-3050096 : " + LRB.DEFAULT.getString("IAM-3050096", "Email")
                    + ":" + "Email";
            UserNameGenerationException exception = new UserNameGenerationException(
                    msg, "IAM-3050096");

            exception.setParameters(new String[] { "Email" });
            throw exception;
        }
    }

    private boolean isValidAttributeValue(String validCharacters,
            String attributeValue) {
        // A null value counts as valid, so callers never need to check for a missing attribute.
        if (attributeValue == null)
            return true;

        // The pattern is compiled on every call, and matches() requires the entire value to match,
        // not just a part of it.
        Pattern pattern = Pattern.compile(validCharacters);
        Matcher matcher = pattern.matcher(attributeValue);

        return matcher.matches();
    }

    /**
     * Returns username policies related details.
     *
     * @param locale the locale used for the policy descriptions
     * @return a list of policy name, id and description maps, or null if the
     *         plugins could not be read
     */
    public List<Map<String, String>> getAllUserNamePolicies(Locale locale) {
        List<Map<String, String>> policies = new ArrayList<>();

        List<Plugin> plugins;
        try {
            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            plugins = pluginRegistry.getPlugins(UserNamePolicy.class.getName());
        } catch (PluginStoreException e) {
            __.LOGGER.log(Level.SEVERE, e.getMessage());
            // Returns null, not an empty list, when the registry cannot be read. Callers must tell
            // this apart from "no policies".
            return null;
        }

        Map<String, String> policyDetails = null;
        UserNamePolicy pluginInstance = null;

        // A new map is made for each plugin, so entries never share state. A plugin whose instance
        // cannot be created is logged and left out, so the list can be shorter than the registry.
        for (Plugin plugin : plugins) {
            policyDetails = new HashMap<>();
            policyDetails.put(POLICY_NAME, plugin.getName());
            policyDetails.put(POLICY_ID, plugin.getPluginID());

            try {
                pluginInstance = getPluginInstance(plugin.getPluginID());
            } catch (Exception e) {
                __.LOGGER.log(Level.SEVERE, e.getMessage());
                continue;
            }

            // A plugin id the registry resolves to null would throw a NullPointerException here;
            // the catch above covers only the lookup itself.
            policyDetails.put(POLICY_DESCRIPTION,
                    pluginInstance.getDescription(locale));

            policies.add(policyDetails);
        }

        return policies;

    }

    public String getPolicyDescription(String userNamePolicyPluginID,
            Locale locale) {
        try {
            // A null plugin or any exception is logged and returns null, so this method never
            // throws.
            return getPluginInstance(userNamePolicyPluginID).getDescription(
                    locale);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, e.getMessage());
        }

        return null;
    }

    /**
     * Returns an instance of UserName policy to perform user name generation
     * and validation.<br>
     *
     * Uses the given policy plugin id if any<br>
     * Defaults to the plugin specified against the system property<br>
     * XL.DefaultUserNamePolicyImpl<br>
     *
     * @return the policy instance
     * @throws Exception
     */
    private UserNamePolicy getPluginInstance(String userNamePolicyPluginID)
            throws Exception {

        // Only null triggers the default. An empty id is passed to the registry as given.
        if (userNamePolicyPluginID == null) {
            userNamePolicyPluginID = getDefaultPluginID();
        }
        PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
        return (UserNamePolicy) pluginRegistry.getPluginInstance(
                UserNamePolicy.class.getName(), userNamePolicyPluginID);

    }

    private String getDefaultPluginID()
            throws SystemConfigurationServiceException {
        /**
         * Get the policy plugin ID specified in the system configuration with
         * name <b>USER_NAME_POLICY_SYS_PROP</b>
         */
        SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);

        // Reads the same key held in USER_NAME_POLICY_SYS_PROP. If the property is missing,
        // sysProp is null and the NullPointerException reaches the callers' catch blocks.
        SystemProperty sysProp = confService.getSystemProperty("XL.DefaultUserNamePolicyImpl");

        return sysProp.getPtyValue();

    }

}
