package oracle.iam.oimupgrade.standalone.encryption;

import java.security.Key;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import com.selmedor.xl.crypto.Base64;
import com.selmedor.xl.crypto.tcCryptoHelper;
import com.selmedor.xl.crypto.tcCryptoUtil;

import oracle.iam.platform.config.KeyConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/**
 * Re-encrypts the encrypted data of the schema with the keys of the upgraded domain. The encrypted
 * values are the columns of the form fields the data dictionary marks encrypted (SDC_ENCRYPTED
 * '1'; the form's table is SDK_NAME, the column SDC_NAME; tables: dictionary_tables.sql beside this
 * class). Before the upgrade a value is the Base64 text of the domain's database key
 * (DOMAIN/config/fmwconfig/.xldatabasekey) used in ECB mode with no initialization vector; after
 * it, the text tcCryptoUtil gives with the key's configured block mode and padding.
 */
public class DBEncryption {

    private static final String KEY_NAME = "DBSecretKey";

    private final String domainLocation;

    public DBEncryption(String domainLocation) {
        this.domainLocation = domainLocation;
    }

    public void doUpgrade(Connection conn) throws Exception {
        // An environment DOMAIN_HOME takes precedence. This must come before oldCipher loads the
        // key.
        if (System.getenv("DOMAIN_HOME") == null)
            System.setProperty("DOMAIN_HOME", domainLocation);
        Cipher oldCipher = oldCipher();
        List<String[]> columns = new ArrayList<String[]>();
        // The column list is read in full before auto-commit is switched off and any row is
        // changed.
        try (Statement stmt = conn.createStatement();
             ResultSet rs = stmt.executeQuery("SELECT SDK.SDK_NAME, SDC.SDC_NAME FROM SDK, SDC"
                     + " WHERE SDC.SDK_KEY = SDK.SDK_KEY AND SDC.SDC_ENCRYPTED = '1'")) {
            while (rs.next())
                columns.add(new String[] { rs.getString(1), rs.getString(2) });
        }
        boolean autoCommit = conn.getAutoCommit();
        // All columns are re-encrypted in one transaction: any failure rolls back every column,
        // and the caller's auto-commit setting is restored either way.
        conn.setAutoCommit(false);
        try {
            for (String[] column : columns) {
                List<String> values = new ArrayList<String>();
                // DISTINCT works because ECB without an IV gives equal ciphertext for equal
                // plaintext. Three rows holding one value are decrypted once, and one UPDATE
                // rewrites all three.
                try (Statement stmt = conn.createStatement();
                     ResultSet rs = stmt.executeQuery("SELECT DISTINCT " + column[1] + " FROM " + column[0]
                             + " WHERE " + column[1] + " IS NOT NULL")) {
                    while (rs.next())
                        values.add(rs.getString(1));
                }
                try (PreparedStatement update = conn.prepareStatement("UPDATE " + column[0] + " SET " + column[1]
                        + " = ? WHERE " + column[1] + " = ?")) {
                    for (String value : values) {
                        // doFinal returns the cipher to its initialized state, so one cipher
                        // serves every value.
                        String plain = new String(oldCipher.doFinal(Base64.decode(value.toCharArray())), "UTF-8");
                        update.setString(1, tcCryptoUtil.encrypt(plain, KEY_NAME, "UTF-8"));
                        update.setString(2, value);
                        update.executeUpdate();
                    }
                }
                // The count is of distinct values, not rows.
                System.out.println("Re-encrypted " + values.size() + " values of " + column[0] + "." + column[1]);
            }
            conn.commit();
        } catch (Exception e) {
            conn.rollback();
            throw e;
        } finally {
            conn.setAutoCommit(autoCommit);
        }
    }

    /**
     * The domain's database key in ECB mode, as the values before the upgrade were written.
     */
    private Cipher oldCipher() throws Exception {
        CryptoConfig config = tcCryptoHelper.getCryptoConfiguration();
        SymmetricProviderConfigParams params = config.getSymmetricProviderConfig();
        KeyConfigParams keyParams = params.getKeysConfigParams().getKeyConfigParams();
        KeyStore keyStore = tcCryptoHelper.loadKeyStore(params.getKeyStoreConfigParams(),
                config.getPassword(params.getKeyStoreConfigParams().getName()));
        Key key = tcCryptoHelper.getKey(keyStore, keyParams.getAlias(), config.getPassword(keyParams.getAlias()));
        // The mode is forced to ECB but the padding comes from the key's configuration. With no
        // IV, init needs only the key.
        Cipher cipher = Cipher.getInstance(key.getAlgorithm() + "/ECB/" + keyParams.getPadding());
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher;
    }
}
