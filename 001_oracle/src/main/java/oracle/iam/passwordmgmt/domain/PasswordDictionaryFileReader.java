package oracle.iam.passwordmgmt.domain;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.iam.passwordmgmt.vo.PasswordDictionary;

/**
 * Reads the dictionary words from the file at the dictionary's location, split at its delimiter
 * and at line ends; blank entries are skipped.
 */
public class PasswordDictionaryFileReader implements PasswordDictionaryReader {

	public Set<String> getWords(PasswordDictionary passwordDictionary) {
		Set<String> words = new HashSet<String>();
		String content;
		try {
			// The whole file is read as UTF-8. Read failures surface as IllegalStateException.
			content = new String(Files.readAllBytes(Paths.get(passwordDictionary.getLocation())), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("Unable to read the password dictionary " + passwordDictionary.getLocation(), e);
		}
		// Every character of the delimiter separates words, as do CR and LF. With ",", the text
		// "a, b\r\nc" gives "a", "b" and "c".
		StringTokenizer tokenizer = new StringTokenizer(content, passwordDictionary.getDelimiter() + "\r\n");
		while (tokenizer.hasMoreTokens()) {
			// Case is kept, and duplicates collapse in the set.
			String word = tokenizer.nextToken().trim();
			if (word.length() > 0) {
				words.add(word);
			}
		}
		return words;
	}
}
