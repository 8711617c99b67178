package oracle.iam.configservice.api;

import java.util.Locale;
import java.util.Map;

/**
 * Reads multi-lingual attribute values. Such a value is a map from locale code ("en", "en_US",
 * ...) to text; a plain value is taken as it is.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * The text of the value in the default locale: its full code first, then its language, then
     * any text the map holds. A null value gives null.
     */
    public static String getStringValue(Object value) {
        if (!(value instanceof Map))
            return value == null ? null : value.toString();
        Map<?, ?> map = (Map<?, ?>) value;
        Locale locale = Locale.getDefault();
        // With default locale en_US the key "en_US" is tried first, then "en".
        Object text = map.get(locale.toString());
        if (text == null)
            text = map.get(locale.getLanguage());
        // With no locale match, the first value in the map's iteration order is used.
        if (text == null && !map.isEmpty())
            text = map.values().iterator().next();
        return text == null ? null : text.toString();
    }

    /**
     * The locale of a code such as "en", "en_US" or "en-US".
     */
    public static Locale getLocaleFromCode(String code) {
        // Both "en-US" and "en_US" give ["en", "US"]; parts after the third are dropped.
        String[] parts = code.split("[-_]");
        if (parts.length == 1)
            return new Locale(parts[0]);
        if (parts.length == 2)
            return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
