package oracle.iam.platform.config;

/**
 * One name-value property in oim-config.
 */
public interface Property {
}
