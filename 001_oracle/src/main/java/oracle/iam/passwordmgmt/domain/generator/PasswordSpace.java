/*
 * Collects the limits and mandatory characters that password rules place on a generated password.
 * Rules set length bounds, allowed characters, repeat and per-category limits, then seed required
 * characters into the buffer. The generator copies the buffer and pads it up to
 * getPasswordMinLength with random allowed characters. The setters and checkMaxLengthConstraint
 * keep minLength no greater than maxLength and keep the buffer within maxLength.
 */
package oracle.iam.passwordmgmt.domain.generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;

public class PasswordSpace {

	public static final int DEFAULT_PASSWORD_LENGTH = 8;
	
	private List<Character> passwordBuffer;
	private PasswordCharSet passwordCharSet;
	private int minLength;
	private int maxLength;
	private int maxRepeatedChars;
	/**
	 * Holds a per-category maximum count; calling setMaxOccurences again for the same category
	 * replaces the earlier value.
	 */
	private Map<PasswordCharSet.CharacterCategory, Integer> charCategoryMaxOccurences;
	
	public PasswordSpace() {
		passwordBuffer = new ArrayList<Character>();
		passwordCharSet = new PasswordCharSet();
		minLength=0;
		// Integer.MAX_VALUE marks "no maximum" and 0 marks "no minimum"; the isMaxLengthSet and
		// isMinLengthSet checks rely on these two values.
		maxLength = Integer.MAX_VALUE;
		charCategoryMaxOccurences = new HashMap<PasswordCharSet.CharacterCategory, Integer>();
	}
	
	public int getMaxLength() {
		return maxLength;
	}
	
	public int getMinLength() {
		return minLength;
	}
	
	/**
	 * Returns the field itself rather than a copy, so changes made by the caller alter this
	 * space's buffer.
	 */
	public List<Character> getPasswordBuffer() {
		return passwordBuffer;
	}
	
	public Set<Character> getPasswordCharacters()
	{
		return passwordCharSet.getCharacters();
	}
	
	public void removeCharacters(Set<Character> disallowedCharacters) {
		passwordCharSet.remove(disallowedCharacters);
	}
	
	/**
	 * The limit is checked against both the current minimum and any characters already seeded, so
	 * lowering it after seeding can fail.
	 */
	public void setMaxLength(int maxLength) {
		if (maxLength < minLength) {
			throw new InconsistentPasswordRulesException("Min Length cannot be greater than Max Length. Min Length = "+minLength+", Max Length = "+maxLength);
		}
		if (passwordBuffer.size()> maxLength) {
			throw new InconsistentPasswordRulesException("Other passwordSpace mandate that the length of the password is greater than the specified max length:"+ maxLength);
		}
		
		this.maxLength = maxLength;
	}
	
	public void setMinLength(int minLength) {
		if (minLength > maxLength) {
			throw new InconsistentPasswordRulesException("Minimum length cannot be greater than maximum length." +
					" Min Length:"+minLength+","+"Max Length:"+maxLength);
		}
		
		this.minLength = minLength;
	}
	
	public void setPasswordCharacters(Set<Character> passwordCharacters)
	{
		passwordCharSet.setAllowedCharacters(passwordCharacters);
	}
	
	private void checkMaxLengthConstraint(int numCharsToAdd) {
		if ((passwordBuffer.size() + numCharsToAdd) > maxLength) {
			throw new InconsistentPasswordRulesException("Adding "+numCharsToAdd+" characters violates the Max Length constraint");
		}
	}
	
	/**
	 * The result is never below the default of 8 unless a maximum caps it. Min 0 and no max gives
	 * 8; min 12 gives 12; min 4 with max 6 gives min(max(8,4),6) = 6; min 10 with max 20 gives 10.
	 */
	public int getPasswordMinLength() {
		if (isMaxLengthSet()) {
			return Math.min(Math.max(DEFAULT_PASSWORD_LENGTH, minLength), maxLength);
		}
		if (isMinLengthSet()) {
			return Math.max(DEFAULT_PASSWORD_LENGTH, minLength);
		}
		return DEFAULT_PASSWORD_LENGTH;
	}
	
	private boolean isMinLengthSet() {
		return minLength != 0;
	}
	
	private boolean isMaxLengthSet() {
		return maxLength != Integer.MAX_VALUE;
	}
	
	public Character getRandomCharacter() {
		return passwordCharSet.getRandomCharacter();
	}
	
	public void addCharactersToBuffer(int numChars) {
		for (int i=0;i<numChars;i++) {
			passwordBuffer.add(getRandomCharacter());
		}
	}
	
	public void addCharacterToBuffer(Character character) {
		checkMaxLengthConstraint(1);
		passwordBuffer.add(character);
	}
	
	public int getMaxRepeatedChars() {
		return maxRepeatedChars;
	}
	
	public void setMaxRepeatedChars(int maxRepeatedChars) {
		this.maxRepeatedChars = maxRepeatedChars;
	}

	/**
	 * Capacity is checked before any characters are drawn. If the char set supplies fewer than
	 * numChars, the method throws and adds nothing.
	 */
	public void addRandomCharsToPasswordBuffer(PasswordCharSet.CharacterCategory charCategory, int numChars) {
		checkMaxLengthConstraint(numChars);
		List<Character> randomChars = passwordCharSet.getRandomChars(charCategory, numChars);
		if (randomChars.size()<numChars) {
			throw new InconsistentPasswordRulesException("Password charset does not have the required number i.e. "+ numChars +" of the category "+" "+charCategory +" to add to the password buffer");
		}
		passwordBuffer.addAll(randomChars);
	}
	
	public void setMaxOccurences(PasswordCharSet.CharacterCategory charCategory, int maxChars) {
		charCategoryMaxOccurences.put(charCategory, maxChars);
	}
	
	public int getMaxOccurences(PasswordCharSet.CharacterCategory charCategory) {
		return charCategoryMaxOccurences.get(charCategory);
	}
}
