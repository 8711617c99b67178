package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * OIM Password Policy DO
 * 
 *
 */
public class PasswordPolicyInfo implements Serializable {
  /**
   * A null Integer limit means the limit is unset; the Boolean flags instead default to FALSE
   * rather than null.
   */
  private String id;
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
  /**
   * The Boolean flags start as FALSE, but their setters accept null, so callers that unbox them
   * must handle null.
   */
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

  /**
   * Required characters and disallowed substrings use HashSet, so their iteration order is
   * unspecified. The disallowed and allowed character sets use LinkedHashSet and keep insertion
   * order.
   */
  private Set<Character> requiredChars = new HashSet<Character>();
  private LinkedHashSet<Character> disallowedChars = new LinkedHashSet<Character>();
  private LinkedHashSet<Character> allowedChars = new LinkedHashSet<Character>();
  private Set<String> disallowedSubstrings = new HashSet<String>();

  private String dictionaryLocation;
  /**
   * The delimiter is a primitive char, so when unset it is the NUL character and not null.
   */
  private char dictionaryDelimiter;

  private Integer numPasswordsInHistory;

  /**
   * @return the id
   */
  public String getId() {
    return this.id;
  }

  /**
   * @param id the id to set
   */
  public void setId(final String id) {
    this.id = id;
  }

  /**
   * @return the maxLength
   */
  public Integer getMaxLength() {
    return this.maxLength;
  }

  /**
   * @param maxLength the maxLength to set
   */
  public void setMaxLength(final Integer maxLength) {
    this.maxLength = maxLength;
  }

  /**
   * @return the minLength
   */
  public Integer getMinLength() {
    return this.minLength;
  }

  /**
   * @param minLength the minLength to set
   */
  public void setMinLength(final Integer minLength) {
    this.minLength = minLength;
  }

  /**
   * @return the minAlphabets
   */
  public Integer getMinAlphabets() {
    return this.minAlphabets;
  }

  /**
   * @param minAlphabets the minAlphabets to set
   */
  public void setMinAlphabets(final Integer minAlphabets) {
    this.minAlphabets = minAlphabets;
  }

  /**
   * @return the minNumerals
   */
  public Integer getMinNumerals() {
    return this.minNumerals;
  }

  /**
   * @param minNumerals the minNumerals to set
   */
  public void setMinNumerals(final Integer minNumerals) {
    this.minNumerals = minNumerals;
  }

  /**
   * @return the minAlphaNumerals
   */
  public Integer getMinAlphaNumerals() {
    return this.minAlphaNumerals;
  }

  /**
   * @param minAlphaNumerals the minAlphaNumerals to set
   */
  public void setMinAlphaNumerals(final Integer minAlphaNumerals) {
    this.minAlphaNumerals = minAlphaNumerals;
  }

  /**
   * @return the minSpecialChars
   */
  public Integer getMinSpecialChars() {
    return this.minSpecialChars;
  }

  /**
   * @param minSpecialChars the minSpecialChars to set
   */
  public void setMinSpecialChars(final Integer minSpecialChars) {
    this.minSpecialChars = minSpecialChars;
  }

  /**
   * @return the maxSpecialChars
   */
  public Integer getMaxSpecialChars() {
    return this.maxSpecialChars;
  }

  /**
   * @param maxSpecialChars the maxSpecialChars to set
   */
  public void setMaxSpecialChars(final Integer maxSpecialChars) {
    this.maxSpecialChars = maxSpecialChars;
  }

  /**
   * @return the minUpperCase
   */
  public Integer getMinUpperCase() {
    return this.minUpperCase;
  }

  /**
   * @param minUpperCase the minUpperCase to set
   */
  public void setMinUpperCase(final Integer minUpperCase) {
    this.minUpperCase = minUpperCase;
  }

  /**
   * @return the minLowerCase
   */
  public Integer getMinLowerCase() {
    return this.minLowerCase;
  }

