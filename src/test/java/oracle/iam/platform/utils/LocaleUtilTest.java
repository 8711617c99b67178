package oracle.iam.platform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;

import oracle.iam.platform.Platform;

import org.junit.Test;

/**
 * The default language is the system property user.language of the operations database.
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
                st.execute("insert into pty values ('user.language', 'fr')");
                assertEquals("fr", LocaleUtil.getDefaultLanguage());
            } finally {
                st.execute("drop table pty");
            }
        }
    }
}
