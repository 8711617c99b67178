/*
 * Models a password policy as a stored set of settings plus an ordered list of rule objects that
 * check candidate passwords. Each setter writes its value into the shared PasswordPolicyInfo and,
 * when the value turns a check on, appends the matching rule to the rule list. Which rules are
 * present therefore depends on which setters were called and how often. The *AsString variants
 * take the string forms of the settings, where "1" means true, character sets are plain strings
 * and substrings are comma-separated, and the matching getters turn values back into those forms.
 * validate runs every rule in order against a password and user details, and collects each failing
 * rule into a ValidationResult together with the stored settings.
 */
package oracle.iam.passwordmgmt.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.iam.passwordmgmt.domain.rules.AllowedCharactersRule;
import oracle.iam.passwordmgmt.domain.rules.ComplexPolicyCharsFromCategoriesRule;
import oracle.iam.passwordmgmt.domain.rules.ComplexPolicyDisallowedUserAttributesRule;
import oracle.iam.passwordmgmt.domain.rules.ComplexPolicyMinLengthRule;
import oracle.iam.passwordmgmt.domain.rules.DictionaryRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowFirstNameRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowLastNameRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowUserIdRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowedCharactersRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowedSubstringsRule;
import oracle.iam.passwordmgmt.domain.rules.MaxLengthRule;
import oracle.iam.passwordmgmt.domain.rules.MaxRepeatedCharsRule;
import oracle.iam.passwordmgmt.domain.rules.MaxSpecialCharsRule;
import oracle.iam.passwordmgmt.domain.rules.MaxUnicodeCharsRule;
import oracle.iam.passwordmgmt.domain.rules.MinAlphabetsRule;
import oracle.iam.passwordmgmt.domain.rules.MinAlphanumeralsRule;
import oracle.iam.passwordmgmt.domain.rules.MinLengthRule;
import oracle.iam.passwordmgmt.domain.rules.MinLowerCaseRule;
import oracle.iam.passwordmgmt.domain.rules.MinNumeralsRule;
import oracle.iam.passwordmgmt.domain.rules.MinSpecialCharsRule;
import oracle.iam.passwordmgmt.domain.rules.MinUnicodeCharsRule;
import oracle.iam.passwordmgmt.domain.rules.MinUniqueCharsRule;
import oracle.iam.passwordmgmt.domain.rules.MinUpperCaseRule;
import oracle.iam.passwordmgmt.domain.rules.PasswordHistoryRule;
import oracle.iam.passwordmgmt.domain.rules.PasswordRule;
import oracle.iam.passwordmgmt.domain.rules.RequiredCharsRule;
import oracle.iam.passwordmgmt.domain.rules.StartsWithAlphabetRule;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.PasswordDictionary;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/* Entity representing a password policy defined by an enterprise. This entity encapsulates the following properties and behavior:
 * 1) The low level data of the password policy which is represented by the value object PasswordPolicyInfo
 * 2) The rules that govern the password policy - these rules are contained in package oracle.iam.passwordmgmt.domain.rules 
 * 3) Methods that are used to manipulate the state of the password policy like setting minimum length, maximum length, etc.
 * 4) Methods that are used to validate passwords based on the underlying rules and return results in the form of a ValidationResult value object instance
 * 5) Methods to return the different properties of the password policy in a format eligible for display 
 */
public class PasswordPolicy {
	/**
	 * Together with TRUE_STRING_VALUE, this is the string encoding of flags used by the *AsString
	 * methods. Setters act only on an exact match with "1", and getters return "0" whenever the
	 * stored flag is false.
	 */
	private final static String FALSE_STRING_VALUE = "0";	// value used to identify false
	private final static String TRUE_STRING_VALUE = "1";	// value used to identify true
	private final static String COMMA = ",";
	
