package oracle.iam.platform.config;

/**
 * The oim-config settings of a key store: its file name, type and security provider.
 */
public interface KeyStoreConfigParams {

    /**
     * The store's file name is read as plain text, like the type and provider.
     */
    String getName();

    String getProvider();

    String getType();

    /**
     * The provider is the only key-store setting that can be written back.
     */
    void setProvider(String value);
}
