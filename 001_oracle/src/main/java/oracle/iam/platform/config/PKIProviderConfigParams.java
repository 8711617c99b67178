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

    String getSignatureProvider();

    void setKeyStoreConfigParams(KeyStoreConfigParams value);

    void setKeysConfigParams(KeysConfigParams value);

    void setPKIProviderName(String value);

    void setSignatureAlgorithm(String value);

    void setSignatureProvider(String value);
}
