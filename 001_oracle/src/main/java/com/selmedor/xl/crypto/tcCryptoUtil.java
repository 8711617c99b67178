/*
 * Wraps the providers from tcCryptoFactory in helpers that work on text. encrypt turns text into
 * bytes in the caller's encoding, encrypts them with the symmetric provider and returns Base64
 * text. decrypt reverses each step and defaults to UTF-8. sign delegates to the PKI provider, and
 * getSerializedMessage turns the signature into bytes. An unknown encoding becomes code 12, and a
 * serialization failure becomes code 4.
 */
package com.selmedor.xl.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Entry points for encryption and signing. Text is encrypted from its bytes in the given
 * encoding and comes back as Base64 text; the providers come from tcCryptoFactory.
 */
public final class tcCryptoUtil
{
    private tcCryptoUtil()
    {
    }

    public static String encrypt(String plainText, String keyName, String encoding)
        throws tcCryptoException
    {
        try
        {
            // Decryption must use the same encoding to recover the same text; the two-argument
            // decrypt assumes UTF-8.
            return Base64.getEncoded(encrypt(plainText.getBytes(encoding), keyName));
        }
        catch(UnsupportedEncodingException e)
        {
            throw new tcCryptoException(12, encoding, e);
        }
    }

    public static byte[] encrypt(byte[] data, String keyName)
        throws tcCryptoException
    {
        return tcCryptoFactory.getSymmetricImpl().encrypt(data, keyName);
    }

    public static String decrypt(String encryptedText, String keyName)
        throws tcCryptoException
    {
        return decrypt(encryptedText, keyName, "UTF-8");
    }

    public static String decrypt(String encryptedText, String keyName, String encoding)
        throws tcCryptoException
    {
        try
        {
            // Base64.decode uses the MIME decoder, so stored ciphertext broken into lines still
            // decodes.
            return new String(decrypt(Base64.decode(encryptedText.toCharArray()), keyName), encoding);
        }
        catch(UnsupportedEncodingException e)
        {
            throw new tcCryptoException(12, encoding, e);
        }
    }

    public static byte[] decrypt(byte[] data, String keyName)
        throws tcCryptoException
    {
        return tcCryptoFactory.getSymmetricImpl().decrypt(data, keyName);
    }

    /**
     * Signs the user name with the named key.
     */
    public static tcSignatureMessage sign(String user, String keyName)
        throws tcCryptoException
    {
        // The user name itself is the message passed to the provider, since String is
        // Serializable.
        return tcCryptoFactory.getCryptoPKIImpl().sign(user, keyName);
    }

    /**
     * The signed message in Java serialized form.
     */
    public static byte[] getSerializedMessage(tcSignatureMessage message)
        throws tcCryptoException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream before toByteArray runs, which flushes any object
        // data ObjectOutputStream still buffers.
        try(ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(message);
        }
        catch(IOException e)
        {
            throw new tcCryptoException(4, e.getMessage(), e);
        }
        return bytes.toByteArray();
    }
}