  /**
   * @param minLowerCase the minLowerCase to set
   */
  public void setMinLowerCase(final Integer minLowerCase) {
    this.minLowerCase = minLowerCase;
  }

  /**
   * @return the minUniqueChars
   */
  public Integer getMinUniqueChars() {
    return this.minUniqueChars;
  }

  /**
   * @param minUniqueChars the minUniqueChars to set
   */
  public void setMinUniqueChars(final Integer minUniqueChars) {
    this.minUniqueChars = minUniqueChars;
  }

  /**
   * @return the maxRepeatedChars
   */
  public Integer getMaxRepeatedChars() {
    return this.maxRepeatedChars;
  }

  /**
   * @param maxRepeatedChars the maxRepeatedChars to set
   */
  public void setMaxRepeatedChars(final Integer maxRepeatedChars) {
    this.maxRepeatedChars = maxRepeatedChars;
  }

  /**
   * @return the startsWithAlphabet
   */
  public Boolean getStartsWithAlphabet() {
    return this.startsWithAlphabet;
  }

  /**
   * @param startsWithAlphabet the startsWithAlphabet to set
   */
  public void setStartsWithAlphabet(final Boolean startsWithAlphabet) {
    this.startsWithAlphabet = startsWithAlphabet;
  }

  /**
   * @return the minUnicodeChars
   */
  public Integer getMinUnicodeChars() {
    return this.minUnicodeChars;
  }

  /**
   * @param minUnicodeChars the minUnicodeChars to set
   */
  public void setMinUnicodeChars(final Integer minUnicodeChars) {
    this.minUnicodeChars = minUnicodeChars;
  }

  /**
   * @return the maxUnicodeChars
   */
  public Integer getMaxUnicodeChars() {
    return this.maxUnicodeChars;
  }

  /**
   * @param maxUnicodeChars the maxUnicodeChars to set
   */
  public void setMaxUnicodeChars(final Integer maxUnicodeChars) {
    this.maxUnicodeChars = maxUnicodeChars;
  }

  /**
   * @return the firstNameDisallowed
   */
  public Boolean isFirstNameDisallowed() {
    return this.firstNameDisallowed;
  }

  /**
   * @param firstNameDisallowed the firstNameDisallowed to set
   */
  public void setFirstNameDisallowed(final Boolean firstNameDisallowed) {
    this.firstNameDisallowed = firstNameDisallowed;
  }

  /**
   * @return the lastNameDisallowed
   */
  public Boolean isLastNameDisallowed() {
    return this.lastNameDisallowed;
  }

  /**
   * @param lastNameDisallowed the lastNameDisallowed to set
   */
  public void setLastNameDisallowed(final Boolean lastNameDisallowed) {
    this.lastNameDisallowed = lastNameDisallowed;
  }

  /**
   * @return the userIdDisallowed
   */
  public Boolean isUserIdDisallowed() {
    return this.userIdDisallowed;
  }

  /**
   * @param userIdDisallowed the userIdDisallowed to set
   */
  public void setUserIdDisallowed(final Boolean userIdDisallowed) {
    this.userIdDisallowed = userIdDisallowed;
  }

  /**
   * @return the complexPolicy
   */
  public Boolean getComplexPolicy() {
    return this.complexPolicy;
  }

  /**
   * @param complexPolicy the complexPolicy to set
   */
  public void setComplexPolicy(final Boolean complexPolicy) {
    this.complexPolicy = complexPolicy;
  }

  /**
   * @return the minPasswordAgeInDays
   */
  public Integer getMinPasswordAgeInDays() {
    return this.minPasswordAgeInDays;
  }

  /**
   * @param minPasswordAgeInDays the minPasswordAgeInDays to set
   */
  public void setMinPasswordAgeInDays(final Integer minPasswordAgeInDays) {
    this.minPasswordAgeInDays = minPasswordAgeInDays;
  }