	/**
	 * Shared policy whose validate accepts every password: it returns a bare
	 * ValidationResult(true) without running rules or attaching policy info. Its other methods are
	 * the inherited ones, so calling setters on it would change this single shared instance.
	 */
	public static final PasswordPolicy NULL_PASSWORD_POLICY = new PasswordPolicy() {
		@Override
		public ValidationResult validate(char[] password, UserInfo userInfo) {
			return new ValidationResult(true);
		}
	};
	/**
	 * Holds the setting values that the getters read back and that validate attaches to each
	 * result.
	 */
	private PasswordPolicyInfo passwordPolicyInfo	 					 	= new PasswordPolicyInfo();
	/**
	 * Rebuilt from scratch on each getDescription call, so it reflects only the rules present at
	 * that moment.
	 */
	private List<PasswordRuleDescription> passwordRulesDescription;
	/**
	 * Rules run by validate in insertion order. Setters only append, so calling a setter twice
	 * with non-zero values leaves both rules in the list, and both are checked.
	 */
	private List<PasswordRule> passwordRules 		 							= new ArrayList<PasswordRule> ();
				
	private String  id;

	private Integer maxLength;
	private Integer minLength;	
	private Integer minAlphabets;			
	private Integer minNumerals;	
	private Integer minAlphaNumerals;	
	private Integer minSpecialChars;	
	private Integer maxSpecialChars;	
	private Integer minUpperCase;	
	private Integer minLowerCase;  	
	private Integer minUniqueChars;
	private Integer maxRepeatedChars;
							



	public PasswordPolicy() {
		
	}
	
	/**
	 * Only the id is stored; the rule list stays empty until setters are called.
	 */
	public PasswordPolicy(String id) {
		this.passwordPolicyInfo.setId(id);
	}
	
	public String getId() {
		return passwordPolicyInfo.getId();
	}

	public void setId(String id) {
		this.passwordPolicyInfo.setId(id);
	}
			

	/**
	 * Stores the value even when it is null or 0, but adds a MaxLengthRule only for a non-zero
	 * value. The other count setters below follow the same store-then-maybe-add pattern.
	 */
	public void setMaxLength(Integer maxLength) {
		this.passwordPolicyInfo.setMaxLength(maxLength);
		if (maxLength == null || maxLength.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MaxLengthRule(maxLength));

	}
	
	public Integer getMaxLength() {
		return this.passwordPolicyInfo.getMaxLength();
	}	

	/**
	 * For example, setMinLength(8) stores 8 and appends MinLengthRule(8). setMinLength(0) stores 0
	 * and appends nothing, and any earlier MinLengthRule stays in the list.
	 */
	public void setMinLength(Integer minLength) {
		this.passwordPolicyInfo.setMinLength(minLength);
		if (minLength == null || minLength.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MinLengthRule(minLength));

	}
	
	public Integer getMinLength() {
		return this.passwordPolicyInfo.getMinLength();
	}	

	public void setMinAlphabets(Integer minAlphabets) {
		this.passwordPolicyInfo.setMinAlphabets(minAlphabets);
		if (minAlphabets == null || minAlphabets.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MinAlphabetsRule(minAlphabets));

	}
	
	public Integer getMinAlphabets() {
		return passwordPolicyInfo.getMinAlphabets();
	}	

	public void setMinNumerals(Integer minNumerals) {
		this.passwordPolicyInfo.setMinNumerals(minNumerals);
		if (minNumerals == null || minNumerals.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MinNumeralsRule(minNumerals));

	}
	
	public Integer getMinNumerals() {
		return passwordPolicyInfo.getMinNumerals();
	}	

	public void setMinAlphaNumerals(Integer minAlphanumerals) {
		this.passwordPolicyInfo.setMinAlphaNumerals(minAlphanumerals);
		if (minAlphanumerals == null || minAlphanumerals.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MinAlphanumeralsRule(minAlphanumerals));

	}		
	
	public Integer getMinAlphaNumerals() {
		return passwordPolicyInfo.getMinAlphaNumerals();
	}

	public void setMinSpecialChars(Integer minSpecialChars) {
		this.passwordPolicyInfo.setMinSpecialChars(minSpecialChars);
		if (minSpecialChars == null || minSpecialChars.intValue() == 0) {
			return;
		} 
		this.passwordRules.add(new MinSpecialCharsRule(minSpecialChars));
	}	
	
