package oracle.iam.platform.config;

/**
 * The oim-config settings of the symmetric crypto provider: its name, key store, keys, signature
 * algorithm and provider, and whether the signer is verified.
 */
public interface SymmetricProviderConfigParams {

    KeyStoreConfigParams getKeyStoreConfigParams();

    KeysConfigParams getKeysConfigParams();

    String getSymmetricProviderName();

    /**
     * The signature provider has only a setter, and no getter is declared here.
     */
    void setSignatureProvider(String value);
}
