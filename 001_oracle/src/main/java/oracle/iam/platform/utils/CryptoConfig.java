package oracle.iam.platform.utils;

import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;

/**
 * The crypto settings the platform runs with: the public-key and symmetric providers, the hashing
 * algorithm, and the passwords of the key stores, read from the credential store.
 */
public interface CryptoConfig {

    PKIProviderConfigParams getPKIProviderConfigParams();

    SymmetricProviderConfigParams getSymmetricProviderConfig();

    String getHashingAlgorithm();

    void setPKIProviderConfigParams(PKIProviderConfigParams value);

    void setSymmetricProviderConfig(SymmetricProviderConfigParams value);

    void setHashingAlgorithm(String value);

    char[] getPassword(String key) throws Exception;
}
