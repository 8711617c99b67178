package oracle.iam.platform.config;

/**
 * A list of name-value properties in oim-config.
 */
public interface Properties {
}