	public void setMaxSpecialChars(Integer maxSpecialChars) {
		this.passwordPolicyInfo.setMaxSpecialChars(maxSpecialChars);
		if (maxSpecialChars == null || maxSpecialChars.intValue() == 0) {
			return;
		} 
		this.passwordRules.add(new MaxSpecialCharsRule(maxSpecialChars));
	}	
	
	public void setMinUpperCase(Integer minUpperCase) {
		this.passwordPolicyInfo.setMinUpperCase(minUpperCase);
		if (minUpperCase == null || minUpperCase.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MinUpperCaseRule(minUpperCase));

	}
	
	public void setMinLowerCase(Integer minLowerCase) {
		this.passwordPolicyInfo.setMinLowerCase(minLowerCase);
		if (minLowerCase == null || minLowerCase.intValue() == 0) {
			return;
		}
		this.passwordRules.add(new MinLowerCaseRule(minLowerCase));

	}
	
	public Integer getMinSpecialChars() {
		return this.passwordPolicyInfo.getMinSpecialChars();
	}		
	
	public Integer getMaxSpecialChars() {
		return this.passwordPolicyInfo.getMaxSpecialChars();
	}		

	public Integer getMinUpperCase() {
		return this.passwordPolicyInfo.getMinUpperCase();
	}
	
	public Integer getMinLowerCase() {
		return this.passwordPolicyInfo.getMinLowerCase();
	}  	

	public void setMinUniqueChars(Integer minUniqueChars) {
		this.passwordPolicyInfo.setMinUniqueChars(minUniqueChars);
		if (minUniqueChars == null || minUniqueChars.intValue() == 0) {
			return;
		} 
		this.passwordRules.add(new MinUniqueCharsRule(minUniqueChars));

	}
	
	/**
	 * A null or 0 limit is recorded in the policy info but adds no MaxRepeatedCharsRule.
	 */
	public void setMaxRepeatedChars(Integer maxRepeatedChars) {
		this.passwordPolicyInfo.setMaxRepeatedChars(maxRepeatedChars);
		if (maxRepeatedChars == null || maxRepeatedChars.intValue() == 0) {
			return;
		} 
		this.passwordRules.add(new MaxRepeatedCharsRule(maxRepeatedChars));

	}
	
	public Integer getMinUniqueChars() {
		return this.passwordPolicyInfo.getMinUniqueChars();
	}  	

	public Integer getMaxRepeatedChars() {
		return this.passwordPolicyInfo.getMaxRepeatedChars();
	}	
	
	/**
	 * Unlike the setters above, null returns before anything is stored, and 0 is not special:
	 * setMinUnicodeChars(0) stores 0 and still appends a MinUnicodeCharsRule.
	 */
	public void setMinUnicodeChars(Integer minUnicodeChars) {
		if (minUnicodeChars == null) {
			return;
		} 
		this.passwordPolicyInfo.setMinUnicodeChars(minUnicodeChars);
		this.passwordRules.add(new MinUnicodeCharsRule(minUnicodeChars));
	}
	
	/**
	 * Same handling as setMinUnicodeChars: only null is skipped, so a 0 maximum still adds a
	 * MaxUnicodeCharsRule.
	 */
	public void setMaxUnicodeChars(Integer maxUnicodeChars) {
		if (maxUnicodeChars == null) {
			return;
		} 
		this.passwordPolicyInfo.setMaxUnicodeChars(maxUnicodeChars);
		this.passwordRules.add(new MaxUnicodeCharsRule(maxUnicodeChars));
	}
	
	public Integer getMinUnicodeChars() {
		return this.passwordPolicyInfo.getMinUnicodeChars();
	}	
	
	public Integer getMaxUnicodeChars() {
		return this.passwordPolicyInfo.getMaxUnicodeChars();
	}	

