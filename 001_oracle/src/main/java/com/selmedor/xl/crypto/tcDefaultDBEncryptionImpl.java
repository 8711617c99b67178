/*
 * Every call re-reads the crypto configuration, checks keyName against the single configured key
 * and loads the key store and key afresh. It then builds a Cipher from the key's algorithm plus
 * the configured mode and padding. encrypt returns the cipher's IV, if any, followed by the
 * ciphertext, and decrypt splits its input the same way. Security failures become code 5 on
 * encrypt and code 6 on decrypt.
 */
package com.selmedor.xl.crypto;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import oracle.iam.platform.config.KeyConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/**
 * Default symmetric provider. The secret key comes from the symmetric key store of the crypto
 * configuration; the key store is opened with the password stored under the key store's name, the
 * key with the password stored under its alias. The cipher uses the key's algorithm with the
 * configured block mode and padding; when the mode needs an initialization vector, a random one is
 * written in front of the encrypted data.
 */
public class tcDefaultDBEncryptionImpl implements tcCryptoSymmetricProvider
{
    @Override
    public byte[] encrypt(byte[] data, String keyName)
        throws tcCryptoException
    {
        try
        {
            Key key = getKey(keyName);
            Cipher cipher = getCipher(key, keyName);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getIV returns null for a mode without an IV, such as ECB, so nothing is prepended in
            // that case.
            byte[] iv = cipher.getIV() == null ? new byte[0] : cipher.getIV();
            byte[] encrypted = cipher.doFinal(data);
            // Example: a 16-byte IV and 32 bytes of ciphertext give a 48-byte result, with the IV
            // at bytes 0..15 and the ciphertext at bytes 16..47.
            byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return result;
        }
        catch(GeneralSecurityException e)
        {
            throw new tcCryptoException(5, keyName, e);
        }
    }

    @Override
    public byte[] decrypt(byte[] data, String keyName)
        throws tcCryptoException
    {
        try
        {
            Key key = getKey(keyName);
            Cipher cipher = getCipher(key, keyName);
            // The IV length is not stored with the data, so it is inferred: zero for ECB, and one
            // cipher block at the front of data for any other mode.
            int ivLength = "ECB".equalsIgnoreCase(getKeyParams(keyName).getBlockMode()) ? 0 : cipher.getBlockSize();
            if(ivLength == 0)
                cipher.init(Cipher.DECRYPT_MODE, key);
            else
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, ivLength));
            // Example: with AES in CBC mode, a 48-byte input uses bytes 0..15 as the IV and
            // decrypts the 32 bytes starting at offset 16.
            return cipher.doFinal(data, ivLength, data.length - ivLength);
        }
        catch(GeneralSecurityException e)
        {
            throw new tcCryptoException(6, keyName, e);
        }
    }

    private KeyConfigParams getKeyParams(String keyName)
        throws tcCryptoException
    {
        // Only one key is configured; any keyName other than its name fails with code 13 and has
        // no fallback.
        KeyConfigParams keyParams = tcCryptoHelper.getCryptoConfiguration().getSymmetricProviderConfig().getKeysConfigParams().getKeyConfigParams();
        if(!keyParams.getName().equals(keyName))
            throw new tcCryptoException(13, "Key " + keyName);
        return keyParams;
    }

    private Key getKey(String keyName)
        throws tcCryptoException
    {
        CryptoConfig config = tcCryptoHelper.getCryptoConfiguration();
        SymmetricProviderConfigParams params = config.getSymmetricProviderConfig();
        String alias = getKeyParams(keyName).getAlias();
        // The key store password is looked up under the store's configured name and the key
        // password under the alias; both go through password, so a failed lookup also becomes code
        // 13.
        KeyStore keyStore = tcCryptoHelper.loadKeyStore(params.getKeyStoreConfigParams(), password(config, params.getKeyStoreConfigParams().getName()));
        Key key = tcCryptoHelper.getKey(keyStore, alias, password(config, alias));
        // A null key is reported as code 10, naming the alias.
        if(key == null)
            throw new tcCryptoException(10, alias);
        return key;
    }

    private Cipher getCipher(Key key, String keyName)
        throws tcCryptoException, GeneralSecurityException
    {
        KeyConfigParams keyParams = getKeyParams(keyName);
        // For example, an AES key with mode CBC and padding PKCS5Padding gives the transformation
        // "AES/CBC/PKCS5Padding".
        return Cipher.getInstance(key.getAlgorithm() + "/" + keyParams.getBlockMode() + "/" + keyParams.getPadding());
    }

    static char[] password(CryptoConfig config, String name)
        throws tcCryptoException
    {
        try
        {
            // Any exception from the configuration lookup is wrapped as code 13, keeping the
            // cause.
            return config.getPassword(name);
        }
        catch(Exception e)
        {
            throw new tcCryptoException(13, "Password of " + name, e);
        }
    }
}
