package oracle.iam.passwordmgmt.internal.api.utils;

import java.util.Locale;

import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Gives the display text of a password rule description; a complex rule lists its component rules
 * after its own text.
 */
public class Translator {

	public Translator() {
	}

	public String translate(PasswordRuleDescription ruleDescription, Locale locale) {
		StringBuilder text = new StringBuilder(
				Localizer.localize(ruleDescription.getResourceBundleKey(), ruleDescription.getPlaceHolderValue(), locale));
		if (ruleDescription.isComplex()) {
			for (PasswordRuleDescription component : ruleDescription.getComponentRuleDescriptions()) {
				text.append(' ').append(translate(component, locale));
			}
		}
		return text.toString();
	}
}
