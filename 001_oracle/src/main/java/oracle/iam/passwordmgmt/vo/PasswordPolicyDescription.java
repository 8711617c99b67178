package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import oracle.iam.passwordmgmt.internal.api.utils.Localizer;
import oracle.iam.passwordmgmt.internal.api.utils.Translator;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The translator is transient, so after deserialization it is null and getDisplayValue returns an
 * empty string instead of translating.
 */
public class PasswordPolicyDescription implements Serializable {

  private final static String EMPTY_STRING = "";

  /** The password rules description. */
  private List<PasswordRuleDescription> passwordRulesDescription;

  /** The header resource bundle key. */
  private String headerResourceBundleKey = ResourceBundleKeys.PASSWORDPOLICY_DESCRIPTION_HEADER;

  /** The translator instance to translate password rule descriptions. */
  private transient Translator translator = new Translator();

  /** The header display value. */
  private String headerDisplayValue;

  /**
   * Initializes a new instance of the {@link PasswordPolicyDescription} class.
   * 
   * @param rulesDescription
   *          the rules description
   */
  public PasswordPolicyDescription(final List<PasswordRuleDescription> rulesDescription) {
    // The list is stored as given, not copied, and a null list makes getDisplayValue, localize,
    // equals and toString throw.
    this.passwordRulesDescription = rulesDescription;
  }

  // ~ Methods ---------------------------------------------------------------------------------------------------------
  /**
   * Gets the display value for password-policy.
   * 
   * @param locale
   *          the locale
   * @return the display value
   */
  public String getDisplayValue(final Locale locale) {

    // A null translator means this instance was deserialized, because the field initializer sets
    // it at construction.
    if (this.translator == null) {
      return EMPTY_STRING;
    }

    final StringBuffer b = new StringBuffer();
    // The rule texts are joined with no separator, and an empty list yields an empty string.
    for (PasswordRuleDescription r : this.passwordRulesDescription) {

      b.append(this.translator.translate(r, locale));
    }

    return b.toString();
  }

  /**
   * Localize.
   * 
   * @param locale
   *          the locale
   * @return the password policy description
   */
  public PasswordPolicyDescription localize(final Locale locale) {

    // A null locale leaves the header display value unset, so getHeaderDisplayValue still returns
    // null.
    if (locale == null) {
      return this;
    }

    // localize the header
    this.headerDisplayValue = Localizer.localize(this.headerResourceBundleKey, null, locale);

    // translate each rule description
    if (locale != null) {
      // Each rule description is localized in place, so the change is seen by every holder of the
      // same list.
      for (PasswordRuleDescription prd : this.passwordRulesDescription) {
        prd.localize(locale);
      }
    }

    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }

    // Only the rule list is compared, so two descriptions with different headers but equal rules
    // are equal. hashCode is not overridden to match.
    if ((obj == null) || !(obj instanceof PasswordPolicyDescription)) {
      return false;
    }

    final PasswordPolicyDescription that = (PasswordPolicyDescription) obj;
    return this.passwordRulesDescription.equals(that.getPasswordRulesDescription());
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return this.passwordRulesDescription.toString();
  }

  // ~ Getters and Setters
  // ------------------------------------------------------------------------------------------

  /**
   * Gets the password rules description.
   * 
   * @return the passwordRulesDescription
   */
  public List<PasswordRuleDescription> getPasswordRulesDescription() {
    return this.passwordRulesDescription;
  }

  /**
   * Gets the header display value.
   * 
   * @return the headerDisplayValue
   */
  public String getHeaderDisplayValue() {
    return this.headerDisplayValue;
  }

  /**
   * Gets the header resource bundle key.
   * 
   * @return the headerResourceBundleKey
   */
  public String getHeaderResourceBundleKey() {
    return this.headerResourceBundleKey;
  }

}
