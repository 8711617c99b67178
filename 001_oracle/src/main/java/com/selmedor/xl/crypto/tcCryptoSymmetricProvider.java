package com.selmedor.xl.crypto;

/**
 * Encrypts and decrypts with a secret key, named as in the symmetric provider's key settings
 * (for example "DBSecretKey"). The class is named by the crypto configuration and needs a public
 * no-argument constructor.
 */
public interface tcCryptoSymmetricProvider
{
    public abstract byte[] encrypt(byte[] data, String keyName)
        throws tcCryptoException;

    /**
     * Reverses encrypt for the same key name; the byte layout between the two is the provider's
     * own.
     */
    public abstract byte[] decrypt(byte[] data, String keyName)
        throws tcCryptoException;
}
