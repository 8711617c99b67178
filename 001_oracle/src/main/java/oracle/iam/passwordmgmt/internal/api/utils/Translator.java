package oracle.iam.passwordmgmt.internal.api.utils;

import java.util.Locale;

import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * Gives the display text of a password rule description as one line per rule; a complex rule is
 * followed by the lines of its component rules.
 */
public class Translator {

	public Translator() {
	}

	/**
	 * Recurses, so nested complex rules expand at every depth. Every line, the last one too, ends
	 * in a newline.
	 */
	public String translate(PasswordRuleDescription ruleDescription, Locale locale) {
		StringBuilder text = new StringBuilder(
				Localizer.localize(ruleDescription.getResourceBundleKey(), ruleDescription.getPlaceHolderValue(), locale))
				.append('\n');
		if (ruleDescription.isComplex()) {
			for (PasswordRuleDescription component : ruleDescription.getComponentRuleDescriptions()) {
				text.append(translate(component, locale));
			}
		}
		return text.toString();
	}
}
