package oracle.iam.platform.config;

/**
 * The oim-config list of cache categories.
 */
public interface CacheCategoriesConfig {
}