	/**
	 * The flag is stored whatever its value, and the rule is added only when it is true. Passing
	 * false afterwards records false but does not remove an earlier DisallowFirstNameRule.
	 */
	public void setFirstNameDisallowed(Boolean disallowFirstName) {
		this.passwordPolicyInfo.setFirstNameDisallowed(disallowFirstName);
		if (disallowFirstName) {
			this.passwordRules.add(new DisallowFirstNameRule());
		}
		

	}

	/**
	 * Null and every string other than "1" leave the policy unchanged; "0" does not store false.
	 */
	public void setFirstNameDisallowedAsString(String disallowFirstName) {
		if (disallowFirstName == null) {
			return;
		} 
		if (disallowFirstName.equals(TRUE_STRING_VALUE)) {
			this.setFirstNameDisallowed(Boolean.TRUE);
		}

	}
	
	public Boolean isFirstNameDisallowed() {
		return this.passwordPolicyInfo.isFirstNameDisallowed();
	}	

	public Boolean isLastNameDisallowed() {
		return this.passwordPolicyInfo.isLastNameDisallowed();
	}	

	/**
	 * Boolean.TRUE.equals makes a null argument act like false here: it is stored, and no rule is
	 * added.
	 */
	public void setLastNameDisallowed(Boolean disallowLastName) {
		this.passwordPolicyInfo.setLastNameDisallowed(disallowLastName);
		if (Boolean.TRUE.equals(disallowLastName)) {
			this.passwordRules.add(new DisallowLastNameRule());
		}

	}
	
	/**
	 * Only "1" has an effect, delegating to setLastNameDisallowed(TRUE); any other value leaves
	 * the stored flag and the rules as they were.
	 */
	public void setLastNameDisallowedAsString(String disallowLastNameString) {
		if (!disallowLastNameString.equals(TRUE_STRING_VALUE)) {
			return;
		}
		this.setLastNameDisallowed(Boolean.TRUE);

	}
	
	/**
	 * Encodes the stored flag as "1" or "0" for string-based callers.
	 */
	public String getLastNameDisallowed() {
		if (this.passwordPolicyInfo.isLastNameDisallowed()) {
			return TRUE_STRING_VALUE;
		}
		return FALSE_STRING_VALUE;
	}

	/**
	 * False returns before storing, so the policy info keeps whatever value it already had. Only
	 * true is recorded, and it appends a DisallowUserIdRule.
	 */
	public void setUserIdDisallowed(Boolean userIdDisallowed) {
		if (!userIdDisallowed) {
			return;
		}
		this.passwordPolicyInfo.setUserIdDisallowed(userIdDisallowed);
		this.passwordRules.add(new DisallowUserIdRule());
	}
	
	public void setUserIdDisallowedAsString(String disallowUserIdString) {
		if (!disallowUserIdString.equals(TRUE_STRING_VALUE)) {
			return;
		}
		this.setUserIdDisallowed(Boolean.TRUE);
	}
	
	
	public String getFirstNameDisallowed() {
		if (this.passwordPolicyInfo.isFirstNameDisallowed()) {
			return TRUE_STRING_VALUE;
		} 
		return FALSE_STRING_VALUE;
	}
	
	public Boolean isUserIdDisallowed() {
		return this.passwordPolicyInfo.isUserIdDisallowed();
	}		
	
	public String getUserIdDisallowed() {
		if (this.passwordPolicyInfo.isUserIdDisallowed()) {
			return TRUE_STRING_VALUE;
		} 
		return FALSE_STRING_VALUE;
	}	
	
	/**
	 * Returns the live list, so rules a caller adds or removes through it take effect in the next
	 * validate and getDescription.
	 */
	public List<PasswordRule> getPasswordRules() {
		return passwordRules;
	}

	/**
	 * Reports the stored flag as "1" or "0", matching setStartsWithAlphabetAsString.
	 */
	public String isStartsWithAlphabetAsString() {
		if (this.passwordPolicyInfo.getStartsWithAlphabet()) {
			return TRUE_STRING_VALUE;
		}
		return FALSE_STRING_VALUE;
	}

