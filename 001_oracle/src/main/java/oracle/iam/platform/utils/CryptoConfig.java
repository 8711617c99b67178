package oracle.iam.platform.utils;

import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;

/**
 * The crypto settings the platform runs with: the public-key and symmetric providers, and the
 * passwords of the key stores, read from the credential store.
 */
public interface CryptoConfig {

    PKIProviderConfigParams getPKIProviderConfigParams();

    SymmetricProviderConfigParams getSymmetricProviderConfig();

    /**
     * Returned as a char array, which the caller can overwrite once done with it.
     */
    char[] getPassword(String key) throws Exception;
}
