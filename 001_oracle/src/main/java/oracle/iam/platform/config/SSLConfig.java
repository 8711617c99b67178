package oracle.iam.platform.config;

/**
 * The oim-config SSL settings.
 */
public interface SSLConfig {
}
