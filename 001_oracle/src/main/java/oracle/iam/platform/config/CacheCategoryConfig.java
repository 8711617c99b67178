package oracle.iam.platform.config;

/**
 * The oim-config settings of one cache category.
 */
public interface CacheCategoryConfig {
}
