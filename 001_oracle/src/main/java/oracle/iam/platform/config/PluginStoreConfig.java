package oracle.iam.platform.config;

/**
 * The oim-config settings of a plugin store.
 */
public interface PluginStoreConfig {
}
