/*
 * Adapts the crypto configuration parameters to the CryptoConfig view. The PKI and symmetric
 * provider settings are read once, at construction. Passwords are fetched from the credential
 * provider on every call.
 */
package oracle.iam.platform.utils.config;

import oracle.iam.platform.config.CryptoConfigParams;
import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/**
 * The crypto settings as oim-config gives them. Key store passwords come from the credential
 * store.
 */
public class CryptoConfigImpl implements CryptoConfig {

    private final CSFCredentialProvider credentialProvider = new CSFCredentialProvider();

    private final PKIProviderConfigParams pkiProviderConfigParams;

    private final SymmetricProviderConfigParams symmetricProviderConfigParams;

    /**
     * params must not be null, because both getters are called on it here.
     */
    public CryptoConfigImpl(CryptoConfigParams params) {
        this.pkiProviderConfigParams = params.getPKIProviderConfigParams();
        this.symmetricProviderConfigParams = params.getSymmetricProviderConfigParams();
    }

    public PKIProviderConfigParams getPKIProviderConfigParams() {
        return pkiProviderConfigParams;
    }

    public SymmetricProviderConfigParams getSymmetricProviderConfig() {
        return symmetricProviderConfigParams;
    }

    /**
     * Nothing is cached here: each call asks CSFCredentialProvider again and passes on any
     * exception it throws.
     */
    public char[] getPassword(String key) throws Exception {
        return credentialProvider.getPassword(key);
    }
}
