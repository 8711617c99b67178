/*
 * Checks that the locale settings are read from a pty keyword-and-value table in the operational
 * database, which each test creates and then drops in finally. Without a user.language row,
 * getting the default language throws LocaleOperationException; once the row exists, its value is
 * returned. Multi-language support stays off until XL.MLS.Enabled is true, and only then are the
 * listed locales reported.
 */
package oracle.iam.platform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import oracle.iam.platform.Platform;

import org.junit.Test;

/**
 * The default language is the system property user.language of the operations database; the
 * multi-language switch and the locales are system properties too.
 */
public class LocaleUtilTest {

    @Test
    public void readsDefaultLanguageFromSystemProperties() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("create table pty (pty_keyword varchar2(256), pty_value varchar2(256))");
            try {
                try {
                    LocaleUtil.getDefaultLanguage();
                    fail("no user.language");
                } catch (LocaleOperationException expected) {
                }
                // Inserted after the failing call so that the same table shows both cases.
                st.execute("insert into pty values ('user.language', 'fr')");
                assertEquals("fr", LocaleUtil.getDefaultLanguage());
            } finally {
                st.execute("drop table pty");
            }
        }
    }

    @Test
    public void readsMultiLanguageSettingsFromSystemProperties() throws Exception {
        try (Connection con = Platform.getOperationalDS().getConnection(); Statement st = con.createStatement()) {
            st.execute("create table pty (pty_keyword varchar2(256), pty_value varchar2(256))");
            try {
                st.execute("insert into pty values ('user.language', 'en')");
                assertFalse(LocaleUtil.isMLSEnabled());
                // With multi-language support off, only the default language is available.
                assertEquals(Collections.singleton("en"), LocaleUtil.getAvailableLocaleCodes());
                st.execute("insert into pty values ('XL.MLS.Enabled', 'true')");
                // The list contains spaces and an empty entry. The expected result has "en" first,
                // then "fr" and "ja-JP" trimmed, with the empty entry dropped.
                st.execute("insert into pty values ('XL.MLS.Locales', 'fr, ja-JP,,en')");
                assertTrue(LocaleUtil.isMLSEnabled());
                assertEquals(Arrays.asList("en", "fr", "ja-JP"), new ArrayList<String>(LocaleUtil.getAvailableLocaleCodes()));
            } finally {
                st.execute("drop table pty");
            }
        }
    }
}
