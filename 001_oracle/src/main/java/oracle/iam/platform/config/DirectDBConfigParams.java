package oracle.iam.platform.config;

/**
 * The oim-config settings of a direct database connection.
 */
public interface DirectDBConfigParams {
}