	/**
	 * "1" both stores true and appends a StartsWithAlphabetRule. setStartsWithAlphabet(boolean)
	 * below only stores the flag, so calling it alone adds no check.
	 */
	public void setStartsWithAlphabetAsString(String flag) {
		if (!flag.equals(TRUE_STRING_VALUE)) {
			return;
		}
		this.passwordPolicyInfo.setStartsWithAlphabet(true);
		this.passwordRules.add(new StartsWithAlphabetRule());

	}
		

	public Set<Character> getRequiredChars() {
		return passwordPolicyInfo.getRequiredChars();
	}
	

	/**
	 * Characters come out in the set's iteration order. A set built by setRequiredCharsAsString
	 * keeps first-seen order, so "aba" round-trips as "ab".
	 */
	public String getRequiredCharsAsString() {
		return getAsString(this.passwordPolicyInfo.getRequiredChars());
	}
	
	/**
	 * Concatenates each character with no separator; an empty set yields "".
	 */
	private String getAsString(Set<Character> charSet) {
		StringBuffer reqdCharsBuffer = new StringBuffer();
		for (Character character: charSet) {
			reqdCharsBuffer.append(character);
		}
		return reqdCharsBuffer.toString();
	}
	
	/**
	 * Null or empty input leaves the policy unchanged. Otherwise the string becomes an ordered,
	 * duplicate-free set, which is stored and given to a new RequiredCharsRule.
	 */
	public void setRequiredCharsAsString(String reqdChars) {
		
		if (reqdChars == null || reqdChars.length() == 0) {
			return;
		}
		Set<Character> requiredChars = getAsOrderedSet(reqdChars);
		
		this.passwordPolicyInfo.setRequiredChars(requiredChars);
		this.passwordRules.add(new RequiredCharsRule(requiredChars));

	}
	
	/**
	 * LinkedHashSet drops repeats but keeps the order of first occurrence: "abca" gives [a, b, c].
	 * Each char is one UTF-16 unit, so a supplementary character becomes two entries.
	 */
	private LinkedHashSet<Character>  getAsOrderedSet(String charsAsString)  {

		LinkedHashSet<Character> charSet = new LinkedHashSet<Character>();
		char[] charsArray = charsAsString.toCharArray();
		for (int i = 0; i < charsArray.length; i++) {
			charSet.add(charsArray[i]);
		}
		return charSet;
	}

	/**
	 * Inverse of setDisallowedCharsAsString: for example, "#$#" is stored as [#, $] and comes back
	 * as "#$".
	 */
	public String getDisallowedCharsAsString() {
		return getAsString(passwordPolicyInfo.getDisallowedChars());
	}
	
	/**
	 * Same handling as setRequiredCharsAsString, except that the set feeds a
	 * DisallowedCharactersRule.
	 */
	public void setDisallowedCharsAsString(String disallowedCharsAsString) {
		if (disallowedCharsAsString == null || 
			disallowedCharsAsString.length() == 0) {
			return;
		}
		LinkedHashSet<Character> disallowedChars = getAsOrderedSet(disallowedCharsAsString);
		this.passwordPolicyInfo.setDisallowedChars(disallowedChars);
		this.passwordRules.add(new DisallowedCharactersRule(disallowedChars));
	}
	
	public Set<Character> getDisallowedChars() {
		return passwordPolicyInfo.getDisallowedChars();
	}
	
	public Set<Character> getAllowedChars() {
		return passwordPolicyInfo.getAllowedChars();
	}
	
	/**
	 * Stores the set only. Unlike setAllowedCharsAsString, it adds no AllowedCharactersRule, so
	 * this call alone adds no check on the password.
	 */
	public void setAllowedChars(LinkedHashSet<Character> allowedChars) {
		this.passwordPolicyInfo.setAllowedChars(allowedChars);
	}

	public String getAllowedCharsAsString() {
		return getAsString(this.passwordPolicyInfo.getAllowedChars());
	}
	
