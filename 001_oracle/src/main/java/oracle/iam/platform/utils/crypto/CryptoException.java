/*
 * Checked exception for failed encryption or decryption; CryptoUtil wraps whatever its cipher
 * calls throw in it as the cause.
 */
package oracle.iam.platform.utils.crypto;

import oracle.iam.platform.utils.SuperException;

/**
 * A value could not be encrypted or decrypted.
 */
public class CryptoException extends SuperException {

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
