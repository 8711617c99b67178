package oracle.iam.platform.utils.config;

import oracle.iam.platform.config.CryptoConfigParams;
import oracle.iam.platform.config.PKIProviderConfigParams;
import oracle.iam.platform.config.SymmetricProviderConfigParams;
import oracle.iam.platform.utils.CryptoConfig;

/**
 * The crypto settings as oim-config gives them; a setter overrides the configured value for this
 * object only. Key store passwords come from the credential store.
 */
public class CryptoConfigImpl implements CryptoConfig {

    private final CSFCredentialProvider credentialProvider = new CSFCredentialProvider();

    private PKIProviderConfigParams pkiProviderConfigParams;

    private SymmetricProviderConfigParams symmetricProviderConfigParams;

    private String hashingAlgorithm;

    public CryptoConfigImpl(CryptoConfigParams params) {
        this.pkiProviderConfigParams = params.getPKIProviderConfigParams();
        this.symmetricProviderConfigParams = params.getSymmetricProviderConfigParams();
        this.hashingAlgorithm = params.getHashingAlgorithm();
    }

    public PKIProviderConfigParams getPKIProviderConfigParams() {
        return pkiProviderConfigParams;
    }

    public SymmetricProviderConfigParams getSymmetricProviderConfig() {
        return symmetricProviderConfigParams;
    }

    public String getHashingAlgorithm() {
        return hashingAlgorithm;
    }

    public void setPKIProviderConfigParams(PKIProviderConfigParams value) {
        pkiProviderConfigParams = value;
    }

    public void setSymmetricProviderConfig(SymmetricProviderConfigParams value) {
        symmetricProviderConfigParams = value;
    }

    public void setHashingAlgorithm(String value) {
        hashingAlgorithm = value;
    }

    public char[] getPassword(String key) throws Exception {
        return credentialProvider.getPassword(key);
    }
}
