package oracle.iam.platform.utils.crypto;

import com.selmedor.xl.crypto.tcCryptoUtil;

/**
 * Encrypts and decrypts passwords and values with a key of the platform's key store; a null key
 * name means the database key, "DBSecretKey".
 */
public final class CryptoUtil {

    private static final String DEFAULT_KEY = "DBSecretKey";

    private static final String ENCODING = "UTF-8";

    private CryptoUtil() {
    }

    public static String getEncryptedPassword(char[] password, String keyName) throws CryptoException {
        // Any failure, including NullPointerException from a null password, comes back as
        // CryptoException with the original as cause.
        try {
            return tcCryptoUtil.encrypt(new String(password), keyName == null ? DEFAULT_KEY : keyName, ENCODING);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    public static char[] getDecryptedPassword(String encryptedPassword, String keyName) throws CryptoException {
        return decrypt(encryptedPassword, keyName == null ? DEFAULT_KEY : keyName).toCharArray();
    }

    /**
     * A null keyName falls back to DBSecretKey, as it does in the other methods.
     */
    public static String decrypt(String encryptedValue, String keyName) throws CryptoException {
        try {
            return tcCryptoUtil.decrypt(encryptedValue, keyName == null ? DEFAULT_KEY : keyName, ENCODING);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }
}