	/* Prepare the password policy for allowed characters by adding an AllowedCharactersRule
	 */
	public void setAllowedCharsAsString(String allowedCharsString) {
		if (allowedCharsString == null || 
			allowedCharsString.length() == 0) {
			return;
		} 
	
		// For example, "abcab" becomes [a, b, c], the set that is stored and handed to the
		// AllowedCharactersRule.
		LinkedHashSet<Character> allowedChars = getAsOrderedSet(allowedCharsString);
		this.passwordPolicyInfo.setAllowedChars(allowedChars);
		this.passwordRules.add(new AllowedCharactersRule(allowedChars));

	}
	
	public Set<String> getDisallowedSubstrings() {
		return passwordPolicyInfo.getDisallowedSubstrings();
	}
	
	/**
	 * Joins entries with a comma only between them: {"abc", "xyz"} gives "abc,xyz" or "xyz,abc",
	 * depending on the set's iteration order. A null or empty set returns null rather than "".
	 */
	public String getDisallowedSubstringsAsString() {
		StringBuffer disallowedSubstringsBuffer = new StringBuffer();
		Set<String> disallowedSubstrings = this.passwordPolicyInfo.getDisallowedSubstrings();
		if (disallowedSubstrings == null || disallowedSubstrings.size() == 0) {
			return null;
		}
		
		int numDisallowedSubstrings = disallowedSubstrings.size();
		int numDisallowedSubstringsCount = 0;
		
		for (String disallowed: disallowedSubstrings) {
			disallowedSubstringsBuffer.append(disallowed);
			// The pre-increment counts the entry just appended, so no comma follows the last one.
			// With 2 entries, 1 < 2 adds a comma and 2 < 2 does not.
			if (++numDisallowedSubstringsCount < numDisallowedSubstrings) {
				disallowedSubstringsBuffer.append(COMMA);
			}
			
		}
		
		return disallowedSubstringsBuffer.toString();
	}
	
	
	/**
	 * StringTokenizer skips empty tokens and keeps spaces: "abc,,xyz" gives {"abc", "xyz"}, while
	 * "abc, xyz" keeps " xyz" with its leading space. Repeats collapse in the HashSet, and the
	 * input order is lost.
	 */
	public void setDisallowedSubstringsAsString(String disallowedCharsString) {
		
		if (disallowedCharsString == null || disallowedCharsString.length() == 0) {
			return;
		}
		StringTokenizer tokenizer = new StringTokenizer(disallowedCharsString, ",");
		Set<String> disallowedSubstrings = new HashSet<String>();
		while(tokenizer.hasMoreTokens()) {
			disallowedSubstrings.add(tokenizer.nextToken());
		}
	
		this.passwordPolicyInfo.setDisallowedSubstrings(disallowedSubstrings);
		this.passwordRules.add(new DisallowedSubstringsRule(disallowedSubstrings));

	}
	
	public Boolean isStartsWithAlphabet() {
		return this.passwordPolicyInfo.getStartsWithAlphabet();
	}	
	
	public void setStartsWithAlphabet(boolean startsWithAlphabet) {
		this.passwordPolicyInfo.setStartsWithAlphabet(startsWithAlphabet);
	}	

	public boolean isComplexPolicy() {
		return this.passwordPolicyInfo.getComplexPolicy();
	}
	
	/**
	 * False is stored and returns with no rules. True appends three rules (minimum length,
	 * character categories and user attributes) alongside any rules already in the list.
	 */
	public void setComplexPolicy(Boolean complexPolicy) {
		this.passwordPolicyInfo.setComplexPolicy(complexPolicy);
		if (!complexPolicy) {
			return;
		}
		
		this.passwordRules.add(new ComplexPolicyMinLengthRule());
		this.passwordRules.add(new ComplexPolicyCharsFromCategoriesRule());
		this.passwordRules.add(new ComplexPolicyDisallowedUserAttributesRule());
	}
	
