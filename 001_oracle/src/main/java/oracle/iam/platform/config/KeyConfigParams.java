package oracle.iam.platform.config;

/**
 * The oim-config settings of one key: its name and alias in the key store, and the cipher block
 * mode and padding it is used with.
 */
public interface KeyConfigParams {

    /**
     * Each getter reads one child element of this key's settings.
     */
    String getAlias();

    String getBlockMode();

    String getName();

    String getPadding();
}
