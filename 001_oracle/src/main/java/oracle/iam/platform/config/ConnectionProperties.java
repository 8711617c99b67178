package oracle.iam.platform.config;

/**
 * The oim-config connection properties of a direct database connection.
 */
public interface ConnectionProperties {
}
