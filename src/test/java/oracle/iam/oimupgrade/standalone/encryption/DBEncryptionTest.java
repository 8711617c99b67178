/*
 * A domain layout is built under a temporary root. Its config/fmwconfig folder holds a JCEKS
 * keystore .xldatabasekey with an AES key under alias DataBaseKey, and a credstore.properties
 * giving the store and key passwords. A password encrypted with that key as AES/ECB/PKCS5Padding
 * in Base64 is the old form. doUpgrade must find encrypted columns through the SDK and SDC rows
 * and rewrite them so that tcCryptoUtil.decrypt with DBSecretKey returns the plaintext, leaving
 * nulls alone. On a value not made with the key, it must throw and leave every stored value
 * unchanged.
 */
package oracle.iam.oimupgrade.standalone.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import com.selmedor.xl.crypto.tcCryptoUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The upgrade's re-encryption of the schema's encrypted form fields with the domain's database key,
 * whose passwords the credential store reads from the domain's credstore.properties.
 */
public class DBEncryptionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reEncryptsEncryptedFieldsWithDomainKey() throws Exception {
        // Creates root/config/fmwconfig; DBEncryption is given only the root.
        File fmwconfig = folder.newFolder("config", "fmwconfig");
        KeyStore store = KeyStore.getInstance("JCEKS");
        store.load(null, null);
        Key key = KeyGenerator.getInstance("AES").generateKey();
        // The key password differs from the store password, so the test needs both credstore
        // entries to be read, each for its own use.
        store.setKeyEntry("DataBaseKey", key, "keypass".toCharArray(), null);
        try (FileOutputStream out = new FileOutputStream(new File(fmwconfig, ".xldatabasekey"))) {
            store.store(out, "storepass".toCharArray());
        }
        Files.write(new File(fmwconfig, "credstore.properties").toPath(),
                "oim/.xldatabasekey=storepass\noim/DataBaseKey=keypass\n".getBytes(StandardCharsets.UTF_8));
        // The old form: "Secret-1" is 8 bytes, which PKCS5 pads to one 16-byte block before it is
        // Base64 encoded.
        Cipher ecb = Cipher.getInstance("AES/ECB/PKCS5Padding");
        ecb.init(Cipher.ENCRYPT_MODE, key);
        String old = Base64.getEncoder().encodeToString(ecb.doFinal("Secret-1".getBytes(StandardCharsets.UTF_8)));

        // DB_CLOSE_DELAY=-1 keeps the named database alive until the JVM ends, even if every
        // connection to it closes.
        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:dbencryption;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
             Statement stmt = conn.createStatement()) {
            stmt.execute("RUNSCRIPT FROM 'classpath:/oracle/iam/oimupgrade/standalone/encryption/dictionary_tables.sql'");
            stmt.execute("CREATE TABLE UD_ADUSER (UD_ADUSER_KEY NUMBER(19), UD_ADUSER_UID VARCHAR2(100), UD_ADUSER_PWD VARCHAR2(400))");
            // SDK row 1 names the form table. The SDC flag is '1' on UD_ADUSER_PWD and '0' on
            // UD_ADUSER_UID, and the asserts below show only the first column is re-encrypted.
            stmt.execute("INSERT INTO SDK VALUES (1, 'UD_ADUSER')");
            stmt.execute("INSERT INTO SDC VALUES (1, 1, 'UD_ADUSER_UID', '0')");
            stmt.execute("INSERT INTO SDC VALUES (2, 1, 'UD_ADUSER_PWD', '1')");
            // Row 2 has a NULL password, which must stay NULL.
            stmt.execute("INSERT INTO UD_ADUSER VALUES (1, 'jdoe', '" + old + "'), (2, 'asmith', NULL)");

            new DBEncryption(folder.getRoot().getPath()).doUpgrade(conn);

            try (ResultSet rs = stmt.executeQuery("SELECT UD_ADUSER_UID, UD_ADUSER_PWD FROM UD_ADUSER ORDER BY UD_ADUSER_KEY")) {
                rs.next();
                assertEquals("jdoe", rs.getString(1));
                // Decrypting with DBSecretKey gives back the original text, so row 1 is now in the
                // new form.
                assertEquals("Secret-1", tcCryptoUtil.decrypt(rs.getString(2), "DBSecretKey"));
                rs.next();
                assertNull(rs.getString(2));
            }

            // a value that is not of the old form leaves every value as it was
            stmt.execute("INSERT INTO UD_ADUSER VALUES (3, 'bad', 'bm90IGVuY3J5cHRlZA==')");
            // The snapshot covers all three rows, so the comparison after the failed run shows no
            // row was changed.
            String before = values(stmt);
            try {
                new DBEncryption(folder.getRoot().getPath()).doUpgrade(conn);
                fail("re-encrypted a value not encrypted with the domain's key");
            } catch (Exception expected) {
            }
            assertEquals(before, values(stmt));
        }
    }

    /**
     * Joins the passwords in key order, each followed by ';'; a NULL shows as "null".
     */
    private static String values(Statement stmt) throws Exception {
        StringBuilder values = new StringBuilder();
        try (ResultSet rs = stmt.executeQuery("SELECT UD_ADUSER_PWD FROM UD_ADUSER ORDER BY UD_ADUSER_KEY")) {
            while (rs.next())
                values.append(rs.getString(1)).append(';');
        }
        return values.toString();
    }
}
