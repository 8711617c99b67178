package oracle.iam.platform.config;

/**
 * The oim-config remote manager section.
 */
public interface RemoteManagerConfig {
}
