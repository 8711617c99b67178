package oracle.iam.platform.config;

/**
 * The oim-config settings of the public-key crypto provider: its name, key store, keys and
 * signature algorithm and provider.
 */
public interface PKIProviderConfigParams {

    KeyStoreConfigParams getKeyStoreConfigParams();

    KeysConfigParams getKeysConfigParams();

    String getPKIProviderName();

    String getSignatureAlgorithm();

    /**
     * The signature provider has only a setter here, and the signature algorithm has only a
     * getter.
     */
    void setSignatureProvider(String value);
}
