package oracle.iam.platform.config;

/**
 * The oim-config cache section.
 */
public interface CacheConfig {
}
