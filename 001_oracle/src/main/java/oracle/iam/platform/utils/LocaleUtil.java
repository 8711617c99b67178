package oracle.iam.platform.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

import oracle.iam.platform.Platform;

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

    /**
     * The default language: system property user.language of the PTY table.
     */
    public static String getDefaultLanguage() throws LocaleOperationException {
        try (Connection con = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = con.prepareStatement("SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = ?")) {
            stmt.setString(1, "user.language");
            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next())
                    return rs.getString(1);
            }
        } catch (SQLException e) {
            throw new LocaleOperationException("The default language cannot be read", e);
        }
        throw new LocaleOperationException("System property user.language is not set", null);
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