	public String isComplexPolicyAsString() {
		if (this.passwordPolicyInfo.getComplexPolicy()) {
			return TRUE_STRING_VALUE;
		}
		return FALSE_STRING_VALUE;
	}
	

	/**
	 * Null and any value other than "1" map to false. Unlike the other *AsString setters, this
	 * still stores false through setComplexPolicy.
	 */
	public void setComplexPolicyAsString(String isComplexPolicy) {
		
		boolean isComplex = false;
		if (isComplexPolicy != null && isComplexPolicy.equals(TRUE_STRING_VALUE)) {
			isComplex = true;
		}
		
		setComplexPolicy(isComplex);
	
	}
	

	/**
	 * Replaces the list reference outright. Rules previously added by setters no longer take part
	 * in validation, while the settings stored in the policy info stay.
	 */
	public void setPasswordRules(List<PasswordRule> passwordRules) {
		this.passwordRules = passwordRules;
	}

	/**
	 * Produces one rule description per entry of the rule list, in list order, so duplicate rules
	 * yield duplicate descriptions.
	 */
	public PasswordPolicyDescription getDescription() {
		
		passwordRulesDescription = new ArrayList<PasswordRuleDescription>();
		
		for (PasswordRule passwordRule: this.passwordRules) {
			passwordRulesDescription.add(passwordRule.getDescription());
		}
		
		PasswordPolicyDescription passwordPolicyDescription = new PasswordPolicyDescription(this.passwordRulesDescription);
		
		return passwordPolicyDescription;
		
		
	}
	
	/**
	 * Runs every rule even after one fails, so the result lists all violations at once. A rule
	 * fails by throwing InvalidPasswordException; other exceptions are not caught here and escape
	 * validate.
	 */
	public ValidationResult validate(char[] password, UserInfo userInfo) {
		Boolean isValid = true;
		PasswordPolicyViolationsDescription policyViolationsDescription = new PasswordPolicyViolationsDescription();
		
		for (PasswordRule passwordRule: this.passwordRules) {
			try {
				passwordRule.validate(password, userInfo);
			} catch (InvalidPasswordException e) {
				isValid = false;
				// Records the failing rule's own description. For example, a policy with a
				// MinLengthRule and a MinNumeralsRule, given a short password with no digits,
				// records both descriptions.
				policyViolationsDescription.addViolatedRuleDescription(passwordRule.getDescription());
			}
		}
		
		ValidationResult validationResult = new ValidationResult(isValid);
		// Attached to valid and invalid results alike, so callers can read the policy settings
		// either way.
		validationResult.setPasswordPolicyInfo(this.passwordPolicyInfo);
		
		// The full policy description is built only on failure, through getDescription, which also
		// refreshes passwordRulesDescription.
		if (!isValid) {
			validationResult.setPasswordPolicyDescription(this.getDescription());
			validationResult.setPolicyViolationsDescription(policyViolationsDescription);
		}
		
		return validationResult;
		
	}

	/**
	 * Adds a DictionaryRule for an already built dictionary, without recording a location or
	 * delimiter in the policy info. This is independent of setDictionaryLocation and
	 * setDictionaryDelimiterAsString.
	 */
	public void setDictionary(PasswordDictionary passwordDictionary) {
		this.passwordRules.add(new DictionaryRule(passwordDictionary));
	}

	/**
	 * Location and delimiter may be set in either order, and the DictionaryRule is added by
	 * whichever setter runs second. A delimiter of '\0' counts here as not yet set.
	 */
	public void setDictionaryLocation(String dictionaryLocation) {
		passwordPolicyInfo.setDictionaryLocation(dictionaryLocation);
		if (passwordPolicyInfo.getDictionaryDelimiter() == '\0') {
			// no delimiter yet, skip processing
			return;
		} 
		this.passwordRules.add(new DictionaryRule(new PasswordDictionary(dictionaryLocation, passwordPolicyInfo.getDictionaryDelimiter())));
	}

