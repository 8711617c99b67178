package com.selmedor.xl.crypto;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignedObject;
import java.io.IOException;

import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/**
 * Default PKI provider. It signs with the private key held under the configured alias in the PKI
 * key store, using the configured signature algorithm. The key store is opened with the password
 * stored under the key store's name, the key with the password stored under its alias.
 */
public class tcDefaultSignatureImpl implements tcCryptoPKIProvider
{
    @Override
    public tcSignatureMessage sign(Serializable message, String keyName)
        throws tcCryptoException
    {
        // Only the name "PrivateKey" is accepted; any other name fails with code 13 before a key
        // store is opened.
        if(!"PrivateKey".equals(keyName))
            throw new tcCryptoException(13, "Key " + keyName);
        CryptoConfig config = tcCryptoHelper.getCryptoConfiguration();
        PKIProviderConfigParams params = config.getPKIProviderConfigParams();
        String alias = params.getKeysConfigParams().getKeyConfigParams().getAlias();
        KeyStore keyStore = tcCryptoHelper.loadKeyStore(params.getKeyStoreConfigParams(),
                tcDefaultDBEncryptionImpl.password(config, params.getKeyStoreConfigParams().getName()));
        // A null key also fails the instanceof test, so a missing alias ends with code 10.
        Key key = tcCryptoHelper.getKey(keyStore, alias, tcDefaultDBEncryptionImpl.password(config, alias));
        if(!(key instanceof PrivateKey))
            throw new tcCryptoException(10, alias);
        try
        {
            // SignedObject serializes the message now, so later changes to the message object do
            // not alter what was signed.
            return new tcSignatureMessage(new SignedObject(message, (PrivateKey)key, Signature.getInstance(params.getSignatureAlgorithm())));
        }
        catch(GeneralSecurityException | IOException e)
        {
            // Reached on an unknown signature algorithm or a message that cannot be serialized.
            throw new tcCryptoException(7, alias, e);
        }
    }
}
