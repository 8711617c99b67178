/*
 * Holds the pool of characters a generated password is drawn from, starting as A to Z, a to z, 0
 * to 9 and the 32 special characters, 94 in all. Rules narrow the pool by removing characters or
 * replace it with an allowed set. The two random methods then draw from whatever remains, using
 * one shared SecureRandom.
 */
package oracle.iam.passwordmgmt.domain.generator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.utils.Utils;

/**
 * The characters a generated password may be drawn from: letters, digits and special characters
 * until a rule narrows the set.
 */
public class PasswordCharSet {

	public enum CharacterCategory {
		ALPHABETS, SPECIAL_CHAR, UPPERCASE, LOWERCASE, NUMERALS, ALPHANUMERALS
	}

	public static final Character[] SPECIAL_CHARACTERS = { '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',',
			'-', '.', '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_', '`', '{', '|', '}', '~' };

	private static final Random RANDOM = new SecureRandom();

	/**
	 * Insertion-ordered, so the pool keeps uppercase, lowercase, digits and special characters in
	 * that order until it is replaced.
	 */
	private Set<Character> characters;

	public PasswordCharSet() {
		characters = new LinkedHashSet<Character>();
		for (char c = 'A'; c <= 'Z'; c++) {
			characters.add(c);
		}
		for (char c = 'a'; c <= 'z'; c++) {
			characters.add(c);
		}
		for (char c = '0'; c <= '9'; c++) {
			characters.add(c);
		}
		characters.addAll(Utils.getAsSet(SPECIAL_CHARACTERS));
	}

	/**
	 * Returns the live set, so changes made through it alter the pool itself.
	 */
	public Set<Character> getCharacters() {
		return characters;
	}

	public void remove(Set<Character> disallowedCharacters) {
		characters.removeAll(disallowedCharacters);
	}

	/**
	 * Replaces the pool with a copy of the given set, so any removal done earlier is lost. An
	 * empty set leaves nothing to draw from.
	 */
	public void setAllowedCharacters(Set<Character> allowedCharacters) {
		characters = new LinkedHashSet<Character>(allowedCharacters);
	}

	/**
	 * Throws InconsistentPasswordRulesException when the rules left no character to draw from.
	 */
	public Character getRandomCharacter() {
		if (characters.isEmpty()) {
			throw new InconsistentPasswordRulesException("Password charset is empty");
		}
		// nextInt(size) gives an index from 0 to size minus 1.
		return Utils.getAsList(characters).get(RANDOM.nextInt(characters.size()));
	}

	/**
	 * Draws up to numChars distinct characters of the category; fewer come back when the set holds
	 * fewer of them.
	 */
	public List<Character> getRandomChars(CharacterCategory category, int numChars) {
		List<Character> candidates = new ArrayList<Character>();
		for (Character character : characters) {
			if (isOfCategory(character, category)) {
				candidates.add(character);
			}
		}
		// Shuffling and then taking the front keeps the drawn characters distinct: asking for 3
		// numerals from 10 digits gives 3 different digits, and asking for 5 when only 2 remain
		// gives 2. A negative count makes subList throw.
		Collections.shuffle(candidates, RANDOM);
		return new ArrayList<Character>(candidates.subList(0, Math.min(numChars, candidates.size())));
	}

	private static boolean isOfCategory(char character, CharacterCategory category) {
		switch (category) {
		case ALPHABETS:
			return Character.isLetter(character);
		case UPPERCASE:
			return Character.isUpperCase(character);
		case LOWERCASE:
			return Character.isLowerCase(character);
		case NUMERALS:
			return Character.isDigit(character);
		case ALPHANUMERALS:
			return Character.isLetterOrDigit(character);
		default:
			// Reached only for SPECIAL_CHAR, the one category without its own case.
			return Utils.isSpecialCharacter(character);
		}
	}
}
