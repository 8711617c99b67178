package com.selmedor.xl.crypto;

import java.io.Serializable;

/**
 * Signs with the private key of the PKI key store. The class is named by the crypto configuration
 * and needs a public no-argument constructor.
 */
public interface tcCryptoPKIProvider
{
    /**
     * keyName is "PrivateKey", the private key of the configured key pair.
     */
    public abstract tcSignatureMessage sign(Serializable message, String keyName)
        throws tcCryptoException;
}
