package com.selmedor.xl.crypto;

import oracle.iam.platform.utils.crypto.CryptoException;

/**
 * Failure of a crypto operation, identified by a numeric code (for example 1: a provider class
 * cannot be loaded, 4: a keystore file cannot be read, 13: a required setting is missing) and a
 * detail, often the name of what failed. The message reads "code: detail".
 */
public class tcCryptoException extends CryptoException
{
    public tcCryptoException(int code, String detail)
    {
        // For example, code 13 with detail "Key DBSecretKey" gives the message "13: Key
        // DBSecretKey".
        super(code + ": " + detail);
    }

    public tcCryptoException(int code, String detail, Throwable cause)
    {
        super(code + ": " + detail, cause);
    }
}
