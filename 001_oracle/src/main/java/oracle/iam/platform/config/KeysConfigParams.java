package oracle.iam.platform.config;

/**
 * The oim-config settings of the keys a crypto provider uses.
 */
public interface KeysConfigParams {

    /**
     * This exposes a single key, not a list of keys.
     */
    KeyConfigParams getKeyConfigParams();
}
