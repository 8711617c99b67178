/*
 * Password rule that rejects a password equal to or containing any word from a password
 * dictionary, with the password lowercased before comparing. Words come from a file reader when
 * the rule is built with a dictionary, or from setDictionaryWords.
 */
package oracle.iam.passwordmgmt.domain.rules;

import java.util.HashSet;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.PasswordDictionaryFileReader;
import oracle.iam.passwordmgmt.domain.PasswordDictionaryReader;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.PasswordDictionary;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

public class DictionaryRule extends PasswordRule {

	private static final String PASSWORD_MATCHES_OR_CONTAINS_A_WORD_IN_THE_PASSWORD_DICTIONARY = "Password matches or contains a word in the password dictionary";
	/**
	 * Starts empty, so a rule made with the no-argument constructor accepts every password until
	 * words are set.
	 */
	private Set<String> dictionaryWords = new HashSet<String>();
	private PasswordDictionary passwordDictionary;
	private PasswordDictionaryReader dictionaryReader = new PasswordDictionaryFileReader();

	public DictionaryRule(PasswordDictionary passwordDictionary) {
		this.passwordDictionary = passwordDictionary;
		dictionaryWords = dictionaryReader.getWords(passwordDictionary);
	}

	public DictionaryRule() {
	}

	@Override
	public PasswordRuleDescription getDescription() {
		return new PasswordRuleDescription("passwordPolicy.message.dictMessage", null);
	}

	@Override
	public void validate(char[] password, UserInfo userInfo)
			throws InvalidPasswordException {
		// The password is lowercased once, and both checks below compare against this form.
		String passwordString = new String(password).toLowerCase();
		/**
		 * First perform exact match
		 */
		if (dictionaryWords.contains(passwordString)) {
			throw new InvalidPasswordException(PASSWORD_MATCHES_OR_CONTAINS_A_WORD_IN_THE_PASSWORD_DICTIONARY);
		}
		/**
		 * Now check for substring within the dictionary
		 */
		for (String dictionaryWord : dictionaryWords) {
			// Example: with the word "summer", "Summer99!" becomes "summer99!", which contains it,
			// so the password is rejected.
			if (passwordString.indexOf(dictionaryWord) != -1) {
				throw new InvalidPasswordException(PASSWORD_MATCHES_OR_CONTAINS_A_WORD_IN_THE_PASSWORD_DICTIONARY);

			}
		}
	}

	public void setDictionaryWords(Set<String> dictionaryWords) {
		// Each word is lowercased so it can match the lowercased password; words that differ only
		// in case become one entry.
		Set<String> dictionaryWordsInLowerCase = new HashSet<String>();
		for (String dictionaryWord : dictionaryWords) {
			dictionaryWordsInLowerCase.add(dictionaryWord.toLowerCase());
		}
		this.dictionaryWords = dictionaryWordsInLowerCase;
	}

	public PasswordDictionary getPasswordDictionary() {
		return passwordDictionary;
	}


}
