package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;

/**
 * Where a password dictionary lives and which character separates its words.
 */
public class PasswordDictionary implements Serializable {

	private String location;
	/**
	 * Words are split on exactly one character.
	 */
	private char delimiter;

	public PasswordDictionary(String location, char delimiter) {
		this.location = location;
		this.delimiter = delimiter;
	}

	public String getLocation() {
		return location;
	}

	public char getDelimiter() {
		return delimiter;
	}
}
