package oracle.iam.platform.config;

/**
 * The parameters of a pluggable component in oim-config.
 */
public interface PluggableParams {
}
