package oracle.iam.passwordmgmt.utils;

/**
 * A char sequence held as an array, so that a password can be searched without being turned into a
 * String.
 */
public class CharArray {

	private char[] chars;

	public CharArray(char[] chars) {
		// Keeps the caller's array, not a copy, so later changes to that array show here.
		this.chars = chars;
	}

	/**
	 * Case-sensitive substring test; an empty sequence is contained in any other.
	 */
	public boolean contains(CharArray other) {
		char[] sub = other.chars;
		// Tries only offsets where sub still fits: 8 chars and a sub of 3 try offsets 0 to 5.
		for (int i = 0; i + sub.length <= chars.length; i++) {
			int j = 0;
			while (j < sub.length && chars[i + j] == sub[j]) {
				j++;
			}
			if (j == sub.length) {
				return true;
			}
		}
		return false;
	}
}
