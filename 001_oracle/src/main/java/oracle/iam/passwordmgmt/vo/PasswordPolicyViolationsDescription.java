package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.iam.passwordmgmt.internal.api.utils.Localizer;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Value object for providing the details needed for displaying password-policy description error
 * 
 *
 */
public class PasswordPolicyViolationsDescription implements Serializable {

  /** The localizer. */
  private Localizer localizer = new Localizer();

  /** The header resource bundle key. */
  private String headerResourceBundleKey = ResourceBundleKeys.PASSWORDPOLICY_VIOLATION_HEADER;

  /** The header display value. */
  private String headerDisplayValue;

  /** The password rules description. */
  private List<PasswordRuleDescription> passwordRulesDescription = new ArrayList<PasswordRuleDescription>();

  /**
   * The header key is fixed to the violation header, and the rule list starts empty and grows only
   * through addViolatedRuleDescription.
   */
  public PasswordPolicyViolationsDescription() {
  }

  // ~ Methods ---------------------------------------------------------------------------------------------------------

  /**
   * Adds the violated rule description.
   * 
   * @param violatedPasswordRuleDescription
   *          the violated password rule description
   */
  public void addViolatedRuleDescription(final PasswordRuleDescription violatedPasswordRuleDescription) {
    // Descriptions are appended in call order, and neither duplicates nor nulls are rejected. A
    // null entry makes localize throw.
    this.passwordRulesDescription.add(violatedPasswordRuleDescription);
  }

  // ~ Getters and Setters
  // ------------------------------------------------------------------------------------------

  /**
   * Gets the header resource bundle key.
   * 
   * @return the headerResourceBundleKey
   */
  public String getHeaderResourceBundleKey() {
    return this.headerResourceBundleKey;
  }

  /**
   * Gets the violated password rules description.
   * 
   * @return the passwordRulesDescription
   */
  public List<PasswordRuleDescription> getPasswordRulesDescription() {
    // The list is returned live, so callers may change the violations directly.
    return this.passwordRulesDescription;
  }

  /**
   * Localize.
   * 
   * @param locale
   *          the locale
   * @return the password policy violations description
   */
  public PasswordPolicyViolationsDescription localize(final Locale locale) {
    // With a null locale the header display value stays null.
    if (locale == null) {
      return this;
    }

    // localize header
    this.headerDisplayValue = Localizer.localize(this.headerResourceBundleKey, null, locale);

    // localize the individual rule-violation info.
    for (PasswordRuleDescription prd : this.passwordRulesDescription) {
      prd.localize(locale);
    }
    return this;
  }

  /**
   * Gets the header display value.
   * 
   * @return the headerDisplayValue
   */
  public String getHeaderDisplayValue() {
    return this.headerDisplayValue;
  }

}
