package oracle.iam.passwordmgmt.internal.api.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Turns password policy message keys into display text from the password policy message bundle,
 * with the placeholder value filled in as argument {0}.
 */
public class Localizer {

	private static final String BUNDLE_NAME = "oracle.iam.passwordmgmt.resources.PasswordPolicyMessages";

	public Localizer() {
	}

	public static String localize(String key, String placeHolderValue, Locale locale) {
		// A null locale falls back to the JVM default locale.
		ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME, locale == null ? Locale.getDefault() : locale);
		// Formats with the locale of the bundle found. A missing key throws
		// MissingResourceException.
		return new MessageFormat(bundle.getString(key), bundle.getLocale()).format(new Object[] { placeHolderValue });
	}
}
