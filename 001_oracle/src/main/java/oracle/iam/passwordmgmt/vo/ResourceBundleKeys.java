/*
 * Collects the message keys for password-policy rule descriptions and for the two headers.
 * PasswordPolicyDescription defaults its header key to PASSWORDPOLICY_DESCRIPTION_HEADER, and
 * PasswordPolicyViolationsDescription defaults its header key to PASSWORDPOLICY_VIOLATION_HEADER.
 * Each passes that key, with null arguments and a locale, to Localizer.localize inside its
 * localize method, which returns without localizing when the locale is null.
 */
package oracle.iam.passwordmgmt.vo;

/**
 * Declared abstract with only static fields, so the class acts as a namespace and cannot be
 * instantiated directly.
 */
public abstract class ResourceBundleKeys {

	// rule description keys
	public static final String DESCRIPTION_ALLOWED_CHARS_RULE = "passwordPolicy.message.validChars";
	/**
	 * The values are resource-bundle keys, and bundle lookups match keys exactly, so renaming a
	 * literal requires the same change in every bundle file.
	 */
	public static final String DESCRIPTION_COMPLEX_PASSWORD_RULE = "passwordPolicy.message.complexPassword";
	/**
	 * The literal suffix invalidChars differs from the constant's DISALLOWED wording, and
	 * validChars above belongs to the allowed-chars rule.
	 */
	public static final String DESCRIPTION_DISALLOWED_CHARS_RULE = "passwordPolicy.message.invalidChars";
	public static final String DESCRIPTION_DISALLOWED_SUBSTRINGS_RULE = "passwordPolicy.message.invalidStrings";
	public static final String DESCRIPTION_MAX_REPEATED_CHARS_RULE = "passwordPolicy.message.maxRepeated";
	public static final String DESCRIPTION_MAX_SPECIAL_CHARS_RULE = "passwordPolicy.message.maxSpecialChars";
	public static final String DESCRIPTION_MIN_ALPHABETS_RULE = "passwordPolicy.message.minAlpha";
	public static final String DESCRIPTION_MIN_ALPHANUMERALS_RULE = "passwordPolicy.message.minAlphaNumeric";
	public static final String DESCRIPTION_MIN_LOWERCASE_RULE = "passwordPolicy.message.minLowerCase";
	public static final String DESCRIPTION_MIN_NUMERALS_RULE = "passwordPolicy.message.minNumber";
	public static final String DESCRIPTION_MIN_SPECIAL_CHARS_RULE = "passwordPolicy.message.minSpecialChars";
	public static final String DESCRIPTION_MIN_UNIQUE_CHARS_RULE = "passwordPolicy.message.minUnique";
	public static final String DESCRIPTION_MIN_UPPERCASE_RULE = "passwordPolicy.message.minUpperCase";
	public static final String DESCRIPTION_REQUIRED_CHARS_RULE = "passwordPolicy.message.reqdChars";
	public static final String DESCRIPTION_START_WITH_ALPHABET_RULE = "passwordPolicy.message.startsWithChar";
	public static final String DESCRIPTION_MAX_LENGTH_RULE = "passwordPolicy.message.maxLength";
	public static final String DESCRIPTION_MIN_LENGTH_RULE = "passwordPolicy.message.minLength";
	public static final String DESCRIPTION_MIN_UNICODE_CHARS_RULE = "passwordPolicy.message.minUnicode";
	public static final String DESCRIPTION_MAX_UNICODE_CHARS_RULE = "passwordPolicy.message.maxUnicode";

	/**
	 * The first-name, last-name and user-id keys share the mixed-case disAllow prefix, which a
	 * lookup must reproduce exactly.
	 */
	public static final String DESCRIPTION_DISALLOW_FIRSTNAME_RULE = "passwordPolicy.message.disAllowFirstName";
	public static final String DESCRIPTION_DISALLOW_LASTNAME_RULE = "passwordPolicy.message.disAllowLastName";
	public static final String DESCRIPTION_DISALLOW_USERID_RULE = "passwordPolicy.message.disAllowUserId";
	/**
	 * Default value of PasswordPolicyDescription's header key, localized with no message
	 * arguments.
	 */
	public static final String PASSWORDPOLICY_DESCRIPTION_HEADER = "passwordPolicy.displaypasswordpolicy.passwordPolicyInstruction";
	
	public static final String DESCRIPTION_DICTIONARY_RULE = "passwordPolicy.message.dictMessage";
	public static final String DESCRIPTION_DISALLOW_LAST_N_PASSWORDS_RULE = "passwordPolicy.message.enforceHistory";
	
	/**
	 * Both complex-password sub-keys extend the complexPassword key above with a dotted suffix, so
	 * each resolves to its own bundle entry.
	 */
	public static final String DESCRIPTION_COMPLEX_RULE_SHOULD_CONTAIN_CHARS_FROM_THREE_OUT_OF_FIVE_CHAR_CATEGORIES="passwordPolicy.message.complexPassword.charCategoriesConstraint";
	public static final String DESCRIPTION_COMPLEX_RULE_USER_ATTRS_NOT_ALLOWED = "passwordPolicy.message.complexPassword.userAttrsConstraint";

	
	
	// password policy violation header.
	public static final String PASSWORDPOLICY_VIOLATION_HEADER= "passwordPolicy.error.passwordPolicyNotMet";

}
