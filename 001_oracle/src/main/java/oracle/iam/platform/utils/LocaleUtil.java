package oracle.iam.platform.utils;

import java.util.Set;

/**
 * The platform's language settings: whether multi-lingual values are enabled, the default
 * language and the locale codes available.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    public static boolean isMLSEnabled() throws LocaleOperationException {
        throw new UnsupportedOperationException("LocaleUtil.isMLSEnabled");
    }

    public static String getDefaultLanguage() throws LocaleOperationException {
        throw new UnsupportedOperationException("LocaleUtil.getDefaultLanguage");
    }

    public static Set<String> getAvailableLocaleCodes() throws LocaleOperationException {
        throw new UnsupportedOperationException("LocaleUtil.getAvailableLocaleCodes");
    }

    /**
     * The value as text: a multi-lingual value (a map from locale code to text) gives its text in
     * the default locale.
     */
    public static String getStringValue(Object value) {
        return oracle.iam.configservice.api.LocaleUtil.getStringValue(value);
    }
}
