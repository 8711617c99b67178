package oracle.iam.platform.config;

/**
 * The oim-config plugin section.
 */
public interface PluginConfig {
}