	/**
	 * Only the first character of the string is used, so ",;" gives ','. The delimiter is stored
	 * before the location check, so setDictionaryLocation can use it later.
	 */
	public void setDictionaryDelimiterAsString(String dictionaryDelimiter) {
		if (dictionaryDelimiter == null) {
			return;
		}
		passwordPolicyInfo.setDictionaryDelimiter(dictionaryDelimiter.charAt(0));
		if (passwordPolicyInfo.getDictionaryLocation() == null) {
			// no dictionary location set yet
			return;
		}
		this.passwordRules.add(new DictionaryRule(new PasswordDictionary(passwordPolicyInfo.getDictionaryLocation(), dictionaryDelimiter.charAt(0))));
	}

	public String getDictionaryLocation() {
		return passwordPolicyInfo.getDictionaryLocation();
	}
	
	/**
	 * Wraps the stored delimiter char in a one-character string, the form
	 * setDictionaryDelimiterAsString accepts.
	 */
	public String getDictionaryDelimiter() {
		return new String(new char[] {passwordPolicyInfo.getDictionaryDelimiter()});
	}

	public Integer getNumPasswordsInHistory() {
		return passwordPolicyInfo.getNumPasswordsInHistory();
	}

	/**
	 * Null changes nothing. Any other value, including 0, is stored and appends a
	 * PasswordHistoryRule with that count.
	 */
	public void setNumPasswordsInHistory(Integer numPasswordsInHistory) {
		if (numPasswordsInHistory == null) {
			return;
		}
		passwordPolicyInfo.setNumPasswordsInHistory(numPasswordsInHistory);
		passwordRules.add(new PasswordHistoryRule(numPasswordsInHistory.intValue()));
	}

	public Integer getMinPasswordAgeInDays() {
		return passwordPolicyInfo.getMinPasswordAgeInDays();
	}

	/**
	 * The age, expiry and warning day counts are only stored in the policy info; none of these
	 * setters adds a rule, so validate does not check them.
	 */
	public void setMinPasswordAgeInDays(Integer minPasswordAgeInDays) {
		passwordPolicyInfo.setMinPasswordAgeInDays(minPasswordAgeInDays);
	}

	public Integer getPasswordExpiresAfterInDays() {
		return passwordPolicyInfo.getPasswordExpiresAfterInDays();
	}

	public void setPasswordExpiresAfterInDays(Integer passwordExpiresAfterInDays) {
		passwordPolicyInfo.setPasswordExpiresAfterInDays(passwordExpiresAfterInDays);
	}

	public Integer getPasswordWarningAfterInDays() {
		return passwordPolicyInfo.getPasswordWarningAfterInDays();
	}

	public void setPasswordWarningAfterInDays(Integer passwordWarningAfterInDays) {
		passwordPolicyInfo.setPasswordWarningAfterInDays(passwordWarningAfterInDays);
	}

	/**
	 * True once a non-null history count is stored. The check reads the policy info, not the rule
	 * list, so replacing the list through setPasswordRules does not change its answer.
	 */
	public boolean containsHistoryRule() {
		return passwordPolicyInfo.getNumPasswordsInHistory() != null;
	}


	private Boolean startsWithAlphabet = Boolean.FALSE; 
	private Integer minUnicodeChars; 
	private Integer maxUnicodeChars;
	private Boolean firstNameDisallowed = Boolean.FALSE;
	private Boolean lastNameDisallowed = Boolean.FALSE;
	private Boolean userIdDisallowed = Boolean.FALSE;
	private Boolean complexPolicy = Boolean.FALSE;
		
	private Integer minPasswordAgeInDays;
	private Integer passwordExpiresAfterInDays;
	private Integer passwordWarningAfterInDays;
	private Set<Character> requiredChars =  new HashSet<Character>();
	private LinkedHashSet<Character> disallowedChars = new LinkedHashSet<Character>();
	private LinkedHashSet<Character> allowedChars = new LinkedHashSet<Character>();
	private Set<String> disallowedSubstrings = new HashSet<String>();
	private String dictionaryLocation;
	private char dictionaryDelimiter;
	private Integer numPasswordsInHistory;
}