  /**
   * @return the passwordExpiresAfterInDays
   */
  public Integer getPasswordExpiresAfterInDays() {
    return this.passwordExpiresAfterInDays;
  }

  /**
   * @param passwordExpiresAfterInDays the passwordExpiresAfterInDays to set
   */
  public void setPasswordExpiresAfterInDays(final Integer passwordExpiresAfterInDays) {
    this.passwordExpiresAfterInDays = passwordExpiresAfterInDays;
  }

  /**
   * @return the passwordWarningAfterInDays
   */
  public Integer getPasswordWarningAfterInDays() {
    return this.passwordWarningAfterInDays;
  }

  /**
   * @param passwordWarningAfterInDays the passwordWarningAfterInDays to set
   */
  public void setPasswordWarningAfterInDays(final Integer passwordWarningAfterInDays) {
    this.passwordWarningAfterInDays = passwordWarningAfterInDays;
  }

  /**
   * @return the requiredChars
   */
  public Set<Character> getRequiredChars() {
    // The set is returned live, not copied, so changes made through this getter alter the policy.
    return this.requiredChars;
  }

  /**
   * @param requiredChars the requiredChars to set
   */
  public void setRequiredChars(final Set<Character> requiredChars) {
    // A null set is stored as given and replaces the empty default set.
    this.requiredChars = requiredChars;
  }

  /**
   * @return the disallowedChars
   */
  public LinkedHashSet<Character> getDisallowedChars() {
    // The return type is LinkedHashSet, so callers may rely on the insertion order of the
    // disallowed characters.
    return this.disallowedChars;
  }

  /**
   * @param disallowedChars the disallowedChars to set
   */
  public void setDisallowedChars(final LinkedHashSet<Character> disallowedChars) {
    this.disallowedChars = disallowedChars;
  }

  /**
   * @return the allowedChars
   */
  public LinkedHashSet<Character> getAllowedChars() {
    // The return type is LinkedHashSet, so callers may rely on the insertion order of the allowed
    // characters.
    return this.allowedChars;
  }

  /**
   * @param allowedChars the allowedChars to set
   */
  public void setAllowedChars(final LinkedHashSet<Character> allowedChars) {
    this.allowedChars = allowedChars;
  }

  /**
   * @return the disallowedSubstrings
   */
  public Set<String> getDisallowedSubstrings() {
    // The set is returned live, not copied, so changes made through this getter alter the policy.
    return this.disallowedSubstrings;
  }

  /**
   * @param disallowedSubstrings the disallowedSubstrings to set
   */
  public void setDisallowedSubstrings(final Set<String> disallowedSubstrings) {
    this.disallowedSubstrings = disallowedSubstrings;
  }

  /**
   * @return the dictionaryLocation
   */
  public String getDictionaryLocation() {
    return this.dictionaryLocation;
  }

  /**
   * @param dictionaryLocation the dictionaryLocation to set
   */
  public void setDictionaryLocation(final String dictionaryLocation) {
    this.dictionaryLocation = dictionaryLocation;
  }

  /**
   * @return the dictionaryDelimiter
   */
  public char getDictionaryDelimiter() {
    // Returns the NUL character when no delimiter was set, because the field is a primitive char.
    return this.dictionaryDelimiter;
  }

  /**
   * @param dictionaryDelimiter the dictionaryDelimiter to set
   */
  public void setDictionaryDelimiter(final char dictionaryDelimiter) {
    this.dictionaryDelimiter = dictionaryDelimiter;
  }

  /**
   * @return the numPasswordsInHistory
   */
  public Integer getNumPasswordsInHistory() {
    // A null return means no history count was set.
    return this.numPasswordsInHistory;
  }

  /**
   * @param numPasswordsInHistory the numPasswordsInHistory to set
   */
  public void setNumPasswordsInHistory(final Integer numPasswordsInHistory) {
    this.numPasswordsInHistory = numPasswordsInHistory;
  }
}
