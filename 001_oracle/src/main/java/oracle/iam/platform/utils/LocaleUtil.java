package oracle.iam.platform.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.iam.platform.Platform;

/**
 * The platform's language settings: whether multi-lingual values are enabled, the default
 * language and the locale codes available.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * Whether attribute values are kept in several languages: system property XL.MLS.Enabled of
     * the PTY table is TRUE (any case); unset, they are not.
     */
    public static boolean isMLSEnabled() throws LocaleOperationException {
        // An unset property gives false.
        return "TRUE".equalsIgnoreCase(getProperty("XL.MLS.Enabled"));
    }

    /**
     * The default language: system property user.language of the PTY table.
     */
    public static String getDefaultLanguage() throws LocaleOperationException {
        String language = getProperty("user.language");
        // Unlike the other properties, this one must be set.
        if (language == null)
            throw new LocaleOperationException("System property user.language is not set", null);
        return language;
    }

    /**
     * The default language and the locale codes ("ja", "ja-JP", ...) that system property
     * XL.MLS.Locales of the PTY table lists, separated by commas.
     */
    public static Set<String> getAvailableLocaleCodes() throws LocaleOperationException {
        Set<String> codes = new LinkedHashSet<String>();
        // The default language comes first. The LinkedHashSet keeps the order and drops repeats
        // and blanks: with default "en" and "en, ja,,ja-JP" the result is [en, ja, ja-JP].
        codes.add(getDefaultLanguage());
        String locales = getProperty("XL.MLS.Locales");
        if (locales != null)
            for (String code : locales.split(","))
                if (code.trim().length() > 0)
                    codes.add(code.trim());
        return codes;
    }

    /**
     * The value of a system property of the PTY table, or null when it is not there.
     */
    private static String getProperty(String keyword) throws LocaleOperationException {
        // Each call opens its own connection.
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = con.prepareStatement("SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = ?")) {
            stmt.setString(1, keyword);
            try (ResultSet rs = stmt.executeQuery()) {
                // Only the first matching row is used. A NULL value reads the same as a missing
                // property.
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new LocaleOperationException("System property " + keyword + " cannot be read", e);
        }
    }

    /**
     * The value as text: a multi-lingual value (a map from locale code to text) gives its text in
     * the default locale.
     */
    public static String getStringValue(Object value) {
        // Delegates to the configservice LocaleUtil of the same name.
        return oracle.iam.configservice.api.LocaleUtil.getStringValue(value);
    }
}
