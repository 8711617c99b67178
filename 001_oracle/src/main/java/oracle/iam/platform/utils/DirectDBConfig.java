package oracle.iam.platform.utils;

/**
 * The settings of the direct database connection the platform is configured with.
 */
public interface DirectDBConfig {
}
