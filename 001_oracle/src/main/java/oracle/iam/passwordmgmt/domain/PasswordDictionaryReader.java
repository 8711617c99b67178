package oracle.iam.passwordmgmt.domain;

import java.util.Set;

import oracle.iam.passwordmgmt.vo.PasswordDictionary;

/**
 * Supplies the words of a password dictionary.
 */
public interface PasswordDictionaryReader {
	/**
	 * Returns the dictionary's words as a set, so repeated words count once.
	 */
	Set<String> getWords(PasswordDictionary passwordDictionary);
}
